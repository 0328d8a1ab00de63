/*
 * Lets the user pick message topics, write content, attach one image if they choose, and send a
 * supervision message. Topics come from SelectMsgTypeFragment, which slides in over the layout and
 * reports back through ISelectInterface; the chosen titles fill tvPersionInfo. An image from the
 * album dialog or onActivityResult is uploaded on a background thread by uploadFileNew, whose
 * returned data string is stored in uploadFile and whose success reaches the preview through the
 * img LiveData. Sending passes uploadFile, the content and the titles to SendMsgModel; its
 * sendMsgData result opens the result screen and finishes this one, while sendMsg carries text
 * shown as a toast.
 */
package com.jh.supervise.activity

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import com.jh.albums.impl.StartAlbumsImpl
import com.jh.albumsinterface.contants.AlbumsContants
import com.jh.albumsinterface.dto.AlbumsAttrs
import com.jh.albumsinterface.interfaces.IOnChoosePhotoFinishedListener
import com.jh.app.util.BaseToastV
import com.jh.common.dialog.ProgressDialog
import com.jh.current.ui.BaseKtActivity
import com.jh.eventControler.EventControler
import com.jh.jhpicture.imagealbum.model.SingleImageModel
import com.jh.jhpicture.imageload.loader.JHImageLoader
import com.jh.publicintelligentsupersion.utils.DisplayUtils
import com.jh.supervise.data.FinishActivityData
import com.jh.supervise.data.MsgData
import com.jh.supervise.data.ReqSendMsg
import com.jh.supervise.data.ResCommonData
import com.jh.supervise.data.SendMsgData
import com.jh.supervise.fragment.SelectMsgTypeFragment
import com.jh.supervise.model.SendMsgModel
import com.jh.supervise.utils.HttpUtils
import com.jh.supervise.utils.LoginDataUtils
import com.jh.util.GsonUtil
import com.jh.utils.StatusBarUtils
import com.gartetro.superviseappcomponent.R
import com.gartetro.superviseappcomponent.databinding.ActivitySupervionContactBinding
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.UUID

