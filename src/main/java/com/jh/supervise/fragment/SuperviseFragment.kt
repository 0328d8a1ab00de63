/*
 * Shows a paged, filterable list of supervision tasks, with three status tabs and two text search
 * fields. Each request sends the login token, page index, status filter and search text to the
 * view model. The observer appends each returned page to mRecords, which the adapter shares, and
 * updates the tab counts. Refresh, search and tab changes reset the page to 1 and clear the list
 * first, while load-more only advances the page. A response with a nonzero code sends the user to
 * the login screen and finishes the host activity.
 */
package com.jh.supervise.fragment

import android.content.Intent
import android.view.View
import android.widget.Button

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.jh.app.util.BaseToastV
import com.jh.current.ui.BaseKtFragment
import com.jh.jhstyle.view.tkrefreshlayout.RefreshListenerAdapter
import com.jh.jhstyle.view.tkrefreshlayout.TwinklingRefreshLayout
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.supervise.activity.SuperviseLoginActivity
import com.jh.supervise.adapter.MySuperviseAdapter
import com.jh.supervise.data.SupRecord
import com.jh.supervise.data.SuperviseData
import com.jh.supervise.model.SuperviseModel
import com.jh.supervise.utils.LoginDataUtils
import com.jh.supervise.utils.TextUtil
import com.jh.supervise.view.SpacesItemDecoration
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.FragmentSuperviseBinding

class SuperviseFragment : BaseKtFragment<FragmentSuperviseBinding, SuperviseModel>(), View.OnClickListener {

    /**
     * Total from the latest all-tasks response, used to derive the other tab's count: with 10 in
     * all and 3 in progress, the completed tab shows 7.
     */
    private var allTaskNum = 0
    private lateinit var mAdapter:MySuperviseAdapter
    /**
     * One-based page number sent with each request; only load-more raises it and refreshDatas sets
     * it back to 1.
     */
    var index = 1
    /**
     * Starts equal to allTask, so the first load requests all tasks and fills allTaskNum before
     * any other tab is chosen.
     */
    var requestState = "-1"
    private val allTask = "-1"
    private val processTask ="3"
    private val successTask = "4"
    /**
     * The same list instance is given to the adapter, so it is cleared and filled in place and
     * never reassigned.
     */
    private val mRecords by lazy {ArrayList<SupRecord>()}

    override fun showMessage(obj: Any) {

    }

    override fun initData() {
        JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").show()
       requestData()
    }

