/*
 * Shows the technical and business support phone numbers for an area code passed in the start
 * intent. onCreate shows a progress dialog and asks SendMsgModel.getTel for the numbers. The
 * telData observer fills both labels, the telMsg observer toasts a message, and either one closes
 * the dialog. The exit button opens the login page and finishes this one.
 */
package com.jh.supervise.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.jh.app.util.BaseToastV
import com.jh.common.dialog.ProgressDialog
import com.jh.current.ui.BaseKtActivity
import com.jh.supervise.data.TelData
import com.jh.supervise.model.SendMsgModel
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivitySupervionContactResultBinding

class SupervionContactResultActivity : BaseKtActivity<ActivitySupervionContactResultBinding, SendMsgModel>(), View.OnClickListener {

    companion object {
        fun startActivity(context: Context, areaCode: String) {
            val intent = Intent(context, SupervionContactResultActivity::class.java)
            intent.putExtra("areaCode", areaCode)
            context.startActivity(intent)
        }
    }

    /**
     * Empty when the start intent carries no "areaCode" extra, and still passed to getTel in that
     * case.
     */
    private var areaCode: String = ""
    private lateinit var telData: TelData

    /**
     * Built on first use, which is the showLoadDialog call in onCreate.
     */
    private val mProgress: ProgressDialog by lazy {
        ProgressDialog(this, "加载中...")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supervion_contact_result
    }

    override fun initView() {
        binding.tvScienceTel.setOnClickListener(this)
        binding.tvBusinessTel.setOnClickListener(this)
        binding.bnExit.setOnClickListener(this)
    }

    override fun initData() {
        // These observers are bound to this activity's lifecycle, so results that arrive after
        // destruction are not delivered.
        mViewModel.telData.observe(this) {
            hideLoadDialog()
            this.telData = it
            binding.tvScienceTel.text = "技术支持：${it.technicalPhone}"
            binding.tvBusinessTel.text = "业务支持：${it.businessPhone}"
        }
        mViewModel.telMsg.observe(this) {
            hideLoadDialog()
            showMessage(it)
        }
    }

    override fun showMessage(obj: Any) {
        BaseToastV.getInstance(this).showToastShort(obj.toString())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarTransParent(this)
        areaCode = intent.getStringExtra("areaCode") ?: ""
        showLoadDialog()
        mViewModel.getTel(areaCode)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_business_tel -> {
            }
            R.id.tv_science_tel -> {
            }
            R.id.bn_exit -> {
                SuperviseLoginActivity.startActivity(this)
                finish()
            }
        }
    }

    private fun showLoadDialog() {
        // Skipped once the activity is finishing or destroyed, so the dialog is not touched while
        // its window is being torn down.
        if (!isFinishing && !isDestory) {
            if (!mProgress.isShowing) {
                mProgress.show()
            }
        }
    }

    private fun hideLoadDialog() {
        if (!isFinishing && !isDestory) {
            if (mProgress.isShowing) {
                mProgress.dismiss()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismissed without the guard so the dialog window does not outlive the activity.
        mProgress.dismiss()
    }
}
