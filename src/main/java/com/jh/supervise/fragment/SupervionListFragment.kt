/*
 * Shows a paged, pull-to-refresh list of supervision task records, filtered by one of three state
 * tabs and by a search text. Tab clicks, searches and refresh gestures set the page index, then
 * requestDatas asks the view model for data. The view model's LiveData results are observed in
 * observerData and appended to mRecords, the list the adapter reads. requestState, inputText and
 * index are the shared state every request reads, so they must be set before requestDatas runs. A
 * companion keeps one reusable instance, which is cleared when that instance is destroyed.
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
import com.jh.supervise.IInterface.SupervionInter
import com.jh.supervise.activity.SuperviseLoginActivity
import com.jh.supervise.adapter.MySupervionAdapter
import com.jh.supervise.data.Record
import com.jh.supervise.data.SupervionHomeData
import com.jh.supervise.model.SupervisionModel
import com.jh.supervise.utils.LoginDataUtils
import com.jh.supervise.utils.TextUtil
import com.jh.supervise.view.SpacesItemDecoration
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.FragmentSupervionListBinding

/**
 * 督办任务列表
 */
class SupervionListFragment : BaseKtFragment<FragmentSupervionListBinding, SupervisionModel>(), View.OnClickListener,
    SupervionInter {
    /**
     * The adapter is given this same list object, so it is only changed in place and never
     * reassigned; clearing it and then notifying the adapter is how the screen empties.
     */
    private val mRecords: MutableList<Record> by lazy { mutableListOf() }
    private lateinit var mAdapter: MySupervionAdapter
    /**
     * Page number starting at 1: reset to 1 on refresh, tab change or search, and raised by one on
     * each load-more.
     */
    private var index = 1
    /**
     * These three values are sent as the state filter; requestState starts equal to allTask, so
     * the all tab counts as selected before any click.
     */
    private val allTask = ""
    private val processTask = "0"
    private val successTask = "1"
    private var requestState = ""
    private var inputText = ""
    /**
     * Written only while the all tab is active, from the total of the latest list result.
     */
    private var allTaskNum = 0

    override fun getLayoutId(): Int {
        return 0
    }

    override fun initView() {
        binding.bnTaskAll.setOnClickListener(this)
        binding.bnTaskProcess.setOnClickListener(this)
        binding.bnTaskSuccessed.setOnClickListener(this)
        observerData()
        binding.refresh.setOnRefreshListener(object : RefreshListenerAdapter() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout) {
                super.onRefresh(refreshLayout)
                // A pull-down starts over at page 1 with an empty list, so the reply replaces the
                // rows rather than adding to them.
                index = 1
                mRecords.clear()
                requestDatas()
            }

            override fun onLoadMore(refreshLayout: TwinklingRefreshLayout) {
                super.onLoadMore(refreshLayout)
                // Load-more asks for the next page and keeps the current rows, so the reply is
                // appended; ten rows on page 1 plus ten on page 2 gives twenty.
                index++
                requestDatas(inputText)
            }
        })
    }

    override fun initData() {
        initAdapter()
        // The observer dismisses this dialog on every result, including errors.
        JHProgressDialogUtils.getInstance(activity, "加载中...").show()
        requestDatas(inputText)
        // The completed count is fetched once at start and again after each search.
        requestSuccessTaskNums()

    }

    private fun observerData() {
        mViewModel.mSupervionDatas.observe(this, Observer<SupervionHomeData> { supervionDatas ->
            JHProgressDialogUtils.getInstance(activity, "加载中...").dismiss()
            // On code -1 the list is left unchanged and both refresh animations are stopped so the
            // layout does not stay spinning.
            if (supervionDatas.code == -1) {
                BaseToastV.getInstance(context).showToastShort(supervionDatas.msg)
                binding.refresh.finishRefreshing()
                binding.refresh.finishLoadmore()
                return@Observer
            }
            if (supervionDatas.code == 200105) {
                BaseToastV.getInstance(context).showToastShort(supervionDatas.msg)
                //如果是未登录则展示登录页面
                startActivity(Intent(context, SuperviseLoginActivity::class.java))
                activity?.finish()
                return@Observer
            }

            //全部任务数量
            if (requestState == allTask) {
                // The "all" label is updated only while the all-tasks tab is active.
                allTaskNum = supervionDatas.data.total
                binding.bnTaskAll.text = "全部 ($allTaskNum)"
            }

            // Rows are appended only for code 0 with a positive total; other codes still reach the
            // notify below.
            if (supervionDatas.code == 0 && supervionDatas.data.total > 0) {
                mRecords.addAll(supervionDatas.data.records)
            }
            // Notifying even when nothing was added lets a list cleared before the request show as
            // empty.
            mAdapter.notifyDataSetChanged()
            binding.refresh.finishRefreshing()
            binding.refresh.finishLoadmore()
        })

        mViewModel.mSuccessTaskNum.observe(this, Observer<Int> {
            //已完成任务数量
            binding.bnTaskSuccessed.text = "已完成 ($it)"
        })

        // This label is also written by the list observer while the all tab is active, so
        // whichever result arrives last wins.
        mViewModel.mAllTaskNums.observe(this, Observer<Int> {
            //全部任务数量
            binding.bnTaskAll.text = "全部 ($it)"
        })
    }

    private fun initAdapter() {
        binding.rvSuperviseTask.layoutManager = LinearLayoutManager(context)
        binding.rvSuperviseTask.addItemDecoration(SpacesItemDecoration(TextUtil.dp2px(context, 6f)))
        mAdapter = MySupervionAdapter(requireContext(), mRecords)
        binding.rvSuperviseTask.adapter = mAdapter
    }

    private fun toSelectState(type: String) {
        // Clicking the active tab skips the restyle, though onClick still reloads the data.
        if (requestState == type) {
            return
        }
        // The restyle must run before requestState is overwritten, because it needs the old value
        // to unstyle the previous button.
        toChangePageState(requestState, type);
        requestState = type
    }

    /**
     * 切换按钮选中样式
     * @param preSelect 上次按钮选择
     * @param curSelect 当前选择按钮
     */
    private fun toChangePageState(preSelect: String, curSelect: String) {
        if (preSelect == allTask) {
            setButtonStyle(1, binding.bnTaskAll)
        } else if (preSelect == successTask) {
            setButtonStyle(1, binding.bnTaskSuccessed)
        } else if (preSelect == processTask) {
            setButtonStyle(1, binding.bnTaskProcess)
        }

        if (curSelect == allTask) {
            setButtonStyle(2, binding.bnTaskAll)
        } else if (curSelect == successTask) {
            setButtonStyle(2, binding.bnTaskSuccessed)
        } else if (curSelect == processTask) {
            setButtonStyle(2, binding.bnTaskProcess)
        }
    }

    /**
     * Type 1 gives the unselected look and type 2 the selected look; any other value changes
     * nothing. If the fragment has no context, the background is still set but the text colour is
     * not.
     */
    private fun setButtonStyle(type: Int, bn: Button) {
        if (type == 1) {
            bn.setBackgroundResource(R.drawable.shape_task_hint_bg)
            context ?: return
            bn.setTextColor(context!!.resources.getColor(R.color.color_primary))
        } else if (type == 2) {
            bn.setBackgroundResource(R.drawable.shape_task_all_bg)
            context ?: return
            bn.setTextColor(context!!.resources.getColor(R.color.white))
        }
    }

    override fun onClick(v: View?) {
        // Each tab first switches the state, then reloads from page 1 with the current search
        // text.
        when (v?.id) {
            R.id.bn_task_all -> {
                //切换类似
                toSelectState(allTask)
                onRefreshCurrentData(inputText)
            }

            R.id.bn_task_process -> {
                //切换类似
                toSelectState(processTask)
                onRefreshCurrentData(inputText)
            }

            R.id.bn_task_successed -> {
                //切换类似
                toSelectState(successTask)
                onRefreshCurrentData(inputText)
            }
        }
    }

    override fun showMessage(obj: Any) {}

    //搜索数据
    override fun onRefreshData(input: String) {
        //先刷新当前页面任务
        onRefreshCurrentData(input)
        //再刷新完成任务数
        requestSuccessTaskNums()
    }

    /**
     * 刷新当前页面
     */
    fun onRefreshCurrentData(input: String) {
        // The input is stored so that later load-more pages keep the same search.
        inputText = input
        JHProgressDialogUtils.getInstance(activity, "加载中...").show()
        index = 1
        mRecords.clear()
        requestDatas(inputText)
    }

    /**
     * 按当前搜索内容和任务状态请求任务列表
     */
    override fun requestDatas(input: String) {
        // The request reads the index, inputText and requestState fields rather than the input
        // parameter, so callers update those fields first.
        mViewModel.toRequestSupervionData(
            index,
            token = LoginDataUtils.getLoginToken(),
            input = inputText,
            state = requestState
        )
    }

    /**
     * 请求已完成任务数量
     */
    fun requestSuccessTaskNums() {
        // The count is requested only while another tab is active; it always uses the completed
        // state and an empty input, so the search text does not affect it.
        if (requestState != this.successTask) {
            mViewModel.toRequestSupervionDataNums(
                index,
                token = LoginDataUtils.getLoginToken(),
                input = "",
                state = this.successTask
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The rows are cleared when the view goes away, so a recreated view starts with an empty
        // list.
        mRecords.clear()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The single instance goes with its screen, so it keeps no destroyed page alive.
        if (instance === this) instance = null
    }

    companion object {
        private var instance: SupervionListFragment? = null
        private fun setInstance(fragment: SupervionListFragment) {
            instance = fragment
        }

        /**
         * Creates the instance lazily on first use and returns the same one until onDestroy clears
         * it.
         */
        private fun getInstance(): SupervionListFragment? {
            if (null == instance) {
                instance = SupervionListFragment()
            }
            return instance
        }

        /**
         * 单例模式
         */
        @Synchronized
        fun get(): SupervionListFragment {
            // get is synchronized, so concurrent callers share one instance; the non-null
            // assertion holds because getInstance assigns before it returns.
            return getInstance()!!
        }
    }
}
