/*
 * Fetches pages of supervision tasks from the task list endpoint and publishes the results through
 * LiveData for observers. Both request methods build the same GET address, with the token sent as
 * the authorization header and only the company-name filter URL-encoded. They differ only in how
 * they handle a reply. toRequestSupervionData passes on the whole reply, while
 * toRequestSupervionDataNums keeps only the total count and routes it by state.
 */
package com.jh.supervise.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.supervise.data.Data
import com.jh.supervise.data.SupervionHomeData
import com.jh.supervise.utils.HttpUtils
import java.net.URLEncoder

/**
 * Supervision task list
 */
class SupervisionModel(application: Application):BaseViewModel(application) {

    //监督
    val mSupervionDatas: MutableLiveData<SupervionHomeData> by lazy { MutableLiveData<SupervionHomeData>() }
    /**
     * Holds the total from count requests whose state is anything other than "1".
     */
    val mAllTaskNums: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    /**
     * Holds the total from count requests made with state "1".
     */
    val mSuccessTaskNum: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    fun toRequestSupervionData(
        index: Int,
        page: Int = 10,
        token: String,
        input: String,
        state: String
    ) {
        val param = JHRequestSettingParam().apply {
            // The token goes into the authorization header as given, with no prefix added.
            headerMap = HashMap<String, String>().apply {
                this["authorization"] = token
            }
        }
        //获取任务列表
        HttpRequestUtils.getHttpData(param,
            HttpUtils.getSupervionLists() + "?current=$index&size=$page&entName=${URLEncoder.encode(input, "UTF-8")}&testState=$state",
            object : ICallBack<SupervionHomeData> {
                override fun success(obj: SupervionHomeData) {
                    mSupervionDatas.value = obj
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    // On failure a placeholder reply with code -1, zero counts and an empty list
                    // is posted, so observers still get a value and can tell it apart by its code.
                    mSupervionDatas.value = SupervionHomeData(-1, Data(0,0, arrayListOf(),0,0),"接口异常")
                }

            }, SupervionHomeData::class.java)
    }

    fun toRequestSupervionDataNums(
        index: Int,
        page: Int = 10,
        token: String,
        input: String,
        state: String
    ){
        val param = JHRequestSettingParam().apply {
            headerMap = HashMap<String, String>().apply {
                this["authorization"] = token
            }
        }
        //获取任务列表
        HttpRequestUtils.getHttpData(param,
            HttpUtils.getSupervionLists() + "?current=$index&size=$page&entName=${URLEncoder.encode(input, "UTF-8")}&testState=$state",
            object : ICallBack<SupervionHomeData> {
                override fun success(obj: SupervionHomeData) {
                    // Only a code of 0 updates a count, and other codes leave both counts
                    // unchanged. For example, state "1" with a total of 7 sets mSuccessTaskNum to
                    // 7.
                    if (obj.code == 0){
                        if (state == "1") {
                            mSuccessTaskNum.value = obj.data.total
                        } else {
                            mAllTaskNums.value = obj.data.total
                        }
                    }
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    // A failed count request posts the error placeholder to mSupervionDatas, not
                    // to either count field.
                    mSupervionDatas.value = SupervionHomeData(-1, Data(0,0, arrayListOf(),0,0),"接口异常")
                }

            }, SupervionHomeData::class.java)
    }
}
