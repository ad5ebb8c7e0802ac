/*
 * Ad callback for one task row: when the ad closes, it reports the task through the fragment,
 * raises the local finish count, rewrites the row title as progress, and disables the button once
 * the target is reached. An ad failure or a cached video only hides the fragment's dialog, and a
 * failure also shows a toast.
 */
package com.jalrilio.duanju.ui.fragment

import androidx.appcompat.widget.AppCompatTextView
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseViewHolder
import com.jalrilio.duanju.R
import com.jalrilio.duanju.http.api.TaskApi
import com.jalrilio.duanju.other.Admanager
import com.yk.e.`object`.AdInfo

/**
 * 任务页广告回调：广告关闭后上报任务并刷新该条任务的进度。
 */
class TaskAdCallback(
    private val adapter: TaskFragment.TaskAdapter,
    private val bean: TaskApi.TaskItemBean,
    private val holder: BaseViewHolder,
    private val view: AppCompatTextView,
) : Admanager.AdCallBack {

    override fun onAdShow(adInfo: AdInfo?) {}

    override fun onAdClick() {}

    override fun onAdVideoComplete() {}

    override fun onReward(param: String?) {}

    override fun onAdClose() {
        adapter.taskFragment.apiTaskChange(bean)
        // Raised locally right after the report call is made; for example, finish_count 2 with num
        // 3 becomes 3 and the title shows (3/3).
        bean.finish_count = bean.finish_count + 1
        holder.setText(R.id.tv_title, bean.content + " (" + bean.finish_count + "/" + bean.num + ")")
        // Exact equality, so the button locks only when the count lands on num.
        if (bean.finish_count == bean.num) {
            view.isEnabled = false
            view.text = adapter.mContext.getString(R.string.task_complete)
        }
    }

    override fun onAdFail(errorCode: Int, msg: String?) {
        adapter.taskFragment.hideDialog()
        ToastUtils.showShort(adapter.mContext.getString(R.string.text_ad_play_fail))
    }

    override fun onAdVideoCache() {
        adapter.taskFragment.hideDialog()
    }
}
