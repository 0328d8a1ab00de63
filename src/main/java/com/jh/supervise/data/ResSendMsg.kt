/*
 * Holds a status code, a message and one SendMsgData payload.
 */
package com.jh.supervise.data

data class ResSendMsg(
    val code: Int,
    val `data`: SendMsgData,
    val msg: String
)
