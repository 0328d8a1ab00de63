/*
 * Holds dictionary string fields and a sort value; only isSelect is var and can change later.
 */
package com.jh.supervise.data

data class MsgData(
    val dictDescription: String,
    val dictTitle: String,
    val dictType: String,
    val dictValue: String,
    val sort: Int,
    var isSelect: Boolean
)
