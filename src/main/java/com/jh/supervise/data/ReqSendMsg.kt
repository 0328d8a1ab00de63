/*
 * All three string properties have defaults, so ReqSendMsg() needs no arguments.
 */
package com.jh.supervise.data

data class ReqSendMsg(
    val fileName: String = "",
    val messageInfo: String = "",
    val messageType: String = "",
)
