/*
 * Holds one record's content, group, region, schedule, state and year values as an immutable data
 * class with generated equality, copy and string forms.
 */
package com.jh.supervise.data

/**
 * Fields typed Any accept a non-null value of any type.
 */
data class SupRecord(
    val content: String,
    val createBy: Int,
    val delMark: Any,
    val groupCode: String,
    val groupMember: String,
    val groupName: String,
    val groupPersonList: Any,
    val id: Int,
    val leader: Any,
    val orgCode: Any,
    val orgName: Any,
    val plannedFinishTime: String,
    val regionalismCode: String,
    val regionalismName: String,
    val regionalismRealCode: String,
    val state: Int,
    val stateName: String,
    val supName: String,
    val supPersonList: Any,
    val updateBy: Int,
    val year: String
)
