package com.jh.supervise.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.supervise.data.SuperviseData
import com.jh.supervise.utils.HttpUtils

class SuperviseModel(application: Application) : BaseViewModel(application) {

    val supervionDatas: MutableLiveData<SuperviseData> by lazy { MutableLiveData<SuperviseData>() }

    /**
     * index is sent as current (the page number) and page as size (the page size, default 10). For
     * example, index 2 gives "?current=2&size=10&groupName=" followed by nick, state and
     * supvObject.
     */
    fun reuqestData(
        token: String,
        index: Int,
        page: Int = 10,
        nick: String,
        state: String,
        supvObject: String
    ) {
        val map = HashMap<String, String>()
        map["authorization"] = token
        val jhRequestSettingParam = JHRequestSettingParam()
        jhRequestSettingParam.headerMap = map
        HttpRequestUtils.getHttpData(
                jhRequestSettingParam,
                HttpUtils.getSuperviseHomePage() + "?current=" + index + "&size=" + page + "&groupName="
                        +nick + "&state=" + state + "&groupMember=" + supvObject,
                object : ICallBack<SuperviseData> {
                    // t is posted as received, so observers can get null.
                    override fun success(t: SuperviseData?) {
                        supervionDatas.postValue(t)
                    }

                    // Failures post nothing, so observers see no change on error.
                    override fun fail(desc: String?, isNetworkError: Boolean) {
                    }

                },
                SuperviseData::class.java)
        }
}
