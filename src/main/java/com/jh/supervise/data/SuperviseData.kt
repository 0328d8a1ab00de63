/*
 * Pairs an integer code and a message with one SupData payload, immutably.
 */
package com.jh.supervise.data

data class SuperviseData(
    val code: Int,
    val `data`: SupData,
    val msg: String
)
