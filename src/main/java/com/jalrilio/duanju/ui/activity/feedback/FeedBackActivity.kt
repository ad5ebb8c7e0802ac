/*
 * Collects feedback text and an optional picture, then hands them to FeedBackViewModel for upload
 * and submission. initView binds the views and click listeners, fills the input with any order id,
 * and attaches a TextWatcher that keeps mViewModel.content and the "n/200" counter current.
 * Tapping the image icon opens a popup whose choice goes to camera(type), which checks a
 * permission and either requests it or starts TakePhotoUtils.selectPhoto. The result comes back
 * through onRequestPermissionsResult or onActivityResult, which shows a preview and calls
 * uploadFile. Submit sends type 1 without an order id and type 4 with one.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Environment
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.aop.CheckNet
import com.jalrilio.duanju.aop.Log
import com.jalrilio.duanju.app.vm.BaseVmActivity
import com.jalrilio.duanju.widget.photo.PermissionUtil
import com.jalrilio.duanju.widget.photo.TakePhotoUtils
import com.jalrilio.duanju.widget.softkeyboard.KeyboardHelperUtil
import com.jalrilio.duanju.widget.softkeyboard.SoftKeyboardStateWatcher
import com.hjq.bar.TitleBar
import java.io.File

/**
 * Implements SoftKeyboardStateListener so the watcher created in initView can call
 * onSoftKeyboardOpened to scroll the form up.
 */
class FeedBackActivity : BaseVmActivity<FeedBackViewModel>(), SoftKeyboardStateWatcher.SoftKeyboardStateListener{
    private var rl_loading: RelativeLayout? = null
    private var title_bar: TitleBar? = null
    private var scrollview: ScrollView? = null
    private var btn_submit: Button? = null
    private var tv_input_size: TextView? = null
    private var et_feedback_input: EditText? = null
    private var iv_feedback_select: ImageView? = null
    private var rl_image_empty: RelativeLayout? = null
    private var iv_feedback_image_select: ImageView? = null
    private var iv_feedback_delete: ImageView? = null
    /**
     * Created on the first tap of the image icon and reused on later taps.
     */
    private var suggestTakePhotoPop: FeedbackTakePhotoPop? = null
    /**
     * The permission request codes 0 and 1 tell the two permission results apart in
     * onRequestPermissionsResult.
     */
    private var PERMISSION_CAMERA = 0
    private val PERMISSION_READ = 1
    private val picPermission: String = PermissionUtil.getReadImgPermission()//图片读取权限
    /**
     * Passed to selectPhoto and matched again in onActivityResult to pick the camera branch or the
     * album branch.
     */
    private val CAMERA_REQUEST_CODE = 101 //拍照回调
    private val ALBUM_REQUEST_CODE = 102 //相册返回
    /**
     * Empty when no order is given; it decides both the prefilled text and the submit type.
     */
    private var orderId = ""

