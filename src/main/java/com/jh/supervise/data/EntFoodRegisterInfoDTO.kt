/*
 * Holds one enterprise's food registration record as an immutable value, with every field supplied
 * through the constructor and none defaulted.
 */
package com.jh.supervise.data

/**
 * Fields typed Any take any non-null value, so callers must cast them before use, while id is Int
 * and the String fields are non-null too; equality, hashCode and copy cover every constructor
 * field.
 */
data class EntFoodRegisterInfoDTO(
    val chargeIdCard: Any,
    val chargeJobCode: Any,
    val chargeJobName: Any,
    val chargeName: Any,
    val chargePhone: Any,
    val city: Any,
    val county: Any,
    val createBy: Any,
    val createTime: Any,
    val delMark: String,
    val detailedAddress: Any,
    val employedNum: Any,
    val entCategory: String,
    val entFoodBusinessLicenseDTOList: Any,
    val entFoodProductionLicenseDTOList: Any,
    val entName: String,
    val entWebsite: Any,
    val grade: String,
    val houseNo: Any,
    val id: Int,
    val income: Any,
    val licenceNo: String,
    val personList: Any,
    val phone: String,
    val province: Any,
    val regionalismCode: String,
    val registeredAddress: String,
    val representative: Any,
    val riskLevel: String,
    val state: Any,
    val town: Any,
    val unSocialCode: String,
    val updateBy: Any,
    val updateTime: Any,
    val village: Any
)
