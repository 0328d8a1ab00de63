/*
 * Wraps one PreData payload together with an integer status code and a message.
 */
package com.jh.supervise.data

data class PreSuperviseData(
    val code: Int,
    val `data`: PreData,
    val msg: String
)