    companion object {
        @CheckNet
        @Log
        fun start(context: Context, orderId: String = "") {
            val intent = Intent(context, FeedBackActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClass(): Class<FeedBackViewModel> {
        return FeedBackViewModel::class.java
    }

    override fun createObserver() {
        super.createObserver()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_feedback
    }

    override fun initView() {
        title_bar = findViewById(R.id.title_bar)
        scrollview = findViewById(R.id.scrollview)
        orderId = intent.getStringExtra("orderId").toString()
        et_feedback_input = findViewById(R.id.et_feedback_input)
        // The TextWatcher is attached further down, so this setText does not reach it;
        // initLayoutData sets content and the counter for the prefilled id instead.
        et_feedback_input?.setText(orderId)
        iv_feedback_select = findViewById(R.id.iv_feedback_select)
        iv_feedback_select?.let {
            it.setOnClickListener(this)
        }
        rl_image_empty = findViewById(R.id.rl_image_empty)
        iv_feedback_image_select = findViewById(R.id.iv_feedback_image_select)
        iv_feedback_delete = findViewById(R.id.iv_feedback_delete)
        iv_feedback_delete?.let {
            it.setOnClickListener(this)
        }
        tv_input_size = findViewById(R.id.tv_input_size)
        btn_submit = findViewById(R.id.btn_submit)
        btn_submit?.let {
            it.setOnClickListener(this)
        }
        rl_loading = findViewById(R.id.rl_loading)
        // The title bar's right view opens the feedback record list.
        title_bar?.getRightView()?.let { view ->
            view.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    FeedbackRecordActivity.start(this@FeedBackActivity)
                }
            })
        }
        et_feedback_input?.let {
            it.requestFocus()
        }
        // 监听软键盘弹出
        val softKeyboardStateWatcher = SoftKeyboardStateWatcher(scrollview, false)
        // Only onSoftKeyboardOpened does any work; the closed callback is empty.
        softKeyboardStateWatcher.addSoftKeyboardStateListener(this)
        et_feedback_input?.let {
            it.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable) {
                    // The content is trimmed but the counter below uses the raw length; for
                    // example "  ab " stores "ab" and shows "5/200".
                    mViewModel.content.set(s.trim().toString())
                    // The toast shows again on every edit while the length stays at 200 or more.
                    if (s.toString().length >= 200) {
                        ToastUtils.showShort(R.string.text_feedback_textinput_number)
                    }
                    tv_input_size?.let {
                        tv_input_size?.setText( s.toString().length.toString() + "/200")
                    }
                }
            })
        }
    }

    override fun initData() {}

    override fun initLayoutData() {
        super.initLayoutData()
        // For an order id "A12" the content becomes "A12" and the counter "3/200", the same result
        // the watcher would give.
        if (!StringUtils.isEmpty(orderId)) {
            mViewModel.content.set(orderId)
            tv_input_size?.apply {
                text = "${orderId.length}/200"
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_feedback_select -> {
                KeyboardHelperUtil.getInstance().hideKeyboard(this)
                // The listener is set again on each tap; it only forwards the chosen type to
                // camera().
                if (suggestTakePhotoPop == null) {
                    suggestTakePhotoPop = FeedbackTakePhotoPop(this)
                }
                suggestTakePhotoPop?.showAtLocation(et_feedback_input, Gravity.BOTTOM, 0, 0)
                suggestTakePhotoPop?.myItemClickListener = object : FeedbackTakePhotoPop.MyItemClickListener {
                    override fun onItemClick(type: Int) {
                        camera(type)
                    }
                }
            }
            R.id.iv_feedback_delete -> {
                iv_feedback_delete?.let {
                    it.visibility = View.GONE
                }
                rl_image_empty?.let {
                    it.visibility = View.GONE
                }
                mViewModel.imageUrl = ""
            }
            R.id.btn_submit -> {
                // Type 1 is plain feedback; type 4 is used when the page was opened with an order
                // id.
                if (StringUtils.isEmpty(orderId)) {
                    mViewModel.submit(this, this,1)
                } else {
                    mViewModel.submit(this, this,4)
                }

            }
        }
    }

    /**
     * The popup passes 2 for the camera and 1 for the album; any other value does nothing.
     */
    fun camera(type: Int) {
        when (type) {
            2 -> checkCameraPermission()
            1 -> checkPicPermission()
        }
    }

    /**
     * 检查相机权限
     */
    private fun checkCameraPermission() {
        // If the permission is denied, the flow goes on in onRequestPermissionsResult; otherwise
        // the camera starts at once with mode "1".
        val permission_camera = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
        if (permission_camera == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.CAMERA), PERMISSION_CAMERA)
        } else {
            TakePhotoUtils.selectPhoto(this, "1", CAMERA_REQUEST_CODE)
        }
    }

    /**
     * 检查相册权限
     */
    private fun checkPicPermission() {
        val check = ContextCompat.checkSelfPermission(this, picPermission)
        // This follows the camera path, with the read permission from PermissionUtil, mode "2" and
        // the album request code.
        if (check == PackageManager.PERMISSION_DENIED) ActivityCompat.requestPermissions(this, arrayOf(picPermission), PERMISSION_READ) else TakePhotoUtils.selectPhoto(this, "2", ALBUM_REQUEST_CODE)
    }

    /**
     * 软键盘回调
     */
    override fun onSoftKeyboardOpened(keyboardSize: Int) {
        changeScrollView()
    }

    override fun onSoftKeyboardClosed() {}


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted result makes the same selectPhoto call that the check method would have made,
        // so both paths end in onActivityResult. An empty grantResults, which means the request
        // was cancelled, is treated as a denial.
        if (requestCode == PERMISSION_CAMERA) {
            // 如果请求被拒绝
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                ToastUtils.showShort(resources.getString(R.string.text_feedback_open_camera))
            } else {
                TakePhotoUtils.selectPhoto(this, "1", CAMERA_REQUEST_CODE)
            }
        } else if (requestCode == PERMISSION_READ) {
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                // The toast text depends on which kind of storage or image permission
                // PermissionUtil reports.
                if (PermissionUtil.useImagePermission()) {
                    ToastUtils.showShort(resources.getString(R.string.text_feedback_open_image))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.text_feedback_open_stores))
                }
            } else TakePhotoUtils.selectPhoto(this, "2", ALBUM_REQUEST_CODE)
        }
    }

    /**
     * 滚动到最底部
     */
    private fun changeScrollView() {
        // The 100 ms delay lets the layout resize for the keyboard before scrolling. ScrollView
        // limits scrollTo to its content, so the offset of 1000 lands at the bottom whenever the
        // content is shorter than that.
        Handler().postDelayed({
            scrollview?.let {
                scrollview?.scrollTo(0, 1000)
            }
        }, 100L)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //回调成功
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // The name comes from the current time, such as "12345img.jpg" under the app's DCIM
            // files folder. The file is built before the request code is checked and is used by
            // both branches.
            var tempFile = File(getExternalFilesDir(Environment.DIRECTORY_DCIM), "/" + System.currentTimeMillis() + "img.jpg")
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera branch takes its uri from TakePhotoUtils rather than from data.
                var uri = TakePhotoUtils.getCameraUri(this)
                // If no bitmap can be decoded, the method returns with no preview and no upload.
                val bitmap: Bitmap = TakePhotoUtils.getBitmapFromUri(this, uri) ?: return
                TakePhotoUtils.saveBitmapToFile(bitmap, tempFile)
                iv_feedback_image_select?.setImageBitmap(bitmap)
                rl_image_empty?.apply {
                    visibility = View.VISIBLE
                }
                iv_feedback_delete?.apply {
                    visibility = View.VISIBLE
                }
                // The preview is made visible before the upload starts, and rl_loading is handed
                // over for uploadFile to use during the upload.
                mViewModel.uploadFile(this, this, tempFile, rl_loading!!)
            } else if (requestCode == ALBUM_REQUEST_CODE) {
                // The album branch reads the picked image's uri from the result intent.
                val uri = data!!.data
                val bitmap: Bitmap = TakePhotoUtils.getBitmapFromUri(this, uri) ?: return
                TakePhotoUtils.saveBitmapToFile(bitmap, tempFile)
                iv_feedback_image_select?.setImageBitmap(bitmap)
                iv_feedback_delete?.apply {
                    visibility = View.VISIBLE
                }
                rl_image_empty?.apply {
                    visibility = View.VISIBLE
                }
                mViewModel.uploadFile(this, this, tempFile, rl_loading!!)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
