package com.jh.supervise.fragment

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseKtFragment
import com.jh.jhwebview.view.JHWebView
import com.jh.supervise.IInterface.SupervionInter
import com.jh.supervise.utils.LoginDataUtils
import com.jh.webmessagecomponent.utils.JHWebReflection
import com.pelmedor.commonlib.amapcomponent.databinding.FragmentSupervionMapBinding

/**
 * A single instance is created lazily and reused by get() until it is destroyed, so every caller
 * shares the same fragment and its web view.
 */
class MapFragment : BaseKtFragment<FragmentSupervionMapBinding, BaseViewModel>(), SupervionInter {
    private lateinit var jhWebView: JHWebView

    companion object {
        private var instance: MapFragment? = null
        private fun setInstance(instance: MapFragment) {
            this.instance = instance
        }

        private fun getInstance(): MapFragment? {
            if (instance == null) {
                instance = MapFragment()
            }
            return instance
        }

        /**
         * Synchronized so two threads calling get() at once cannot each create a separate
         * instance.
         */
        @Synchronized
        fun get(): MapFragment {
            return getInstance()!!
        }

    }

    override fun getLayoutId(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun initData() {
        // Needs initView to have run first; jhWebView is lateinit and throws if read before it is
        // assigned.
        jhWebView.loadUrl("https://supervise.example/supervisor/#/mapList?hidjhnavigation=1&title=&jhWebView=1&isX5=1&hideShare=1&token=" + LoginDataUtils.getLoginToken() + "&webview_mode=mobile&id=&EnterpriseId=")
    }

    override fun initView() {
        // The web view is created by the web component and added to the root at runtime
        jhWebView = JHWebReflection.getJHWebView(context) as JHWebView
        binding.root.addView(jhWebView)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The single instance goes with its screen, so it keeps no destroyed page alive.
        if (instance === this) instance = null
    }

    override fun onRefreshData(input: String) {
    }

    override fun requestDatas(input: String) {
    }

    override fun showMessage(obj: Any) {

    }


}
