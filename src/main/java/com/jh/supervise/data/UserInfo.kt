/*
 * Carries one user's profile across Android Parcel boundaries. writeToParcel writes all twenty-one
 * constructor values in declaration order, and Creator.createFromParcel reads them back in that
 * same order to rebuild the object. A Parcel stores no field names, so the two lists must change
 * together; any mismatch shifts every later value.
 */
package com.jh.supervise.data

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
    val confirmStatus: Int = 0,
    val createBy: Int,
    val grade: String,
    val id: Int,
    val jobCode: String?,
    var jobName: String?,
    val jobLevelCode: String?,
    var jobLevelName: String?,
    var name: String?,
    val orgCode: String?,
    var orgName: String?,
    var phone: String?,
    val regionalismCode: String?,
    val regionalismName: String?,
    val regionalismRealCode: String?,
    val state: String,
    val uniqueCode: Long,
    val updateBy: Int,
    val userType: String,
    var email:String?,
    var password:String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserInfo> = Creator()
    }

    class Creator : Parcelable.Creator<UserInfo> {
        /**
         * Values are read by position only. grade, state and userType use !! because their
         * parameters are non-null, so a parcel with null in those slots throws
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel): UserInfo =
            UserInfo(
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString()!!,
                source.readLong(),
                source.readInt(),
                source.readString()!!,
                source.readString(),
                source.readString()
            )

        /**
         * Returns an array filled with nulls at the requested size, for the caller to fill in.
         */
        override fun newArray(size: Int): Array<UserInfo?> = arrayOfNulls(size)
    }

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(confirmStatus)
        dest.writeInt(createBy)
        dest.writeString(grade)
        dest.writeInt(id)
        dest.writeString(jobCode)
        dest.writeString(jobName)
        dest.writeString(jobLevelCode)
        dest.writeString(jobLevelName)
        dest.writeString(name)
        dest.writeString(orgCode)
        dest.writeString(orgName)
        dest.writeString(phone)
        dest.writeString(regionalismCode)
        dest.writeString(regionalismName)
        dest.writeString(regionalismRealCode)
        dest.writeString(state)
        // uniqueCode is a Long, so it must pair with readLong; reading it as an Int would misalign
        // every later field.
        dest.writeLong(uniqueCode)
        dest.writeInt(updateBy)
        dest.writeString(userType)
        dest.writeString(email)
        dest.writeString(password)
    }
}
