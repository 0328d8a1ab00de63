/*
 * Holds one record as read-only properties, including a nested EntFoodRegisterInfoDTO; as a data
 * class, its equality, hashing, toString and copy() use every constructor property.
 */
package com.jh.supervise.data

/**
 * No property is nullable or has a default, so building one in Kotlin needs all twenty-five
 * values.
 */
data class Record(
    val createBy: Int,
    val createTime: String,
    val delMark: String,
    val entFoodRegisterInfoDTO: EntFoodRegisterInfoDTO,
    val entId: Int,
    val entName: String,
    val fillingBy: String,
    val fillingTime: String,
    val grade: String,
    val id: Int,
    val month: String,
    val name: String,
    val orderNum: Int,
    val phone: String,
    val representative: String,
    val state: String,
    val supPersonId: Int,
    val taskCode: String,
    val taskName: String,
    val tastState: String,
    val unSocialCode: String,
    val uniqueCode: String,
    val updateBy: Int,
    val updateTime: String,
    val year: String
)
