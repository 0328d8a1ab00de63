package com.jh.supervise.data

/**
 * 请求返回数据
 * */
data class ResLoginData(
        var code: Int,
        var msg: String,
        var data: Any
)
