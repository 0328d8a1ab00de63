/*
 * Runs a multi-step onboarding screen. The user first edits their own info in one fragment, then
 * reviews the list of supervised subjects in a second fragment, then confirms it. In
 * second-confirmation mode the screen opens straight on that list. Both fragments live in one
 * container and are hidden or shown as needed, while `step` records the stage, and that stage
 * decides what each bottom button does. The fragments report back through the PreSupervionInter
 * callbacks, the home page opens from the view model's supervision data observer, and a
 * FinishActivityData event from the event bus closes the screen.
 */
package com.jh.supervise.activity

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jh.common.dialog.CommonDialogBuilder
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhtool.utils.JHProgressDialogUtils
import com.jh.supervise.IInterface.PreSupervionInter
import com.jh.supervise.data.FinishActivityData
import com.jh.supervise.fragment.PreSuoperviseFragment
import com.jh.supervise.fragment.UpdateMineInfoFragment
import com.jh.supervise.model.SupervisionModel
import com.jh.supervise.utils.LoginDataUtils
import com.jh.supervise.utils.TextUtil
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivityTaskPreviewBinding

/**
 * Serves as the click listener for all five buttons, and passes itself to the fragments as their
 * PreSupervionInter callback.
 */
class TaskPreviewActivity : BaseKtActivity<ActivityTaskPreviewBinding,SupervisionModel>(),View.OnClickListener,PreSupervionInter {
    /**
     * The status bar is made transparent before super.onCreate, so the base class setup runs with
     * it already in place. Registration lets onEventMainThread receive events, and it is undone in
     * onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtils.setStatusBarTransParent(this)
        super.onCreate(savedInstanceState)
        EventControler.getDefault().register(this)
    }
    /**
     * Reached through the EventControler registration; the activity closes only when the event's
     * isFinish flag is true.
     */
    fun onEventMainThread(event: FinishActivityData)
    {
        if (event.isFinish)
        {
            finish()
        }
    }
    /**是否是二次确认*/
    private var isSecondConfirm = false
   //判断当前的步骤
    private var step = 1


    /**
     * Assigned only in the non-second-confirm branch of initFragment, so code that reads it must
     * run only in that mode; reading it before assignment throws.
     */
    private lateinit var  mUpdateInfoFragment :UpdateMineInfoFragment
    /**
     * Always created in initFragment; its size drives the count hint and the empty-list checks.
     */
    private lateinit var mSupervisePreFragment  :PreSuoperviseFragment
    /** Whether page 1 was already asked for again since the last tap on 进入首页. */
    private var askedAgain = false
    override fun initData() {
        mViewModel.mSupervionDatas.observe(this, Observer {
            // A successful response with at least one record leads straight to the home page. Any
            // other response asks for page 1 once more with the saved token; after that the user
            // taps 进入首页 again.
            if (it.code==0&&it.data.total>0)
            {
                // Closes the shared progress dialog before the home page is opened.
                JHProgressDialogUtils.getInstance(this,"加载中...").dismiss()
                startActivity(Intent(this@TaskPreviewActivity, HomeSuperviseActivity::class.java))
                finish()
                return@Observer
            }
            // The retry's response comes back into this same observer, so without the flag a
            // failing response would keep asking again. Example: the first reply has code 1, so
            // the flag goes from false to true and one request is sent; if that reply also fails,
            // the observer returns here.
            if (askedAgain) return@Observer
            askedAgain = true
            mViewModel.toRequestSupervionData(1, token = LoginDataUtils.getLoginToken(), input = "", state = "")
        })
    }

