/*
 * Holds one sent message record: its text, type, state, attached file name, region, sender
 * identifiers and create, update and operation audit fields.
 */
package com.jh.supervise.data

/**
 * Fields typed Any accept values of any type, so readers must check or cast them before use.
 */
data class SendMsgData(
    val createBy: Int,
    val createTime: String,
    val delMark: String,
    val fileName: String,
    val filePath: Any,
    val fileType: Any,
    val id: Int,
    val messageInfo: String,
    val messageType: String,
    val name: String,
    val opTime: Any,
    val opUserId: Any,
    val opUserName: Any,
    val regionalismName: String,
    val regionalismRealCode: String,
    val state: String,
    val supPersonId: Int,
    val uniqueCode: Long,
    val updateBy: Int,
    val updateTime: String
)
