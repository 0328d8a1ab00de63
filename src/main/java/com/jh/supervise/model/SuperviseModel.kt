/*
 * Loads one page of the supervise home list, filtered by group name, state and group member. Each
 * reply is posted into supervionDatas for the screen to observe. Each call records its state
 * filter so that replies for an older filter are dropped.
 */
package com.jh.supervise.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.supervise.data.SuperviseData
import com.jh.supervise.utils.HttpUtils
import java.net.URLEncoder

class SuperviseModel(application: Application) : BaseViewModel(application) {

    val supervionDatas: MutableLiveData<SuperviseData> by lazy { MutableLiveData<SuperviseData>() }

    /** The state filter last asked for; answers for an earlier filter are dropped. */
    private var askedState = ""

    fun requestData(
        token: String,
        index: Int,
        page: Int = 10,
        nick: String,
        state: String,
        supvObject: String
    ) {
        // This is set before the request goes out, so a later call with another state makes this
        // call's reply stale. Only the state is compared: two calls with the same state but
        // different pages both post.
        askedState = state
        val map = HashMap<String, String>()
        map["authorization"] = token
        val jhRequestSettingParam = JHRequestSettingParam()
        jhRequestSettingParam.headerMap = map
        HttpRequestUtils.getHttpData(
                jhRequestSettingParam,
                HttpUtils.getSuperviseHomePage() + "?current=" + index + "&size=" + page + "&groupName="
                        +URLEncoder.encode(nick, "UTF-8") + "&state=" + state + "&groupMember=" + URLEncoder.encode(supvObject, "UTF-8"),
                object : ICallBack<SuperviseData> {
                    // t is posted as received, so observers can get null, unless another filter
                    // has been asked for since.
                    override fun success(t: SuperviseData?) {
                        if (state == askedState) supervionDatas.postValue(t)
                    }

                    override fun fail(desc: String?, isNetworkError: Boolean) {
                    }

                },
                SuperviseData::class.java)
        }
}