    override fun initView() {
        // Must be read before secondConfirm and initFragment run, because both branch on it.
        isSecondConfirm = intent.getBooleanExtra("isSecondConfirm",false)
        binding.bnConfirm.setOnClickListener(this)
        binding.bnUpdate.setOnClickListener(this)
        binding.bnCancle.setOnClickListener(this)
        binding.bnEnterPage.setOnClickListener(this)
        binding.llCallSupervion.setOnClickListener(this)
        secondConfirm()
        initFragment()
    }
   //二次确认
    private fun secondConfirm()
    {
        // Hides the three-stage progress row and shrinks the header to 120 dp, since in this mode
        // only one stage is shown.
        if (isSecondConfirm) {
                //二次确认的状态
            binding.ivPersonInfo.visibility = View.GONE
            binding.ivCompany.visibility = View.GONE
            binding.ivSuccess.visibility = View.GONE
            binding.line1.visibility = View.GONE
            binding.line2.visibility = View.GONE
            binding.tvPersonInfo.visibility = View.GONE
            binding.tvStoreInfo.visibility = View.GONE
            binding.tvSuccess.visibility = View.GONE
            var layoutParams = binding.head.layoutParams
            layoutParams.height = TextUtil.dpToPx(this,120)
            binding.head.layoutParams = layoutParams
        }
    }
    /**
     * Every fragment goes into the R.id.boby container. In second-confirm mode only the list
     * fragment is added and step jumps to 4. Otherwise both are added, the list stays hidden and
     * step stays 1.
     */
    private fun initFragment()
    {
        mSupervisePreFragment = PreSuoperviseFragment()
        mSupervisePreFragment.setData(this,isSecondConfirm)
        var transaction = supportFragmentManager.beginTransaction()
        transaction.add(R.id.boby,mSupervisePreFragment)
        if (isSecondConfirm)
        {
            binding.bnConfirm.text = resources.getString(R.string.supervion_confirm_bn)
            step = 4
            transaction.show(mSupervisePreFragment)
            // SpannableString styling uses getColor(int), which needs API 23, so older devices get
            // the plain string.
            if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
            {
                binding.tvHint.text = getSupervionHint()
            }else
            {
                binding.tvHint.text = getSupevionsHint()
            }
            binding.tvDes.text  = resources.getString(R.string.supervion_mine_info_person_tip)
            binding.tvDes.visibility = View.VISIBLE
        }
        else
        {
            //非二次确认的状态
            mUpdateInfoFragment = UpdateMineInfoFragment()
            mUpdateInfoFragment.setPreSupervionInter(this)
            transaction.add(R.id.boby,mUpdateInfoFragment)
            transaction.hide(mSupervisePreFragment)
            transaction.show(mUpdateInfoFragment)
        }
        transaction.commit()
    }
    //当前下一步跳转页面
    private fun switchFragment(currentPage:Int,stepPage:Int)
    {
        var transaction = supportFragmentManager.beginTransaction()
        when(currentPage)
        {
            1 ->  transaction.hide(mUpdateInfoFragment)
            2-> transaction.hide(mSupervisePreFragment)
        }
        when(stepPage)
        {
            1 ->transaction.show(mUpdateInfoFragment)
            2 ->transaction.show(mSupervisePreFragment)
        }
        transaction.commit()
       step = stepPage
    }
    override fun onBackPressed() {
        // The default back handling closes the screen, and the saved login token is then cleared.
        super.onBackPressed()
        LoginDataUtils.savaLoginToken("")
    }
    /**
     * The parameter named context is the message text. The sure button sends the user to the login
     * screen and closes this activity.
     */
    fun alertDialog(context:String ){

        val builder = CommonDialogBuilder(this)
        var dialog = LayoutInflater.from(this).inflate(R.layout.layout_hint_dilog, null)
        val button = dialog.findViewById<Button>(R.id.bn_sure)
        val buttonCancle = dialog.findViewById<Button>(R.id.bn_cancle)
        var tvContent = dialog.findViewById<TextView>(R.id.tv_content)
        tvContent.text = context
        var alertDialog:AlertDialog = builder.create()
        alertDialog.setCancelable(false)
        showDialog(alertDialog,this)
        // The window size is set after the dialog is first shown. On a 1080x1920 screen this gives
        // 864 by 672 pixels.
        val window = alertDialog.getWindow()
        val lp = window.getAttributes()
        window.setGravity(Gravity.CENTER)
        //设置窗口宽度为屏幕宽度的80%
        val m = resources.getDisplayMetrics();
        lp.width = (m.widthPixels * 0.8f).toInt()
        //设置窗口高度为屏幕高度的35%
        lp.height = (m.heightPixels * 0.35f).toInt()
        window.setAttributes(lp)
        alertDialog.getWindow().setContentView(dialog)
        alertDialog.show()
        button.setOnClickListener {

            alertDialog.dismiss()
            startActivity(Intent(this,SuperviseLoginActivity::class.java))
            finish()
        }
        buttonCancle.setOnClickListener {
            // Cancel only closes the dialog and leaves the step unchanged.
            alertDialog.dismiss()
        }
        // Has no effect while the dialog is already visible, because showDialog checks isShowing.
        showDialog(alertDialog, this)
    }
    /**
     * Does nothing when the context is null or is an activity that is finishing.
     */
    fun showDialog(dialog: Dialog, mContext: Context?) {
        if (mContext != null) {
            if (mContext is Activity) {
                if (mContext.isFinishing) {
                    return
                }
            }
            if (!dialog.isShowing()) {
                dialog.show()
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_task_preview

    /**
     * At step 1, confirm saves the user info. At step 2 it goes back to the info page under the
     * previous-step label, and at step 4 it runs the second confirmation.
     */
    override fun onClick(v: View?) {
        when(v?.id)
        {
            R.id.bn_confirm->{
                if (step==2)
                {
                    toUpdateMineInfo()
                }else if (step==1)
                {
                    //调用修改接口
                    mUpdateInfoFragment.toUpdateUserInfo()
                }
                else if (step==4)
                {
                    // An empty list blocks confirmation and shows the hint dialog instead; that
                    // dialog's sure button leads to the login screen.
                    if (mSupervisePreFragment.size<=0)
                    {
                        val string = resources.getString(R.string.supervions_non_store_hint)
                         alertDialog(string)
                        return
                    }
                    mSupervisePreFragment.toSecondConfirmation()
                }

            }
            // Acts only at step 2. The outcome arrives later through onConfirmSupervion.
            R.id.bn_update ->{
                if (step==2)
                {
                    if (mSupervisePreFragment.size<=0)
                    {
                        val string = resources.getString(R.string.supervions_non_store_hint)
                        alertDialog(string)
                        return
                    }
                    mSupervisePreFragment.toConfirmation()
                    binding.llCallSupervion.visibility = View.GONE
                }
            }
            R.id.bn_cancle->{
                //取消
                if (step==1)
                {
                    val string = resources.getString(R.string.supervion_cancle_hint)
                    alertDialog(string)
                }else {
                    val string = resources.getString(R.string.supervion_cancle_hint)
                    alertDialog(string)
                }
            }
            R.id.bn_enter_page->{
                //重新请求督导数据
                askedAgain = false
                mViewModel.toRequestSupervionData(1, token = LoginDataUtils.getLoginToken(), input = "", state = "")
            }
            R.id.ll_call_supervion ->{

                // The contact screen receives the current step.
                SupervionContactActivity.startActivity(this,step)

            }
        }
    }
    //跳转到修改信息
    private fun toUpdateMineInfo()
    {
        // Called at step 2, so it hides the list, shows the info page and sets step back to 1.
        switchFragment(step,1)
        binding.bnUpdate.visibility = View.GONE
        binding.bnConfirm.text = resources.getString(R.string.supervion_save_bn)
        binding.tvDes.visibility = View.GONE
        binding.tvHint.text = resources.getString(R.string.supervion_input_mine_info)
        binding.tvDes.text = resources.getString(R.string.supervion_mine_info_user_tip)
        binding.ivCompany.setImageResource(R.drawable.ic_supervion_company)
        binding.line1.setBackgroundResource(R.color.color_supervise_line_4)
    }
    private fun toSupervionPage()
    {
        // Called only from onUpdateMineInfoSuccess at step 1; it hides the info page, shows the
        // list and sets step to 2. The confirm button becomes the previous-step button, and the
        // update button becomes confirm.
        switchFragment(step,2)
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            binding.tvHint.text = getSupervionHint()
        }else
        {
            binding.tvHint.text = getSupevionsHint()
        }
        binding.tvDes.text  = resources.getString(R.string.supervion_mine_info_person_tip)
        binding.tvDes.visibility = View.VISIBLE
        binding.bnUpdate.visibility = View.VISIBLE
        binding.ivCompany.setImageResource(R.drawable.ic_supervion_company_select)
        binding.bnConfirm.text = resources.getString(R.string.supervion_pre_step_bn)
        binding.bnUpdate.text = resources.getString(R.string.supervion_confirm_bn)
        binding.line1.setBackgroundResource(R.color.color_4A90E2)
    }
    private fun getSupervionHint():SpannableString{
        val hintString = getSupevionsHint()
        val supervion = SpannableString(hintString)
        //高亮并放大数量部分
        supervion.setSpan(ForegroundColorSpan(getColor(R.color.color_primary)),10,supervion.length-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        supervion.setSpan(RelativeSizeSpan(1.4f),10,supervion.length-1,Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return supervion
    }

    override fun showMessage(`object`: Any) {

    }

    /**
     * Called by UpdateMineInfoFragment after the user info is saved.
     */
    override fun onUpdateMineInfoSuccess() {
        toSupervionPage()
    }

    /**
     * In second-confirm mode it goes straight to the home page. Otherwise it marks the last
     * progress stage and shows the success panel, whose enter button starts the data request.
     */
    override fun onConfirmSupervion() {
        if (isSecondConfirm)
        {

            startActivity(Intent(this@TaskPreviewActivity, HomeSuperviseActivity::class.java))
            finish()
        }
        else
        {
            binding.line2.setBackgroundResource(R.color.color_4A90E2)
            binding.ivSuccess.setImageResource(R.drawable.ic_supervion_success_select)
            binding.flSuccess.visibility = View.VISIBLE
        }

    }

    /**
     * The num argument is not read, and the hint is rebuilt from the fragment's current size.
     */
    override fun onSupervionNum(num: Int) {
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M)
        {
            binding.tvHint.text = getSupervionHint()
        }else
        {
            binding.tvHint.text = getSupevionsHint()
        }
    }
    private fun getSupevionsHint():String{
        // Reads mSupervisePreFragment, so it can run only after initFragment; the wording depends
        // on the mode.
        return if (isSecondConfirm) "您新增的包保主体共有${mSupervisePreFragment.size}个" else "您督导的包保主体共有${mSupervisePreFragment.size}个"
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        EventControler.getDefault().unregister(this)
    }

}
