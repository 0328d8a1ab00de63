/*
 * Holds a status code, a message and one TelData payload.
 */
package com.jh.supervise.data

data class ResGetTel(
    val code: Int,
    val `data`: TelData,
    val msg: String
)
