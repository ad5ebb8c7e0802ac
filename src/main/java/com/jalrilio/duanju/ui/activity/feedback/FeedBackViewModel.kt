/*
 * Holds the feedback form state and runs its two network calls. content is fed by the activity's
 * text watcher, while imageUrl is set by a successful uploadFile and cleared by the activity's
 * delete button. submit validates both values, then posts them with FeedbackSubmitApi. Both calls
 * go through EasyHttp bound to the given lifecycleOwner and report through toasts and the
 * activity's dialog or loading view.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.view.View
import android.widget.RelativeLayout
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.UpImageApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.StatsUtil
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import java.io.File

class FeedBackViewModel : BaseViewModel() {
    var submitEnabled = ObservableField<Boolean>(false)
    var content = ObservableField<String>("")
    /**
     * Server file name of the last uploaded image; an empty value means no image.
     */
    var imageUrl = ""
    /**
     * Set true when uploadFile starts; set back to false on a failure, or on a 10000 response that
     * carries data.
     */
    var uploading = false

    fun submit(activity: FeedBackActivity, lifecycleOwner: LifecycleOwner, type: Int) {
        // Checks run on the trimmed content: blank text is rejected, and so is text under 6
        // characters, so "abcde" fails while "abcdef" passes.
        if (StringUtils.isEmpty(content.get()!!.trim())) {
            ToastUtils.showShort(R.string.text_feedback_textinput_content)
            return
        }
        if (content.get()!!.trim().length < 6) {
            ToastUtils.showShort(R.string.text_feedback_textinput_content_min)
            return
        }
        // Only type 4 requires an uploaded image; type 1 may be sent with imageUrl empty.
        if (type == 4 && StringUtils.isEmpty(imageUrl)) {
            ToastUtils.showShort(R.string.text_feedback_upload_no_image)
            return
        }
        activity.showDialog()
        EasyHttp.post(lifecycleOwner).api(
            FeedbackSubmitApi().apply {
                setTypeImgsContent(type,
                    imageUrl,
                    content.get()!!
                )
            }
        )
            .request(object : HttpCallbackProxy<HttpData<String>>(activity) {
                override fun onHttpSuccess(result: HttpData<String>) {
                    super.onHttpSuccess(result)
                    activity.hideDialog()
                    // Only code 10000 counts as success, which shows a toast and closes the
                    // screen; any other code leaves the screen open with the dialog hidden.
                    if (result.getCode() == 10000) {
                        ToastUtils.showShort(R.string.text_feedback_submit_success)
                        activity.finish()
                    }
                    // The submission is recorded for every response that reaches here, whatever
                    // its code.
                    StatsUtil.feedbackSubmit(type, content.get()!!,imageUrl.isNotEmpty())
                }

                override fun onHttpFail(e: Throwable) {
                    super.onHttpFail(e)
                    activity.hideDialog()
                    ToastUtils.showShort(R.string.text_feedback_submit_fail)
                }
            })
    }

    fun uploadFile(activity: FeedBackActivity, lifecycleOwner: LifecycleOwner, file: File, rlLoading: RelativeLayout) {
        uploading = true
        rlLoading.visibility = View.VISIBLE
        EasyHttp.post(lifecycleOwner).api(UpImageApi().apply { setFile(file) })
            .request(object : HttpCallbackProxy<HttpData<UpImageApi.FbtUploadFileEntry>>(activity) {
                override fun onHttpSuccess(result: HttpData<UpImageApi.FbtUploadFileEntry>) {
                    super.onHttpSuccess(result)
                    // The loading view is hidden for every response, but imageUrl and uploading
                    // change only when the code is 10000 and data is present.
                    rlLoading.visibility = View.GONE
                    if (result.getCode() == 10000) {
                        if (result.getData() != null) {
                            uploading = false
                            imageUrl = result.getData()!!.file_name
                            // The toast is posted to the main thread through the activity.
                            activity.runOnUiThread {
                                ToastUtils.showShort(R.string.text_feedback_upload_image_success)
                            }
                        }
                    }
                }

                override fun onHttpFail(e: Throwable) {
                    super.onHttpFail(e)
                    // On failure imageUrl keeps its previous value, so a type 4 submit still
                    // depends on an earlier successful upload.
                    rlLoading.visibility = View.GONE
                    uploading = false
                    activity.runOnUiThread {
                        ToastUtils.showShort(R.string.text_feedback_upload_image_fail)
                    }
                }
            })
    }
}
