/*
 * Runs the network requests behind HomeVodDetailActivity and turns their replies into LiveData
 * values, ObservableField flags and in-place edits of the beans passed in. Each method builds an
 * EasyHttp POST bound to the given LifecycleOwner, and the reply arrives in a HttpCallbackProxy
 * created with the activity. Detail and episode loads publish through loadState, vodDetailLiveData
 * and collectionEvent. Collect and like calls edit the passed bean directly, and collect changes
 * are also posted as a RefreshCollectionEvent on the default EventBus. Unlock and feedback calls
 * react according to their type value with toasts, a retry signal or a stored ad-unlock count.
 */
package com.jalrilio.duanju.ui.home.detail

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalrilio.duanju.R
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.CollectionAddApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.FeedbackSubmitApi
import com.jalrilio.duanju.http.api.GoldOrAdLockApi
import com.jalrilio.duanju.http.api.LikeAddApi
import com.jalrilio.duanju.http.api.LikeRemoveApi
import com.jalrilio.duanju.http.api.VodApi
import com.jalrilio.duanju.http.api.VodCollectionApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.AppUtils
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.other.RefreshUserEvent
import com.jalrilio.duanju.ui.home.bean.GoldOrAdLockBean
import com.jalrilio.duanju.ui.home.bean.VodCollectionBean
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.jalrilio.duanju.ui.home.event.VodCollectionEvent
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import org.greenrobot.eventbus.EventBus

class HomeVodDetailViewModel : BaseViewModel() {

    /**
     * Created only on the offline path of loadVodDetail when a recommend bean is given; the
     * delayed callback sets it back to null after it runs.
     */
    var handler: Handler? = null
    /**
     * Receives a detail only when loadVodDetail's reply has non-null data with a non-empty
     * vod_name.
     */
    var vodDetailLiveData: MutableLiveData<VodItemBean> = MutableLiveData()
    /**
     * Each value pairs a loaded episode bean with the list position that was passed to
     * loadVodCollectionInfo.
     */
    var collectionEvent: MutableLiveData<VodCollectionEvent> = MutableLiveData()
    var goldUnlockResult: MutableLiveData<GoldOrAdLockBean> = MutableLiveData()
    /**
     * Set to 1 when a detail loads, and to 2 on every failure path of loadVodDetail: offline, HTTP
     * failure, missing data or an empty vod_name.
     */
    var loadState:MutableLiveData<Int> = MutableLiveData()

    /**
     * Set to true by both addCollect and removeCollect after a reply code of 10000; nothing in
     * this class sets it back to false.
     */
    var collectChanged:ObservableField<Boolean> = ObservableField(false)
    var count:ObservableField<Int> = ObservableField(0)

