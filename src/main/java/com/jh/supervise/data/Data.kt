/*
 * Carries a list of Record items with the integer fields current, pages, size and total.
 */
package com.jh.supervise.data

data class Data(
    val current: Int,
    val pages: Int,
    val records: List<Record>,
    val size: Int,
    val total: Int
)
