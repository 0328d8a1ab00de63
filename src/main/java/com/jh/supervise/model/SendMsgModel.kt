/*
 * Holds the state for the message-sending screen. Three requests, each with the stored login token
 * as the authorization header, fetch the message types, fetch the hotline for an area code, and
 * send a message. Each request reports into its own pair of LiveData, one for parsed data and one
 * for an error text. A single reply fills only one of the two. Values go out through postValue, so
 * replies reach observers on the main thread, and two posts close together may deliver only the
 * last.
 */
package com.jh.supervise.model

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.jh.current.lifecycle.BaseViewModel
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.supervise.data.MsgData
import com.jh.supervise.data.ReqSendMsg
import com.jh.supervise.data.ResGetMsgType
import com.jh.supervise.data.ResGetTel
import com.jh.supervise.data.ResSendMsg
import com.jh.supervise.data.SendMsgData
import com.jh.supervise.data.TelData
import com.jh.supervise.utils.HttpUtils
import com.jh.supervise.utils.LoginDataUtils

class SendMsgModel(application: Application) : BaseViewModel(application) {

    /**
     * Each LiveData is created on first access by the lazy delegate; this one pairs with
     * msgTypeMsg.
     */
    val msgTypeData: MutableLiveData<List<MsgData>> by lazy { MutableLiveData<List<MsgData>> () }
    val msgTypeMsg: MutableLiveData<String> by lazy { MutableLiveData<String> () }

    val telData: MutableLiveData<TelData> by lazy { MutableLiveData<TelData> () }
    val telMsg: MutableLiveData<String> by lazy { MutableLiveData<String> () }

    val sendMsgData: MutableLiveData<SendMsgData> by lazy { MutableLiveData<SendMsgData> () }
    val sendMsg: MutableLiveData<String> by lazy { MutableLiveData<String> () }

    val img: MutableLiveData<String> by lazy { MutableLiveData<String> () }

    fun getMsgType(){

        val headMap = HashMap<String, String>()
        headMap.put("authorization", LoginDataUtils.getLoginToken())

        val jhRequestSettingParam = JHRequestSettingParam()
        jhRequestSettingParam.setHeaderMap(headMap)
        HttpRequestUtils.getHttpData(
            jhRequestSettingParam, HttpUtils.getMsgType(),
            object : ICallBack<ResGetMsgType?> {
                override fun success(t: ResGetMsgType?) {
                    if(t != null){
                        // An empty list counts as a failure, so code 0 with no types posts the
                        // server's msg instead of an empty list.
                        if(t.code == 0 && !t.data.isNullOrEmpty()){
                            msgTypeData.postValue(t.data!!)
                        }else{
                            msgTypeMsg.postValue(t.msg)
                        }
                    }else{
                        // A null body has no msg of its own, so a fixed failure text is posted in
                        // its place.
                        msgTypeMsg.postValue("获取消息类型失败")
                    }
                }
                override fun fail(desc: String?, isNetworkError: Boolean) {
                    // The failure text is passed on as given, so observers may receive null.
                    msgTypeMsg.postValue(desc)
                }
            }, ResGetMsgType::class.java
        )
    }

    /**
     * The area code goes only into the URL that HttpUtils builds. The reply is handled like
     * getMsgType, except that any non-null data counts as success.
     */
    fun getTel(areaCode: String){

        val headMap = HashMap<String, String>()
        headMap.put("authorization", LoginDataUtils.getLoginToken())

        val jhRequestSettingParam = JHRequestSettingParam()
        jhRequestSettingParam.setHeaderMap(headMap)
        HttpRequestUtils.getHttpData(
            jhRequestSettingParam, HttpUtils.getSysHotlineInfo(areaCode),
            object : ICallBack<ResGetTel?> {
                override fun success(t: ResGetTel?) {
                    if(t != null){
                        if(t.code == 0 && t.data != null){
                            telData.postValue(t.data!!)
                        }else{
                            telMsg.postValue(t.msg)
                        }
                    }else{
                        telMsg.postValue("获取电话失败")
                    }
                }
                override fun fail(desc: String?, isNetworkError: Boolean) {
                    telMsg.postValue(desc)
                }
            }, ResGetTel::class.java
        )
    }

    /**
     * req is handed to postHttpData with the same header settings. The reply lands in sendMsgData,
     * or in sendMsg on a bad code, null data, a null body or a failed request.
     */
    fun sendMsg(req: ReqSendMsg){

        val headMap = HashMap<String, String>()
        headMap.put("authorization", LoginDataUtils.getLoginToken())

        val jhRequestSettingParam = JHRequestSettingParam()
        jhRequestSettingParam.setHeaderMap(headMap)
        HttpRequestUtils.postHttpData(
            req, jhRequestSettingParam, HttpUtils.getSendSupMessage(),
            object : ICallBack<ResSendMsg?> {
                override fun success(t: ResSendMsg?) {
                    if(t != null){
                        if(t.code == 0 && t.data != null){
                            sendMsgData.postValue(t.data!!)
                        }else{
                            sendMsg.postValue(t.msg)
                        }
                    }else{
                        sendMsg.postValue("发送消息失败")
                    }
                }
                override fun fail(desc: String?, isNetworkError: Boolean) {
                    sendMsg.postValue(desc)
                }
            }, ResSendMsg::class.java
        )
    }
}
