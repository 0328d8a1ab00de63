/*
 * Builds the server and web page addresses the app calls by joining a fixed API base or web base
 * with a path. Web page addresses are compile-time constants, and several end in "?" so callers
 * can append query parameters. API addresses come from functions, and some of them add query
 * values or path segments from their arguments. No request is sent here: callers such as
 * SupervisionModel pass the resulting string to their HTTP helper.
 */
package com.jh.supervise.utils

import java.net.URLEncoder

class HttpUtils {
    companion object{
              /**
               * Each API function joins its path directly after this base, with no separator added
               * in between.
               */
              private const val BaseUrl = "http://supervision.example/api/"
              private const val baseWebUrl = "http://supervision.example/supervisor"

        //检查单详情
        const val webSupervise = "$baseWebUrl/#/superviseList?"
        //企业详情
        const val webCompanyInfo = "$baseWebUrl/#/companyInformation?"
        //搜索
        const val webSearch = "$baseWebUrl/#/listVew?"
        //地图点位
        const val webSupervionMap = "$baseWebUrl/#/mapList"

        const val webSelectObj = "$baseWebUrl/#/selectObjectsList"

        //登录: the part after "?" is sent as the form body, not in the address
        fun getAccountLogin(account:String,pwd:String) :String {
            // Both values are URL-encoded as UTF-8, so a password such as "a&b" becomes "a%26b"
            // and cannot split into another parameter.
            return "${BaseUrl}authorizer/captcha/login?loginName=${URLEncoder.encode(account, "UTF-8")}&password=${URLEncoder.encode(pwd, "UTF-8")}"
        }

        fun getPhoneLogin(phoneNo:String,pwd:String) :String {
            // phoneNo and pwd are inserted as given, without encoding, and pwd fills the captcha
            // parameter here.
            return "${BaseUrl}authorizer/captcha/login?phoneNo=$phoneNo&captcha=$pwd"
        }

        fun sendMsgCode(phoneNo : String):String{
            return "${BaseUrl}authorizer/captcha/sendCaptcha?phoneNo=$phoneNo"
        }

        fun updatePassword():String{
            return "${BaseUrl}authorizer/system/updatePassword"
        }

        fun sendVCodeEmail(loginName: String):String{
            return "${BaseUrl}authorizer/system/sendVCodeEmail?loginName=$loginName"
        }

        fun initialPasswordByEmail(vCode :String):String{
            return  "${BaseUrl}authorizer/system/initialPasswordByEmail?vCode=$vCode"
        }

        fun getSysHotlineInfo(areaCode :String):String{
            // areaCode becomes a path segment rather than a query value.
            return "${BaseUrl}authorizer/system/sysHotlineInfo/$areaCode"
        }

        //确认
        fun confirmation() :String{
            return  "${BaseUrl}authorizer/system/confirmation"
        }

        //再次确认
        fun confirmationAgain():String{
            return "${BaseUrl}authorizer/system/confirmationAgain"
        }

        //一手机验证码登录--》忘记密码--》密码找回接口
        fun forgetPwd():String{
            return "${BaseUrl}authorizer/captcha/modifyPass"
        }

        /**
         * 根据登录人查询职务人员基本信息
         */
        fun  getDutyListByLoginSup():String{
            return "${BaseUrl}/subOperation/sup/supPersonInfo/dutyListByLoginSup"
        }

        fun  getMsgType():String{
            return "${BaseUrl}authorizer/system/sysDict/sysDictList?dictType=sys_message_contents_type"
        }

        fun getSendSupMessage():String{
            return "${BaseUrl}subOperation/supMessage/sendSupMessage"
        }

        fun getSupervionLists():String{
            // SupervisionModel appends its own query string, starting with "?", to this address.
            return "${BaseUrl}/subOperation/supTaskList/page"
        }
        fun getSuperviseHomePage():String{
            return "${BaseUrl}/subOperation/system/supGroupInfo/supGroupInfo/page"
        }

        fun getUserInfo():String{
            return "${BaseUrl}subOperation/supIndex/getLoginInfo"
        }
        fun loginOut():String{
            return "${BaseUrl}authorizer/system/loginOut"
        }
        //再次确认
        fun secondConfirm(): String {
            return  "${BaseUrl}authorizer/system/confirmationAgain"
        }

        fun updateSupPersonInfoByLogin():String{
            return  "${BaseUrl}subOperation/sup/updateSupPersonInfoByLogin" //修改个人信息
        }

        //修改用户信息
        fun updateUserInfo(): String {
            return  "${BaseUrl}subOperation/sup/updateSupPersonInfo"
        }

        fun uploadMessage(): String {
            return BaseUrl + "subOperation/system/supAnnex/uploadMessage"
        }
    }
}