    override fun initView() {
        binding.bnTaskAll.setOnClickListener(this)
        binding.bnTaskProcess.setOnClickListener(this)
        binding.bnTaskSuccessed.setOnClickListener(this)
        binding.ivSearch.setOnClickListener(this)
        binding.ivClear.setOnClickListener(this)

        initAdapter()
        observer()
        binding.refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                refreshDatas()
            }
            // Appends the next page to the current list, keeping the same filter and search text.
            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                index++
                requestData()
            }
        })
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.bn_task_all->{
                toSelectState(allTask)
            }
            R.id.bn_task_process->{
                toSelectState(processTask)
            }
            R.id.bn_task_successed->{
                toSelectState(successTask)
            }
            R.id.iv_search->{
                JHProgressDialogUtils.getInstance(binding.root.context, "加载中...")
                    .show()
                refreshDatas()
            }
            // Only empties the fields; the list reloads with the empty text at the next search,
            // refresh or tab change.
            R.id.iv_clear->{
                binding.etNick.setText("")
                binding.etObj.setText("")
            }
        }
    }

    fun initAdapter() {
        binding.rvSuperviseTask.layoutManager = LinearLayoutManager(context)
        binding.rvSuperviseTask.addItemDecoration(SpacesItemDecoration(TextUtil.dp2px(context,12f)))

        // The adapter is only built when a context is attached, and the observer relies on
        // mAdapter being set by then.
        context?.let {
            mAdapter =
                    MySuperviseAdapter(
                        requireContext(),
                        mRecords
                    )
            binding.rvSuperviseTask.adapter = mAdapter
        }
    }

    fun observer(){
        mViewModel.supervionDatas.observe(this, object : Observer<SuperviseData> {
            override fun onChanged(data: SuperviseData) {
                JHProgressDialogUtils.getInstance(binding.root.context, "加载中...")
                    .dismiss()
                // A nonzero code leaves the records and counts untouched, because the return comes
                // before any list update.
                if (data.code != 0) {
                    BaseToastV.getInstance(context).showToastShort(data.msg)
                    startActivity(
                        Intent(
                            context,
                            SuperviseLoginActivity::class.java
                        )
                    )
                    activity?.finish()
                    return
                }

                // Each tab's count comes from the total of whichever filter was requested, with
                // the opposite status shown as allTaskNum minus that total.
                when(requestState){
                    allTask->{
                        allTaskNum = data.data.total
                        binding.bnTaskAll.text = "全部 (${allTaskNum})"
                    }
                    processTask->{
                        binding.bnTaskProcess.text = "进行中 (${data.data.total})"
                        binding.bnTaskSuccessed.text = "已完成 (${(allTaskNum-data.data.total)})"
                    }
                    successTask->{
                        binding.bnTaskProcess.text = "进行中 (${(allTaskNum-data.data.total)})"
                        binding.bnTaskSuccessed.text = "已完成 (${(data.data.total)})"
                    }
                }


                // An empty result adds nothing, yet the adapter is still notified, so a list
                // cleared by refreshDatas shows as empty.
                if (data.code == 0 && (data.data.total > 0)) {
                    mRecords.addAll(data.data.records)
                }
                mAdapter.notifyDataSetChanged()
                // Both indicators are stopped whichever one started the request.
                binding.refresh.finishRefreshing()
                binding.refresh.finishLoadmore()
            }

        })
    }
    override fun getLayoutId(): Int {
        return R.layout.activity_home_supervise
    }

    /**
     * Reads both search fields at call time, using an empty string for a null field, and sends
     * them with the current index and requestState.
     */
    private fun requestData() {
        val nick =
            if (binding.etNick.text != null) binding.etNick.text.toString() else ""
        val obj =
            if (binding.etObj.text != null) binding.etObj.text.toString() else ""
        mViewModel.requestData(
            LoginDataUtils.getLoginToken(), index, 0, nick,
            requestState, obj
        )
    }

    private fun toSelectState(type:String){
        // Choosing the tab that is already selected does nothing, so the list does not reload.
        if(requestState == type) {
            return
        }
        // Restyles the tabs, records the filter and reloads the list from its first page with it.
        toChangePageState(requestState,type)
        requestState = type
        JHProgressDialogUtils.getInstance(binding.root.context, "加载中...").show()
        refreshDatas()
    }

    /**
     * Resets the previously selected tab to style 1 and marks the new one with style 2.
     */
    private fun toChangePageState(preSelect:String,curSelect:String){
        when(preSelect){
            allTask->{
               setButtonStyle(1,binding.bnTaskAll)
            }
            successTask->{
                setButtonStyle(1,binding.bnTaskSuccessed)
            }
            processTask->{
                setButtonStyle(1,binding.bnTaskProcess)
            }
        }

        when(curSelect){
            allTask->{
                setButtonStyle(2,binding.bnTaskAll)
            }
            successTask->{
                setButtonStyle(2,binding.bnTaskSuccessed)
            }
            processTask->{
                setButtonStyle(2,binding.bnTaskProcess)
            }
        }
    }

    /**
     * 1 未选中
     * 2 选中状态
     */
    private fun setButtonStyle(type:Int,bn: Button) {
        // Any type other than 1 or 2 leaves the button unchanged.
        when(type){
            1->{
                bn.setBackgroundResource(R.drawable.shape_task_hint_bg)
                context?.resources?.let {
                    bn.setTextColor(it.getColor(R.color.color_primary))
                }
            }
            2->{
                bn.setBackgroundResource(R.drawable.shape_task_all_bg)
                context?.resources?.let {
                    bn.setTextColor(it.getColor(R.color.white))
                }
            }
        }
    }
    /**
     * Records are cleared before the request so that the observer's addAll starts a fresh list
     * rather than appending to the old one.
     */
    fun refreshDatas() {
        index = 1
        mRecords.clear()
        requestData()
    }
}
