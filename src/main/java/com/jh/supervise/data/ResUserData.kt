package com.jh.supervise.data

/**
 * 用户数据请求返回
 * */
data class ResUserData(
    var code: Int,
    var msg: String,
    var data: UserInfo
)