class SupervionContactActivity : BaseKtActivity<ActivitySupervionContactBinding, SendMsgModel>(),
    View.OnClickListener, SelectMsgTypeFragment.ISelectInterface {

    companion object {

        /**
         * Opens this screen; onCreate reads pageType back with a default of 0 and hands it to the
         * fragment.
         */
        fun startActivity(
            context: Context,
            pageType:Int
        ) {
            val intent = Intent(context, SupervionContactActivity::class.java)
            intent.putExtra("pageType",pageType)
            context.startActivity(intent)
        }

    }
    /**
     * isInit records that the topic fragment was added to frame_fragment, so showDialog does not
     * add it twice; isShowing tracks whether the panel is open.
     */
    var isInit = false
    var isShowing = false
    /**
     * Shown while an image uploads; closed by dismissDialog from the img observer or from the
     * failure path of uploadFileNew.
     */
    private lateinit var mImgProgressDialog: ProgressDialog
    private var pageType = 0

    private lateinit var fragment: SelectMsgTypeFragment//Fragment控件
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtils.setStatusBarTransParent(this)
        pageType = intent.getIntExtra("pageType",0)
        // The fragment is added here and isInit is set, so the add branch in showDialog only runs
        // if isInit becomes false again.
        fragment = SelectMsgTypeFragment()
        fragment.setPageType(pageType)
        isInit = true
        supportFragmentManager.beginTransaction().add(R.id.frame_fragment, fragment).commit()
        // Makes this activity the receiver of selectInfo and closeDialog.
        fragment.setOnClick(this)
        mImgProgressDialog = ProgressDialog(this, "图片上传中...", true)
    }

    override fun initView() {
        binding.flCamera.setOnClickListener(this)
        binding.tvPersionInfo.setOnClickListener(this)
        binding.bnSendMsg.setOnClickListener(this)
        binding.bnBack.setOnClickListener(this)
    }

    override fun initData() {

        // A successful send gives the result screen the returned regionalismRealCode, sends
        // FinishActivityData(true) to other listeners and finishes this screen.
        mViewModel.sendMsgData.observe(this, object : Observer<SendMsgData> {
            override fun onChanged(t: SendMsgData?) {
                hideLoadDialog()
                SupervionContactResultActivity.startActivity(
                    this@SupervionContactActivity,
                    t!!.regionalismRealCode
                )
                EventControler.getDefault().post(FinishActivityData(true))
                finish()

            }
        })

        // Carries message text from the send; the loading dialog closes and the text appears as a
        // toast.
        mViewModel.sendMsg.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                hideLoadDialog()
                showMessage(t!!)
            }
        })

        // Receives the uploaded image address that uploadFileNew posts, loads it into ivImg, then
        // closes the upload dialog.
        mViewModel.img.observe(this, object : Observer<String?> {
            override fun onChanged(t: String?) {
                JHImageLoader.with(this@SupervionContactActivity)
                    .url(t)
                    .into(binding.ivImg)
                dismissDialog()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_supervion_contact
    }

    override fun showMessage(obj: Any) {
        BaseToastV.getInstance(this).showToastShort(obj.toString())
    }

    override fun onClick(v: View?) {
        var id = v?.id
        if (id == R.id.fl_camera){
            gotoChooseOrTakePhotoDialog()
        }else if (id == R.id.tv_persion_info){
            if (!isShowing) {
                showDialog()
            }
        }else if (id == R.id.bn_back){
            finish()
        }else if (id == R.id.bn_send_msg){
            // The topic text and the content must both be non-empty before sending. uploadFile is
            // sent as it stands, so it stays empty when no upload has succeeded.
            val title = binding.tvPersionInfo.text.toString()
            if (title.isEmpty()){
                showMessage("请选择主题！")
                return
            }
            val content = binding.etContent.text.toString()
            if (content.isEmpty()){
                showMessage("请输入消息内容！")
                return
            }
            showLoadDialog()
            mViewModel.sendMsg(ReqSendMsg(uploadFile, binding.etContent.text.toString(), binding.tvPersionInfo.text.toString()))
        }
    }

    /**
     * Holds the result of the latest uploadFileNew run and is written from that method's
     * background thread; a failed upload resets it to the empty string.
     */
    private var uploadFile: String = ""

    private fun gotoChooseOrTakePhotoDialog() {
        val attrs = AlbumsAttrs()
        attrs.isSingleChoose = true
        attrs.max_choose_count = 1
        attrs.isAutoUpload = false
        attrs.dialogType = AlbumsContants.AlbumsDialogType.All
        attrs.isPhotoZoom = false

        StartAlbumsImpl().showAlbumsDialog(this, attrs, object : IOnChoosePhotoFinishedListener {
            override fun choosePhotoFinished(attrs: AlbumsAttrs) {//这里去取结果
                var model = attrs.selectedPhoto
                // Only the first selected photo is used. Its local file is uploaded off the main
                // thread while mImgProgressDialog is shown.
                if (model!=null&& model.size>0){
                    var listImg = model.get(0)
                    mImgProgressDialog.show()
                    Thread(
                        Runnable {
                            uploadFile = uploadFileNew(File(listImg.getLocalPath()), HttpUtils.uploadMessage())
                        }).start()
                }
            }

            // A camera error and a cancel both leave all state unchanged.
            override fun cantTakePhoto(errorMsg: String) {
            }

            override fun choosePhotoCanceled() {//点击取消，按钮返回至此

            }
        })
    }

    /**
     * Slides the panel in by making it visible and animating translationY to 0 over 400 ms. Calls
     * made while it is already open do nothing.
     */
    private fun showDialog() {
        if (!isInit) {
            isInit = true
            supportFragmentManager.beginTransaction().add(R.id.frame_fragment, fragment).commit()
        }

        if (isShowing) { //如果菜单已经打开，就不做任何操作
            return
        }
        isShowing = !isShowing
        binding.frameFragment.visibility = View.VISIBLE
        val animator = ObjectAnimator.ofFloat(binding.frameFragment, "translationY", 0f).setDuration(400)
        animator.start()
    }

    /**
     * Sets the panel to GONE at once and animates translationY to the screen height from
     * DisplayUtils, so the next showDialog starts it from below.
     */
    fun hideDialog() {
        if (!isShowing) { //如果菜单没打开，同样不做任何操作
            return
        }
        isShowing = !isShowing
        binding.frameFragment.visibility = View.GONE
        val animator = ObjectAnimator.ofFloat(
            binding.frameFragment,
            "translationY",
            DisplayUtils.getHeight(this).toFloat()
        ).setDuration(400)
        animator.start()
    }

    override fun closeDialog() {
        hideDialog()
    }

    /**
     * Joins the chosen dictTitle values with a full-width semicolon and no trailing separator.
     * Titles A, B and C give "A；B；C", and one title gives just that title. An empty list leaves
     * the text empty, which blocks sending.
     */
    override fun selectInfo(bean: MutableList<MsgData>) {
        hideDialog()
        var string: String = ""
        for (i in bean.indices) {
            string = string + if (i < bean.size - 1) bean[i].dictTitle + "；" else bean[i].dictTitle
        }
        binding.tvPersionInfo.text = string
    }

    /**
     * Created on first use; the show and hide helpers below leave it alone once the activity is
     * finishing or destroyed.
     */
    private val mProgress: ProgressDialog by lazy {
        ProgressDialog(this, "加载中...")
    }

    private fun showLoadDialog() {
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

    private var msgTypeList: MutableList<MsgData> = ArrayList()

    /**
     * Request code 1 reads the SingleImageModel list under "bundle" inside the ALBUM_RESULT_DATA
     * bundle. It uploads only the first path, just like the album dialog callback.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && data!=null){
            val bundleExtra: Bundle = data.getBundleExtra("ALBUM_RESULT_DATA");
            val models = bundleExtra.getSerializable("bundle") as ArrayList<SingleImageModel>
            val imgPaths = ArrayList<String>()
            for (model in models){
                imgPaths.add(model.path)
            }
            mImgProgressDialog.show()
            Thread(
                Runnable {
                    uploadFile = uploadFileNew(File(imgPaths.get(0)), HttpUtils.uploadMessage())
                }).start()
        }
    }

    /**
     * Uploads one image as a multipart/form-data POST and returns the server's data field, or ""
     * (closing the dialog and telling the user) when the file is null or no image, the status is
     * not 200, data is null, or an IOException occurs. It does network I/O, so callers run it off
     * the main thread.
     */
    fun uploadFileNew(file: File?, requestURL: String?): String {
        var result: String = ""
        // A random UUID as the boundary makes a clash with the image bytes unlikely. The same
        // value goes in the Content-Type header and in the body delimiters.
        val BOUNDARY = UUID.randomUUID().toString()
        val PREFIX = "--"
        val LINE_END = "\r\n"
        val CONTENT_TYPE = "multipart/form-data"
        try {
            val conn = URL(requestURL).openConnection() as HttpURLConnection
            // Connecting and reading each time out after 30 * 1000 = 30000 ms. A timeout surfaces
            // as an IOException and ends in the failure path.
            conn.setConnectTimeout(30 * 1000)
            conn.setReadTimeout(30 * 1000)
            conn.setDoInput(true)
            conn.setDoOutput(true)
            conn.setUseCaches(false)
            conn.setRequestMethod("POST")
            conn.setRequestProperty("Charset", "utf-8")
            conn.setRequestProperty("connection", "keep-alive")
            // Sends the login token as the authorization header.
            conn.setRequestProperty("authorization", LoginDataUtils.getLoginToken())
            conn.setRequestProperty("Content-Type", "$CONTENT_TYPE;boundary=$BOUNDARY")
            if (file != null) {
                val outputStream = ByteArrayOutputStream()
                // A file that BitmapFactory cannot decode becomes an IOException, so it reaches
                // the failure path.
                val bitmap: Bitmap = BitmapFactory.decodeFile(file.toString()) ?: throw IOException("not an image: $file")
                // Whatever the source format, the bytes sent are the bitmap re-encoded as JPEG at
                // quality 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val byteArrayInputStream = ByteArrayInputStream(outputStream.toByteArray())
                val dos = DataOutputStream(conn.getOutputStream())
                // The part header is the prefixed boundary, a Content-Disposition line with field
                // name file and the original file name, and a Content-Type line, followed by the
                // blank line that must come before the bytes.
                val sb = StringBuffer()
                sb.append(PREFIX)
                sb.append(BOUNDARY)
                sb.append(LINE_END)
                sb.append(
                    "Content-Disposition: form-data; name=\"file\"; filename=\"" + file.name + "\"" + LINE_END
                )
                sb.append("Content-Type: application/octet-stream; charset=utf-8$LINE_END")
                sb.append(LINE_END)
                dos.write(sb.toString().toByteArray())
                val buffer = ByteArray(1024)
                var len = 0
                // Copies in 1024-byte chunks. A 2500-byte JPEG goes out as 1024, 1024 and 452
                // bytes before read returns -1.
                while ((byteArrayInputStream.read(buffer).also { len = it }) != -1) {
                    dos.write(buffer, 0, len)
                }
                byteArrayInputStream.close()
                dos.write(LINE_END.toByteArray())
                // The closing delimiter has -- on both sides of the boundary, which marks the end
                // of the last part.
                dos.write((PREFIX + BOUNDARY + PREFIX + LINE_END).toByteArray())
                dos.flush()
                // Reading the response code sends the request. Any status other than 200 falls
                // through to the failure path.
                if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    val reader = BufferedReader(InputStreamReader(conn.getInputStream()))
                    var line: String? = null
                    val strBuf = StringBuilder()
                    // Each line is rejoined with a newline before the body is parsed as
                    // ResCommonData JSON.
                    while ((reader.readLine().also { line = it }) != null) {
                        strBuf.append(line).append("\n")
                    }
                    // 获取返回数据
                    result = strBuf.toString()
                    val res = GsonUtil.fromJson<ResCommonData>(result,ResCommonData::class.java)
                    // When data is null, control falls through after this dismiss to the failure
                    // toast below.
                    if (res.data == null){
                        dismissDialog()
                    }else{
                        // postValue lets this background thread hand the image address to the img
                        // observer on the main thread.
                        mViewModel.img.postValue(res.data)
                        return res.data
                    }
                }
            }
        } catch (e: MalformedURLException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        // The upload failed: the dialog closes and the user learns that no image will go along.
        runOnUiThread {
            dismissDialog()
            showMessage("图片上传失败")
        }
        return ""
    }

    /**
     * Dismisses only when the dialog is showing, so the img observer and the failure path can both
     * call it.
     */
    private fun dismissDialog() {
        if (mImgProgressDialog.isShowing) {
            mImgProgressDialog.dismiss()
        }
    }
}
