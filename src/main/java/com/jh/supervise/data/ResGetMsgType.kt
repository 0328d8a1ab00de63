/*
 * Pairs an integer code and message text with a list of MsgData entries.
 */
package com.jh.supervise.data

data class ResGetMsgType(
    val code: Int,
    val data: List<MsgData>,
    val msg: String
)
