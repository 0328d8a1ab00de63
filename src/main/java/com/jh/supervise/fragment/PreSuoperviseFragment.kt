/*
 * Shows a paged list of supervision duty records loaded from the server and sends the two
 * confirmation requests. The host calls setData first, because request callbacks report through
 * the callback it supplies. The first page loads in initData when second confirmation is set, and
 * otherwise when the fragment is shown with no records. Pull-to-refresh and load-more change index
 * and call requestList, which appends each page to records, the list the adapter also holds. Both
 * confirmation requests report success through the same onConfirmSupervion call.
 */
package com.jh.supervise.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.app.util.BaseToastV
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseKtFragment
import com.jh.jhstyle.view.tkrefreshlayout.RefreshListenerAdapter
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.jhtool.netwok.HttpRequestUtils
import com.jh.jhtool.netwok.JHRequestSettingParam
import com.jh.jhtool.netwok.callbacks.ICallBack
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.supervise.IInterface.PreSupervionInter
import com.jh.supervise.adapter.PrevierAdapter
import com.jh.supervise.data.PreRecord
import com.jh.supervise.data.PreSuperviseData
import com.jh.supervise.utils.HttpUtils
import com.jh.supervise.utils.LoginDataUtils
import com.jh.supervise.utils.TextUtil
import com.jh.supervise.view.SpacesItemDecoration
import com.gartetro.superviseappcomponent.databinding.FragmentSupervisePreBinding

class PreSuoperviseFragment :
    BaseKtFragment<FragmentSupervisePreBinding, BaseViewModel>() {
    /**
     * Host callback used by the success handlers; it must be set through setData before any
     * request completes, or the lateinit access throws.
     */
    private lateinit var mPreSupervionInter: PreSupervionInter
    lateinit var  previerAdapter: PrevierAdapter
    /**
     * When true, initData loads the first page at once instead of waiting for onHiddenChanged.
     */
    private var mIsSecondConfirm = false
    /**
     * Total count from the server, taken from the first response while it is still zero and
     * reported once through onSupervionNum; refresh does not reset it, so a zero or null total
     * lets a later response report again.
     */
    var size = 0
        private set
    /**
     * One-based page number sent as current; the page size is fixed at 10.
     */
    var index = 1
    /**
     * The adapter is built over this same list, so changing it and then calling
     * notifyDataSetChanged updates the view.
     */
    val records: MutableList<PreRecord> by lazy {
        mutableListOf<PreRecord>()
    }

    override fun getLayoutId(): Int {
        return 0
    }

    fun setData(preSupervionInter: PreSupervionInter,isSecondConfirm:Boolean) {
        mPreSupervionInter = preSupervionInter
        mIsSecondConfirm = isSecondConfirm
    }

    /**
     * initAdapter runs before any request, because the success callback calls previerAdapter.
     */
    override fun initData() {
        initAdapter()
        if (mIsSecondConfirm) {
            toRequestDatas()
        }
    }

    override fun initView() {
        binding.refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // Resetting to page 1 and clearing first makes the refreshed page replace the old
                // content rather than add to it.
                index = 1
                records.clear()
                requestList()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // After pages 1 and 2 have loaded, this asks for current=3.
                index++
                requestList()
            }
        })
    }

    override fun showMessage(obj: Any) {
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Becoming visible with an empty list reloads, so a first load that failed is retried the
        // next time the fragment is shown.
        if(!hidden){
            if(records.size<=0){
                toRequestDatas()
            }
        }
    }

    fun toRequestDatas() {
        // Only this path shows the loading dialog; refresh and load-more call requestList
        // directly, and both callbacks dismiss it either way.
        JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").show()
        requestList()
    }

    fun requestList() {
        val map: MutableMap<String, String> = HashMap()
        map["authorization"] = LoginDataUtils.getLoginToken()
        val param = JHRequestSettingParam()
        param.headerMap = map
        // With index 2 the query becomes ?current=2&size=10, with the token sent as the
        // authorization header.
        HttpRequestUtils.getHttpData(
            param,
            HttpUtils.getDutyListByLoginSup() + "?current=" + index + "&size=10",
            object : ICallBack<PreSuperviseData> {
                override fun success(preSuperviseData: PreSuperviseData?) {
                    JHProgressDialogUtils.getInstance(binding.root.context, "加载中...")
                        .dismiss()
                    // Both finish calls run whichever gesture started the request, so the
                    // indicator stops in every case.
                    binding.refresh.finishRefreshing()
                    binding.refresh.finishLoadmore()
                    // Records are appended only for code 0 with non-null data and records; any
                    // other response leaves the list and index unchanged.
                    preSuperviseData?.let { data ->
                        if (data.code == 0) {
                            data.data?.let { d ->
                                d.records?.let { list ->
                                    if (size == 0) {
                                        // A null total is counted as 0.
                                        size = d.total?:0
                                        mPreSupervionInter.onSupervionNum(size)
                                    }
                                    records.addAll(list)
                                    previerAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                    }
                }

                override fun fail(errMsg: String?, isNoNetWork: Boolean) {
                    JHProgressDialogUtils.getInstance(binding.root.context, "加载中...")
                        .dismiss()
                    binding.refresh.finishRefreshing()
                    binding.refresh.finishLoadmore()
                    // A failed load-more asks for the same page next time.
                    if (index > 1) index--
                }
            },
            PreSuperviseData::class.java
        )
    }

    /**
     * 确认
     */
    fun toConfirmation() {
        val map: MutableMap<String, String> = HashMap()
        map["authorization"] = LoginDataUtils.getLoginToken()
        val param = JHRequestSettingParam()
        param.headerMap = map
        // The response is read as a String and its content is not checked.
        HttpRequestUtils.getHttpData(
            param,
            HttpUtils.confirmation(),
            object : ICallBack<String?> {
                // The response body is ignored. Any success tells the host the confirmation is
                // done, and a failure is shown to the user.
                override fun success(s: String?) {
                    mPreSupervionInter.onConfirmSupervion()
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    BaseToastV.getInstance(context).showToastShort("确认失败")
                }
            },
            String::class.java
        )
    }

    /**
     * 二次确认
     */
    fun toSecondConfirmation() {
        // Differs from toConfirmation only in the endpoint, so the host gets the same
        // onConfirmSupervion call from either.
        val map: MutableMap<String, String> = HashMap()
        map["authorization"] = LoginDataUtils.getLoginToken()
        val param = JHRequestSettingParam()
        param.headerMap = map
        HttpRequestUtils.getHttpData(
            param,
            HttpUtils.secondConfirm(),
            object : ICallBack<String?> {
                override fun success(s: String?) {
                    mPreSupervionInter.onConfirmSupervion()
                }

                override fun fail(errMsg: String, isNoNetWork: Boolean) {
                    BaseToastV.getInstance(context).showToastShort("确认失败")
                }
            },
            String::class.java
        )
    }

    /**
     * 初始化adapater
     */
    private fun initAdapter() {
        previerAdapter = PrevierAdapter(requireContext(), records)
        binding.rvTask.layoutManager = LinearLayoutManager(context)
        // Spacing of 12dp is converted to pixels for the current screen density.
        binding.rvTask.addItemDecoration(
            SpacesItemDecoration(
                TextUtil.dp2px(
                    context,
                    12f
                )
            )
        )
        binding.rvTask.adapter = previerAdapter
    }

}