    /**
     * Carries no payload; requestGoldUnlock sets it to null as a bare signal when type is 1 and
     * the reply code is not 10000.
     */
    var retryEvent:MutableLiveData<Void> = MutableLiveData()
    /**
     * Changes apply only when the reply code equals 10000. The passed bean is edited in place, so
     * any holder of the same object sees is_collect become 1 and collect_count rise, for example
     * from 5 to 6.
     */
    fun addCollect(activity:HomeVodDetailActivity, lifecycle: LifecycleOwner, vodDetailBean:VodItemBean, ivLike:ImageView?, tvCount:TextView?){
        EasyHttp.post(lifecycle).api(CollectionAddApi().setVodId(vodDetailBean.id))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity){

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.getCode() == 10000){
                        collectChanged.set(true)
                        vodDetailBean.is_collect = 1
                        vodDetailBean.collect_count = vodDetailBean.collect_count + 1
                        // The second argument is 1 here and 2 in removeCollect, which tells
                        // subscribers whether the item was added or removed.
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id,1))
                    }
                }

            })
    }

    /**
     * Mirrors addCollect, but the id is sent as a string through setVodIds. On a 10000 reply,
     * is_collect becomes 0 and collect_count drops by one, for example from 6 to 5.
     */
    fun removeCollect(activity:HomeVodDetailActivity, lifecycle: LifecycleOwner, vodDetailBean:VodItemBean, ivLike:ImageView?, tvCount:TextView?){
        EasyHttp.post(lifecycle).api(CollectionRemoveApi().setVodIds(vodDetailBean.id.toString()))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity){

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.getCode() == 10000){
                        collectChanged.set(true)
                        vodDetailBean.is_collect = 0
                        vodDetailBean.collect_count = vodDetailBean.collect_count - 1
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id,2))
                    }
                }

            })
    }

    /**
     * Sends type, episode id, title and collection_order. On a 10000 reply the passed
     * VodCollectionBean gets is_like 1 and like_count plus one. No LiveData or event is posted, so
     * the screen sees the change only through the bean itself.
     */
    fun addLike(activity: HomeVodDetailActivity,lifecycle: LifecycleOwner,type: Int, vodCollectionBean: VodCollectionBean, ivLike:ImageView?, tvCount:TextView?){
        EasyHttp.post(lifecycle).api(LikeAddApi().setLikeParams(type,vodCollectionBean.id,vodCollectionBean.title,vodCollectionBean.collection_order))
            .request(object :HttpCallbackProxy<HttpData<Any>>(activity){
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.getCode() == 10000){
                        vodCollectionBean.is_like = 1
                        vodCollectionBean.like_count = vodCollectionBean.like_count + 1
                    }
                }
            })
    }
    /**
     * Identifies the like by vod_id plus the episode id as a string. On a 10000 reply, is_like
     * becomes 0 and like_count drops by one.
     */
    fun removeLike(activity: HomeVodDetailActivity,lifecycle: LifecycleOwner,vodCollectionBean: VodCollectionBean, ivLike:ImageView?, tvCount:TextView?){
        EasyHttp.post(lifecycle).api(LikeRemoveApi().setRemoveParams(vodCollectionBean.vod_id, vodCollectionBean.id.toString()))
            .request(object :HttpCallbackProxy<HttpData<Any>>(activity){
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.getCode() == 10000){
                        vodCollectionBean.is_like = 0
                        vodCollectionBean.like_count = vodCollectionBean.like_count - 1
                    }
                }
            })
    }

    /** 加载当前播放剧集信息 **/
    fun loadVodCollectionInfo(activity:HomeVodDetailActivity, lifecycle: LifecycleOwner, vodId: Int, collectionId: Int, position:Int) {
        // Cancels any pending request carrying the tag set on the next line, so only the latest
        // episode request can deliver a result.
        EasyHttp.cancelByTag("vodCollectionInfo")
        EasyHttp.post(lifecycle).api(VodCollectionApi(0).setVodAndCollection(vodId, collectionId)).tag("vodCollectionInfo")
            .request(object : HttpCallbackProxy<HttpData<VodCollectionBean>>(activity){

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<VodCollectionBean>) {
                    super.onHttpSuccess(result)
                    // Null data leaves collectionEvent untouched, so the caller gets no signal for
                    // that position.
                    if (result.data != null)
                        collectionEvent.value = VodCollectionEvent(result.data!!, position)
                }

            })
    }

    /**
     * Checks connectivity before sending anything. When offline, no request is made and loadState
     * becomes 2, either at once or, when a recommend bean was passed, after 2000 ms on the Handler
     * created here.
     */
    fun loadVodDetail(activity:HomeVodDetailActivity,lifecycle: LifecycleOwner,vodId:Int,bean: VodRecommendBean?){
        if (!NetworkUtils.isConnected()) {
            if (bean != null) {
                // Handler() without arguments binds to the looper of the calling thread, so this
                // call needs a thread that has one, normally the main thread.
                handler = Handler()
                handler?.postDelayed({
                    // no network: report the load as failed after a short delay
                    handler?.removeCallbacksAndMessages(null)
                    handler = null
                    loadState.value = 2
                }, 2000)
            } else {
                loadState.value = 2
            }
            return
        }
        // Uses the same cancel-then-tag pattern as the episode load, so a second loadVodDetail
        // supersedes a pending first one.
        EasyHttp.cancelByTag("vodDetailInfo")
        EasyHttp.post(lifecycle).api(VodApi(0).setVodId(vodId)).tag("vodDetailInfo")
            .request(object : HttpCallbackProxy<HttpData<VodItemBean>>(activity){

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    loadState.value = 2
                }

                override fun onHttpSuccess(result: HttpData<VodItemBean>) {
                    super.onHttpSuccess(result)
                    // StringUtils.isEmpty also treats null as empty, so a detail without a name
                    // counts as a failure and sets state 2.
                    if (result.data != null && !StringUtils.isEmpty(result.data?.vod_name)) {
                        // loadState is published before the detail itself, so observers receive
                        // state 1 first.
                        loadState.value = 1
                        vodDetailLiveData.value = result.data
                    } else {
                        loadState.value = 2
                    }
                }

            })
    }

    /**
     * type decides the reply handling. Types 2 and 3 store the returned ad-unlock count. When the
     * code is not 10000, type 2 shows a toast and type 1 fires retryEvent, while other types do
     * nothing more. The loading view is hidden first on both success and failure.
     */
    fun requestGoldUnlock(activity:HomeVodDetailActivity,lifecycle: LifecycleOwner,type:Int,vodId: Int,collectionBean: VodCollectionBean,loadingProgress: RelativeLayout?) {
        EasyHttp.post(lifecycle).api(GoldOrAdLockApi().setLockDetails(type,
            vodId,
            collectionBean.id,
            collectionBean.title,
            collectionBean.collection_order))
            .request(object : HttpCallbackProxy<HttpData<GoldOrAdLockBean>>(activity){
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    loadingProgress?.visibility = View.GONE
                }

                override fun onHttpSuccess(result: HttpData<GoldOrAdLockBean>) {
                    super.onHttpSuccess(result)
                    loadingProgress?.visibility = View.GONE
                    if (result.getCode() == 10000){
                        if (result.data != null){
                            if (type == 2 || type == 3){
                                AppUtils.setAdUnlockNum(result.data!!.has_ad_unlock_num)
                            }
                            goldUnlockResult.value = result.data
                        }
                        // Posted for every reply code of 10000, even when data is null.
                        EventBus.getDefault().post(RefreshUserEvent(0))
                    } else {
                        if (type == 2) {
                            ToastUtils.showShort(R.string.text_home_detail_ad_unlock_num)
                        } else if (type == 1){
                            retryEvent.value = null
                        }
                    }
                }

            })
    }

    /**
     * Type 2 is the only value that shows toasts, on failure and on a success with code 10000;
     * other types submit silently. videoTitle is an Int and is passed unchanged to
     * setFullFeedback.
     */
    fun submitFeedback(
        activity: HomeVodDetailActivity,
        lifecycle: LifecycleOwner,
        type: Int,
        tag:String,
        content: String,
        videoId: Int,
        videoTitle:Int
    ) {
        // Logs the chosen tag before the request is built.
        MLog.infoWithTag("zhangsan","标签："+tag)
        EasyHttp.post(lifecycle).api(FeedbackSubmitApi().setFullFeedback(type, tag, content,videoId,videoTitle))
            .request(object : HttpCallbackProxy<HttpData<String>>(activity){
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    if (type == 2){
                        ToastUtils.showShort(R.string.text_feedback_submit_fail)
                    }
                }

                override fun onHttpSuccess(result: HttpData<String>) {
                    super.onHttpSuccess(result)
                    if (result.getCode() == 10000){
                        if (type == 2){
                            ToastUtils.showShort(R.string.text_feedback_submit_success)
                        }
                    }
                }

            })
    }

}
