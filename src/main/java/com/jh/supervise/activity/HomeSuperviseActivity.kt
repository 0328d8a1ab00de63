/*
 * Hosts two bottom tabs that share one container: a home tab, whose fragment is chosen once from
 * the app id, and a mine tab. onCreate fixes type, then initData adds both fragments with mine
 * hidden. Each tab click updates the icons and colours and swaps the visible fragment by hide and
 * show rather than replace, so both fragments keep their state. Events from EventControler refresh
 * the home or mine fragment, or close the page after a password change or on a redirect to login.
 */
package com.jh.supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.jh.common.app.application.AppSystem
import com.jh.current.lifecycle.BaseViewModel
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhwebview.supervise.SuperviseRefreshBean
import com.jh.jhwebview.supervise.SuperviseToLoginPage
import com.jh.supervise.data.EventUpdatePwd
import com.jh.supervise.data.EventUpdateUserInfo
import com.jh.supervise.fragment.MineFrgment
import com.jh.supervise.fragment.SuperviseFragment
import com.jh.supervise.fragment.SupervisionFragment
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivityHomeSuperviseBinding

class HomeSuperviseActivity : BaseKtActivity<ActivityHomeSuperviseBinding, BaseViewModel>() {

    /**
     * 首页标签对应的类型
     */
    private var type = 1

    /**
     * 标签选择固定值
     */
    private val supervionType = 1
    private val superviseType = 2
    private val mineType = 3

    /**
     * 页面的相关定义
     */
    private lateinit var supervisionFragment: SupervisionFragment
    /**
     * addFragment creates only the fragment that matches type; reading the other one throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var superviseFragment: SuperviseFragment
    private lateinit var mineFragment: MineFrgment

    companion object {
        fun startActivity(context: Context) {
            val intent = Intent(context, HomeSuperviseActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_home_supervise
    }

    override fun initView() {
        initListener()
    }

    override fun initData() {
        addFragment()
    }

    override fun showMessage(obj: Any) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarTransParent(this)
        // Set before super.onCreate so the value is already in place for anything the base class
        // runs during creation; any other app id leaves type at 1.
        if (AppSystem.getInstance().appId == "SUPERVISION_APP_ID_PLACEHOLDER") {
            type = supervionType
        } else if (AppSystem.getInstance().appId == "SUPERVISE_APP_ID_PLACEHOLDER") {
            type = superviseType
        }
        super.onCreate(savedInstanceState)
        // Registering here and unregistering in onDestroy limit the handlers below to this
        // activity's lifetime.
        EventControler.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventControler.getDefault().unregister(this)
    }

    fun onEventMainThread(eventUpdate: EventUpdateUserInfo) {
        if (eventUpdate.updateSuccess) {
            mineFragment.refreshData()
        }
    }

    /**
     * 未登录，跳转登录页
     */
    fun onEventMainThread(eventUpdate: SuperviseToLoginPage) {
        startActivity(Intent(this, SuperviseLoginActivity::class.java))
        finish()
    }

    /**
     * 收到刷新通知后，刷新首页
     */
    fun onEventMainThread(superviseRefreshBean: SuperviseRefreshBean) {
        if (superviseRefreshBean.isRefresh) {
            // Mirrors addFragment: type 1 created supervisionFragment and any other value created
            // superviseFragment, so this branch always reaches the initialised fragment.
            when (type) {
                supervionType -> {
                    supervisionFragment.refreshDatas()
                }
                else -> {
                    superviseFragment.refreshDatas()
                }
            }
        }
    }

    fun onEventMainThread(eventUpdate: EventUpdatePwd) {
        if (eventUpdate.updateSuccess) {
            // A successful password change closes the home page.
            finish()
        }
    }

    /**
     * 注册页面相关点击
     */
    private fun initListener() {
        binding.tabHome.setOnClickListener {
            // Passes the stored home type, 1 or 2, so selectTab and switchFragment both take their
            // home branch.
            selectTab(type)
            switchFragment(type)
        }
        binding.tabMine.setOnClickListener {
            selectTab(mineType)
            switchFragment(mineType)
        }
    }

    /** 初始化加载底部和首页的fragment*/
    private fun addFragment() {
        // Fragments restored after a recreation go at once, before they build their pages, and the
        // new ones below take their place instead of lying on top of them.
        supportFragmentManager.beginTransaction().apply { supportFragmentManager.fragments.forEach { remove(it) } }.commitNow()
        val transaction = supportFragmentManager.beginTransaction()
        mineFragment = MineFrgment()
        transaction.add(R.id.fl_home, mineFragment)
        transaction.hide(mineFragment)

        if (type == supervionType) {
            supervisionFragment = SupervisionFragment()
            transaction.add(R.id.fl_home, supervisionFragment)
            transaction.show(supervisionFragment)
        } else {
            superviseFragment = SuperviseFragment()
            // Only the supervise variant relabels the home tab; for type 1 the label is left as it
            // is.
            binding.tvHome.text = "督查组督查"
            transaction.add(R.id.fl_home, superviseFragment)
            transaction.show(superviseFragment)
        }
        // commit is asynchronous, so these fragments attach on a later main-thread pass, unlike
        // the commitNow removal above.
        transaction.commit()
    }

    /** 底部和首页fragment的显示和隐藏*/
    private fun switchFragment(type: Int) {
        val transaction = supportFragmentManager.beginTransaction()
        // The argument only picks home or mine; which home fragment shows comes from the field
        // this.type. For example, with this.type = 2, switchFragment(3) hides superviseFragment
        // and shows mineFragment.
        if (type == supervionType || type == superviseType) {
            transaction.hide(mineFragment)
            transaction.show(getFragment(this.type))
        } else {
            transaction.hide(getFragment(this.type))
            transaction.show(mineFragment)
        }
        transaction.commit()
    }

    private fun getFragment(type: Int): Fragment {
        return when (type) {
            // Any type other than 1, mineType included, maps to superviseFragment; callers pass
            // only this.type.
            supervionType -> supervisionFragment
            else -> superviseFragment
        }
    }

    /** 底部Tab选择状态*/
    private fun selectTab(type: Int) {
        when (type) {
            supervionType, superviseType -> {
                binding.ivHome.setImageResource(R.drawable.ic_home_tab_supervise_select)
                // Context.getColor(int) exists only from API 23, so below that the labels keep
                // their colours and only the icons change.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvHome.setTextColor(getColor(R.color.color_primary))
                    binding.tvMine.setTextColor(getColor(R.color.color_8792A7))
                }
                binding.ivMine.setImageResource(R.drawable.ic_home_tab_mine_non_s)
            }
            mineType -> {
                binding.ivHome.setImageResource(R.drawable.ic_home_tab_supervise_non_s)
                binding.ivMine.setImageResource(R.drawable.ic_home_tab_mine_select)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    binding.tvHome.setTextColor(getColor(R.color.color_8792A7))
                    binding.tvMine.setTextColor(getColor(R.color.color_primary))
                }
            }
        }
    }
}
