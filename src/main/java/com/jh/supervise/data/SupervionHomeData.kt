/*
 * Wraps an integer code, a message and one Data payload in one immutable value.
 */
package com.jh.supervise.data

data class SupervionHomeData(
    val code: Int,
    val `data`: Data,
    val msg: String
)
