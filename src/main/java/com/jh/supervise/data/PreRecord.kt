/*
 * Holds one enterprise record as an immutable value: its name, licence, social code, address,
 * representative, region, grade and risk level, plus the list of Person entries attached to it.
 */
package com.jh.supervise.data

/**
 * Properties typed Any give no type information, so readers must check or cast them. The generated
 * equals and hashCode compare every property, including personList.
 */
data class PreRecord(
    val createBy: Any,
    val createTime: Any,
    val delMark: Any,
    val email: Any,
    val entCategory: String,
    val entName: String,
    val grade: String,
    val id: Int,
    val job: Any,
    val jobName: Any,
    val licenceNo: String,
    val mark: Any,
    val monthNum: Any,
    val monthOkNum: Any,
    val personList: List<Person>,
    val phone: String,
    val regionalismCode: String,
    val regionalismName: Any,
    val registeredAddress: String,
    val representative: String,
    val riskLevel: String,
    val supName: Any,
    val supPersonId: Any,
    val supPersonInfoViewDTO: Any,
    val supRegionalismCode: Any,
    val taskOkNum: Any,
    val unSocialCode: String,
    val updateBy: Any,
    val updateTime: Any
)
