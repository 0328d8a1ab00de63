/*
 * Hosts a search field and two child pages, a list and a map, in the shared fl_content container,
 * and switches between them. initData adds both children once; afterwards switches only hide one
 * and show the other. mFragment holds the child currently shown and gets the search text, and type
 * records the mode, 1 for list and 2 for map. A map tap moves to the map, and an event-bus go-back
 * event moves back to the list.
 */
package com.jh.supervise.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseKtFragment
import com.jh.eventControler.EventControler
import com.jh.supervise.IInterface.SupervionInter
import com.jh.templateinterface.event.OnPagerGoBackEvent
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.FragmentSupervionBinding

class SupervisionFragment : BaseKtFragment<FragmentSupervionBinding, BaseViewModel>(), View.OnClickListener {
    /**
     * Must be set to the target child before switchFragment runs, since that method shows whatever
     * this holds.
     */
    lateinit var mFragment: SupervionInter
    /**
     * 1 while the list is shown, 2 while the map is shown. Only switchFragment flips it.
     */
    var type = 1
    private var lastClickTime: Long = 0
    var isShow = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy limits when onEventMainThread is called.
        EventControler.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        isShow = true
    }

    override fun onPause() {
        super.onPause()
        isShow = false
    }

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }

    private fun switchFragment() {
        // With no activity this returns before type is flipped, so the mode stays unchanged.
        val transaction = activity?.supportFragmentManager?.beginTransaction() ?: return
        if (type == 1) {
            transaction.hide(SupervionListFragment.get())
            transaction.show(mFragment as Fragment)
            type = 2
        } else {
            transaction.hide(MapFragment.get())
            transaction.show(mFragment as Fragment)
            type = 1
        }
        transaction.commit()
    }

    override fun initView() {
        binding.ivSearch.setOnClickListener(this)
        binding.llMap.setOnClickListener(this)
    }

    /**
     * The list starts shown and the map hidden. With no activity the whole transaction is skipped
     * and mFragment is still set.
     */
    override fun initData() {
        val supportFragmentManager = activity?.supportFragmentManager
        val beginTransaction = supportFragmentManager?.beginTransaction()
        mFragment = SupervionListFragment.get()
        beginTransaction?.add(R.id.fl_content, mFragment as Fragment)
        beginTransaction?.add(R.id.fl_content, MapFragment.get())
        beginTransaction?.show(mFragment as Fragment)
        beginTransaction?.hide(MapFragment.get())
        beginTransaction?.commit()
    }

    override fun showMessage(obj: Any) {

    }

    fun refreshDatas() {
        var textStr = ""
        // A null text sends an empty string to the current child.
        if (binding.etText.text != null) textStr = binding.etText.text.toString()
        mFragment.onRefreshData(textStr)
    }

    fun searchDatas() {
        var textStr = ""
        if (binding.etText.text != null) textStr = binding.etText.text.toString()
        mFragment.onRefreshData(textStr)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.iv_search -> {
                // ignore repeated taps within one second
                val currentTime = System.currentTimeMillis()
                // A tap at 1500 ms after an accepted one at 1000 ms is dropped, because 500 is not
                // over 1000. Only accepted taps move lastClickTime.
                if (currentTime - lastClickTime > 1000) {
                    searchDatas()
                    lastClickTime = currentTime
                }
            }

            // Only from the list: the map already shown stays as it is.
            R.id.ll_map -> if (type == 1) {
                // This is assigned before switchFragment so the map is the one shown, and the
                // search bar is hidden while the map is shown.
                mFragment = MapFragment.get()
                binding.flSearch.visibility = View.GONE
                switchFragment()
                binding.ivModel.setImageResource(R.drawable.ic_supervion_list)
                binding.tvModel.text = "列表模式"
            }
        }

    }

    /**
     * Acts only between onResume and onPause while the map is shown, so a go-back event while this
     * page is paused or already lists leaves the mode alone.
     */
    fun onEventMainThread(event: OnPagerGoBackEvent) {
        if (isShow && type == 2) {
            mFragment = SupervionListFragment.get()
            binding.flSearch.visibility = View.VISIBLE
            switchFragment()
            binding.ivModel.setImageResource(R.drawable.ic_supervise_map)
            binding.tvModel.text = "地图模式"
        }
    }

    override fun getLayoutId(): Int = 0
}
