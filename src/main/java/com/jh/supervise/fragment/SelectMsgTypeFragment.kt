/*
 * Shows a selectable list of message types and passes the chosen types to a host through
 * ISelectInterface. initView wires the buttons, asks the view model for the types and builds the
 * adapter over msgTypeList. The initData observer refills that list, marks the first item selected
 * and clicks confirm, so the host gets a default choice as soon as data arrives. The host must
 * call setPageType before data arrives and setOnClick before the confirm click runs.
 */
package com.jh.supervise.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jh.current.ui.BaseKtFragment
import com.jh.supervise.adapter.SelectMsgTypeAdapter
import com.jh.supervise.data.MsgData
import com.jh.supervise.model.SendMsgModel
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.FragmentSelectMsgTypeBinding

class SelectMsgTypeFragment :
    BaseKtFragment<FragmentSelectMsgTypeBinding, SendMsgModel>(),
    View.OnClickListener {
    /**
     * Only the value 2 changes behaviour: the first two types are swapped when at least four
     * arrive.
     */
    private var pageType = 0
    private var msgTypeList = mutableListOf<MsgData>()
    /**
     * The host receives this same list object on every confirm, so its contents change on the next
     * confirm.
     */
    private var msgTypeSelectList = mutableListOf<MsgData>()
    private lateinit var selectHandlerAdapter: SelectMsgTypeAdapter
    private lateinit var iSelectInterface: ISelectInterface

    fun setPageType(type: Int) {
        pageType = type
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_msg_type
    }

    override fun initData() {
        mViewModel.msgTypeData.observe(this,
            Observer { list: List<MsgData> ->
                if (msgTypeList.isNotEmpty()) {
                    msgTypeList.clear()
                }
                // For [A, B, C, D, E] with pageType 2 the list becomes [B, A, C, D]; items after
                // the fourth are dropped.
                if (pageType == 2 && list.size > 3) {
                    msgTypeList.add(list[1])
                    msgTypeList.add(list[0])
                    msgTypeList.add(list[2])
                    msgTypeList.add(list[3])
                } else {
                    msgTypeList.addAll(list)
                }
                // Only index 0 is marked; other items keep whatever isSelect they arrived with.
                for (i in msgTypeList.indices) {
                    if (i == 0) {
                        msgTypeList[i].isSelect = true
                    }
                }
                selectHandlerAdapter.notifyDataSetChanged()
                // The click runs onClick for confirm, which calls iSelectInterface, so the host
                // must already be set when data arrives.
                binding.tvSelectSure.performClick() //默认选中
            })

        mViewModel.msgTypeMsg.observe(this,
            Observer { })
    }

    override fun initView() {
        binding.tvSelectCancel.setOnClickListener(this)
        binding.tvSelectSure.setOnClickListener(this)
        binding.frameBg.setOnClickListener(this)
        mViewModel.getMsgType()
        // The adapter wraps msgTypeList itself, so the observer's refills appear after
        // notifyDataSetChanged.
        selectHandlerAdapter = SelectMsgTypeAdapter(requireContext(), msgTypeList)
        binding.rlHandler.adapter = selectHandlerAdapter
        binding.rlHandler.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
    }

    fun setOnClick(iClick: ISelectInterface) {
        iSelectInterface = iClick
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_select_cancel -> {
                iSelectInterface.closeDialog()
            }
            R.id.tv_select_sure -> {
                // The list is rebuilt from the adapter's current selection; an empty selection
                // sends an empty list.
                if (msgTypeSelectList.isNotEmpty()) {
                    msgTypeSelectList.clear()
                }
                if (selectHandlerAdapter.getSelectList().isNotEmpty()) {
                    msgTypeSelectList.addAll(selectHandlerAdapter.getSelectList())
                }
                iSelectInterface.selectInfo(msgTypeSelectList)
            }
            // A tap on the background closes the dialog the same way as cancel.
            R.id.frame_bg -> {
                iSelectInterface.closeDialog()
            }
        }
    }
    override fun showMessage(obj: Any) {
    }

    /**
     * Implemented by the host to close the dialog or receive the chosen types.
     */
    interface ISelectInterface {
        fun closeDialog()
        fun selectInfo(list: MutableList<MsgData>)
    }
}
