/*
 * Same shape as EventUpdatePwd: one mutable updateSuccess flag that can change after construction.
 */
package com.jh.supervise.data

data class EventUpdateUserInfo(
    var updateSuccess: Boolean
)
