/*
 * Lists the user's feedback records. One request on start fills the adapter, an empty-state text
 * covers a null or empty reply, and a progress bar shows while the request runs. Each row shows
 * the content, the reply only when there is one, and the creation time.
 */
package com.jalrilio.duanju.ui.activity.feedback

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.AppActivity
import com.jalrilio.duanju.http.api.FeedbackRecordApi
import com.jalrilio.duanju.http.api.FeedbackRecordApi.FbReportRecordEntry
import com.jalrilio.duanju.http.model.HttpData

/**
 * 反馈记录
 */
class FeedbackRecordActivity : AppActivity() {
    private val rvList by lazy { findViewById<RecyclerView>(R.id.rv_list) }
    private val tvEmpty by lazy { findViewById<TextView>(R.id.tv_empty) }
    private val loadingProgress by lazy { findViewById<ProgressBar>(R.id.loadingProgress) }
    /**
     * Created with the activity and attached to the list in initView through bindToRecyclerView.
     */
    private val adapter = RecordAdapter()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, FeedbackRecordActivity::class.java))
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_feedback_record

    override fun initView() {
        rvList.layoutManager = LinearLayoutManager(this)
        adapter.bindToRecyclerView(rvList)
    }

    override fun initData() {
        EasyHttp.post(this).api(FeedbackRecordApi())
            .request(object : HttpCallbackProxy<HttpData<MutableList<FbReportRecordEntry>?>>(this) {
                override fun onHttpSuccess(result: HttpData<MutableList<FbReportRecordEntry>?>) {
                    val data = result.getData()
                    // Null and empty replies both show the empty text; setNewData still runs, so
                    // the list ends up empty.
                    tvEmpty.visibility = if (data.isNullOrEmpty()) View.VISIBLE else View.GONE
                    adapter.setNewData(data)
                }
            })
    }

    /**
     * The progress bar shows from request start to request end, whether the request succeeds or
     * fails.
     */
    override fun onHttpStart(api: IRequestApi) {
        loadingProgress.visibility = View.VISIBLE
    }

    override fun onHttpEnd(api: IRequestApi) {
        loadingProgress.visibility = View.GONE
    }

    class RecordAdapter : BaseQuickAdapter<FbReportRecordEntry, BaseViewHolder>(R.layout.item_suggest_record, null) {
        override fun convert(helper: BaseViewHolder, item: FbReportRecordEntry) {
            helper.setText(R.id.tv_title, item.content)
            helper.setText(R.id.tv_subtitle, item.reply_content)
            // setGone here takes a visible flag: the reply line shows only when reply_content is
            // non-empty.
            helper.setGone(R.id.tv_subtitle, item.reply_content.isNotEmpty())
            helper.setText(R.id.tv_time, item.create_at)
        }
    }
}
