/*
 * Holds regionalismCode and regionalismName with business, office and technical phone strings.
 */
package com.jh.supervise.data

data class TelData(
    val businessPhone: String,
    val officePhone: String,
    val regionalismCode: String,
    val regionalismName: String,
    val technicalPhone: String
)
