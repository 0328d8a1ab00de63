/*
 * Resets a password through the model by SMS code. A wrong code gives 验证码错误, the server's code
 * gives result code 0, and the new password then logs in.
 */
package com.jh.supervise.model

import com.jh.supervise.ServerTestBase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment

class SuperviseLoginModelTest : ServerTestBase() {
    @Test
    fun forgetPwdResetsThePasswordWithTheSmsCode() {
        val model = SuperviseLoginModel(RuntimeEnvironment.getApplication())
        model.sendMsgCode("13800000003")
        waitUntil("code sent") { model.sendMsgCodeData.value != null }
        model.forgetPwd("000000", "newPass9", "13800000003")
        waitUntil("refusal") { model.forgetPwdMsg.value != null }
        assertEquals("验证码错误", model.forgetPwdMsg.value)
        model.forgetPwd(server.inbox("13800000003"), "newPass9", "13800000003")
        waitUntil("reset") { model.forgetPwdData.value != null }
        assertEquals(0, model.forgetPwdData.value!!.code)
        loginAs("new02", "newPass9")
    }
}
