/*
 * Holds read-only contact and entity fields; generated equality and hashing compare all eight
 * properties.
 */
package com.jh.supervise.data

data class Person(
    val email: String,
    val entId: Int,
    val entName: String,
    val id: Int,
    val job: String,
    val mark: String,
    val name: String,
    val phone: String
)
