/*
 * Holds one page of SupRecord items plus paging counts.
 */
package com.jh.supervise.data

data class SupData(
    val current: Int,
    val pages: Int,
    val records: List<SupRecord>,
    val size: Int,
    val total: Int
)
