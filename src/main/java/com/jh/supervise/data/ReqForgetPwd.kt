/*
 * Groups a captcha, a new password and a phone number in mutable properties.
 */
package com.jh.supervise.data

data class ReqForgetPwd(var captcha: String, var newPass: String, var phoneNo: String)
