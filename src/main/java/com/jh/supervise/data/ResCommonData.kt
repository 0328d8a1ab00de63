package com.jh.supervise.data

/**
 * Upload answer: data is the stored file's address.
 */
data class ResCommonData(
    val code: Int,
    val msg: String?,
    val data: String?
)
