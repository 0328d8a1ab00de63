/*
 * Wraps one mutable updateSuccess flag, which can be changed after construction.
 */
package com.jh.supervise.data

data class EventUpdatePwd(
    var updateSuccess: Boolean
)
