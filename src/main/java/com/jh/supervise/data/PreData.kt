/*
 * Has the same fields as Data, but its records list holds PreRecord items.
 */
package com.jh.supervise.data

data class PreData(
    val current: Int,
    val pages: Int,
    val records: List<PreRecord>,
    val size: Int,
    val total: Int
)
