/*
 * Loads the recommended list into LiveData and sends like, collect and error-report requests
 * through EasyHttp bound to the given lifecycle. loadRecommendList sets isLoading and posts its
 * result into recommendData and loadState, which the page observes. The like and collect calls
 * share one callback base. On any outcome it redraws the given icon and count from the bean, and
 * it updates the bean first only when the server answers with code 10000.
 */
package com.jalrilio.duanju.ui.viewmodel

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.CollectionAddApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.LikeAddApi
import com.jalrilio.duanju.http.api.LikeRemoveApi
import com.jalrilio.duanju.http.api.VodRecommendApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.FunUtil
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import org.greenrobot.eventbus.EventBus

class HomeViewModel : BaseViewModel() {

    var recommendData: MutableLiveData<List<VodRecommendBean>> = MutableLiveData()
    /**
     * Set to 1 when a non-empty list arrives and to 2 when a first load fails or returns nothing;
     * later loads that fail leave it unchanged.
     */
    var loadState: MutableLiveData<Int> = MutableLiveData()
    var isLoading: ObservableField<Boolean> = ObservableField(false)

    /** 加载推荐列表，refresh 为首次加载：失败时显示错误页 **/
    fun loadRecommendList(refresh: Boolean, activity: HomeActivity, lifecycle: LifecycleOwner) {
        // Cleared in both callbacks, so a binding to isLoading stops showing progress whatever the
        // outcome.
        isLoading.set(true)
        EasyHttp.post(lifecycle).api(VodRecommendApi())
            .request(object : HttpCallbackProxy<HttpData<List<VodRecommendBean>>>(activity) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    isLoading.set(false)
                    if (refresh) loadState.value = 2
                }

                override fun onHttpSuccess(result: HttpData<List<VodRecommendBean>>) {
                    super.onHttpSuccess(result)
                    isLoading.set(false)
                    // A later load that returns an empty list or another code changes nothing, so
                    // the list already shown stays.
                    if (result.getCode() == 10000 && !result.data.isNullOrEmpty()) {
                        loadState.value = 1
                        recommendData.value = result.data
                    } else if (refresh) {
                        loadState.value = 2
                    }
                }
            })
    }

    fun like(activity: HomeActivity, lifecycle: LifecycleOwner, bean: VodRecommendBean, ivLike: ImageView?, tvLike: TextView?) {
        // Sends the item's id with its show_collection id, title and value; LikeCallback records
        // state 1 if the server accepts.
        EasyHttp.post(lifecycle).api(LikeAddApi().setLikeParams(bean.id, bean.show_collection_id, bean.show_collection_title, bean.show_collection))
            .request(LikeCallback(activity, bean, 1, ivLike, tvLike))
    }

    fun cancelLike(activity: HomeActivity, lifecycle: LifecycleOwner, bean: VodRecommendBean, ivLike: ImageView?, tvLike: TextView?) {
        // Removal needs only the item id and the shown episode id as a string; LikeCallback
        // records state 0 if accepted.
        EasyHttp.post(lifecycle).api(LikeRemoveApi().setRemoveParams(bean.id, bean.show_collection_id.toString()))
            .request(LikeCallback(activity, bean, 0, ivLike, tvLike))
    }

    fun collect(activity: HomeActivity, lifecycle: LifecycleOwner, bean: VodRecommendBean, ivCollect: ImageView?, tvCollect: TextView?) {
        EasyHttp.post(lifecycle).api(CollectionAddApi().setVodId(bean.id))
            .request(CollectCallback(activity, bean, 1, ivCollect, tvCollect))
    }

    fun cancelCollect(activity: HomeActivity, lifecycle: LifecycleOwner, bean: VodRecommendBean, ivCollect: ImageView?, tvCollect: TextView?) {
        // The remove API takes ids as a string, here a single id.
        EasyHttp.post(lifecycle).api(CollectionRemoveApi().setVodIds(bean.id.toString()))
            .request(CollectCallback(activity, bean, 0, ivCollect, tvCollect))
    }

    /** 上报播放错误（type 3：自动上报） **/
    fun reportError(activity: HomeActivity, lifecycle: LifecycleOwner, type: Int, tag: String, msg: String, vodId: Int, collectionId: Int) {
        // The proxy is given no activity and overrides nothing, so the server's reply is not acted
        // on.
        EasyHttp.post(lifecycle).api(FeedbackSubmitApi().setFullFeedback(type, tag, msg, vodId, collectionId))
            .request(object : HttpCallbackProxy<HttpData<String>>(null) {})
    }

    /** 点赞、收藏的结果：成功时记入数据，失败或被拒时都按数据还原图标和数量 **/
    private abstract class ToggleCallback(activity: HomeActivity) : HttpCallbackProxy<HttpData<Any>>(activity) {

        override fun onHttpFail(throwable: Throwable) {
            super.onHttpFail(throwable)
            restore()
        }

        override fun onHttpSuccess(result: HttpData<Any>) {
            super.onHttpSuccess(result)
            // Restore runs after record, so on code 10000 the views show the new state, and on any
            // other code they show the bean's unchanged state.
            if (result.getCode() == 10000) record()
            restore()
        }

        abstract fun record()

        abstract fun restore()
    }

    private class LikeCallback(activity: HomeActivity, val bean: VodRecommendBean, val state: Int,
                               val ivLike: ImageView?, val tvLike: TextView?) : ToggleCallback(activity) {

        override fun record() {
            bean.is_like = state
            // E.g. like_count 5 and a successful like gives is_like 1 and a count of 6; a
            // successful cancel from there gives 0 and 5.
            bean.like_count += if (state == 1) 1 else -1
        }

        override fun restore() {
            // Draws from the bean rather than from state, so a rejected request puts the icon and
            // number back to what the bean holds.
            ivLike?.setImageResource(if (bean.is_like == 1) R.drawable.ic_home_like_selector else R.drawable.ic_home_like)
            tvLike?.text = FunUtil.formatCount(bean.like_count)
        }
    }

    /** 收藏成功时还通知追剧列表 **/
    private class CollectCallback(activity: HomeActivity, val bean: VodRecommendBean, val state: Int,
                                  val ivCollect: ImageView?, val tvCollect: TextView?) : ToggleCallback(activity) {

        override fun record() {
            bean.is_collect = state
            bean.collect_count += if (state == 1) 1 else -1
            // The event carries the item id and 1 for an added or 2 for a removed collection.
            EventBus.getDefault().post(RefreshCollectionEvent(bean.id, if (state == 1) 1 else 2))
        }

        override fun restore() {
            ivCollect?.setImageResource(if (bean.is_collect == 1) R.drawable.ic_home_collect_selector else R.drawable.ic_home_collect)
            tvCollect?.text = FunUtil.formatCount(bean.collect_count)
        }
    }
}
