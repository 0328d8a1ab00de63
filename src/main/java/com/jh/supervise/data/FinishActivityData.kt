/*
 * Wraps one mutable isFinish flag; as a data class, equality compares only that flag.
 */
package com.jh.supervise.data

data class FinishActivityData(
    var isFinish: Boolean
)
