/*
 * Loads one vod's detail and a theme-based recommendation list through EasyHttp POST calls, then
 * publishes them in LiveData for HomeVodDetailInfoActivity to observe, along with a status flag
 * for the detail load. The four collection methods post add or remove requests. When the response
 * code is 10000, they change the passed bean in place rather than through LiveData, so the caller
 * has to redraw its own views. Every request is tied to the given LifecycleOwner and reports
 * through an HttpCallbackProxy built on the activity, whose super calls run before the local
 * handling.
 */
package com.jalrilio.duanju.ui.home.detail

import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.StringUtils
import com.jalrilio.duanju.app.vm.BaseViewModel
import com.jalrilio.duanju.http.api.CollectionAddApi
import com.jalrilio.duanju.http.api.CollectionRemoveApi
import com.jalrilio.duanju.http.api.VodApi
import com.jalrilio.duanju.http.api.VodInfoRecommendApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.RefreshCollectionEvent
import com.jalrilio.duanju.ui.home.bean.VodItemBean
import com.jalrilio.duanju.ui.home.bean.VodRecommendBean
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallbackProxy
import org.greenrobot.eventbus.EventBus

class HomeVodDetailInfoViewModel : BaseViewModel() {
    /**
     * Only loadVodDetail sets this, and only after a response whose data has a non-empty vod_name.
     */
    var vodDetail = MutableLiveData<VodItemBean>()
    /**
     * Holds the last non-empty recommendation list; a null or empty reply keeps the previous
     * value.
     */
    var vodRecommendList = MutableLiveData<ArrayList<VodRecommendBean>>()
    var status = MutableLiveData<Int>()//1是请求成功，2是请求失败


    /**
     * @param vodDetailBean 当前要收藏的剧集
     */
    fun addCollection(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodDetailBean: VodItemBean,
        imgCollection: ImageView?,
        textView: TextView?
    ) {
        // Adding and removing differ only in the api object, the flag written to is_collect, the
        // sign of the collect_count step and the event's second argument.
        EasyHttp.post(lifecycle)
            .api(CollectionAddApi().setVodId(vodDetailBean.id))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    // Any other code leaves the bean and its count untouched, so a rejected
                    // request changes nothing locally.
                    if (result.getCode() == 10000) {
                        vodDetailBean.is_collect = 1
                        // The count is kept in step on the client, so 12 becomes 13, rather than
                        // being reloaded from the server.
                        vodDetailBean.collect_count = vodDetailBean.collect_count + 1
                        // Other screens hear about the change through the default EventBus, with 1
                        // as the second argument here and 2 in removeCollection.
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id, 1))
                    }
                }
            })
    }

    /**
     * @param vodDetailBean 当前要取消收藏的剧集
     */
    fun removeCollection(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodDetailBean: VodItemBean,
        imgCollection: ImageView?,
        textView: TextView?
    ) {
        EasyHttp.post(lifecycle)
            .api(CollectionRemoveApi().setVodIds(vodDetailBean.id.toString()))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.getCode() == 10000) {
                        vodDetailBean.is_collect = 0
                        vodDetailBean.collect_count = vodDetailBean.collect_count - 1
                        EventBus.getDefault().post(RefreshCollectionEvent(vodDetailBean.id, 2))
                    }
                }
            })
    }


    /**
     * @param vodRecommendBean 当前要收藏的推荐剧集
     */
    fun addRecommendCollection(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodRecommendBean: VodRecommendBean,
        imgCollection: ImageView?
    ) {
        EasyHttp.post(lifecycle)
            .api(CollectionAddApi().setVodId(vodRecommendBean.id))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    // Recommendation beans get no count update here, so only is_collect is set
                    // before the event is posted.
                    if (result.getCode() == 10000) {
                        vodRecommendBean.is_collect = 1
                        EventBus.getDefault().post(RefreshCollectionEvent(vodRecommendBean.id, 1))
                    }
                }
            })
    }

    /**
     * @param vodRecommendBean 当前要取消收藏的推荐剧集
     */
    fun removeRecommendCollection(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodRecommendBean: VodRecommendBean,
        imgCollection: ImageView?
    ) {
        EasyHttp.post(lifecycle)
            .api(CollectionRemoveApi().setVodIds(vodRecommendBean.id.toString()))
            .request(object : HttpCallbackProxy<HttpData<Any>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<Any>) {
                    super.onHttpSuccess(result)
                    if (result.getCode() == 10000) {
                        vodRecommendBean.is_collect = 0
                    }
                }
            })
    }


    fun loadVodDetail(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        vodId: Int
    ) {
        // Without a connection no request is made and status goes straight to 2, so observers get
        // the same signal as for a failed request.
        if (!NetworkUtils.isConnected()) {
            status.value = 2
            return
        }

        EasyHttp.post(lifecycle)
            .api(VodApi(0).setVodId(vodId))
            .request(object : HttpCallbackProxy<HttpData<VodItemBean>>(activity) {

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    status.value = 2
                }

                override fun onHttpSuccess(result: HttpData<VodItemBean>) {
                    super.onHttpSuccess(result)
                    // A reply with null data or a null or empty vod_name counts as failure, so an
                    // empty record never reaches vodDetail.
                    if (result.getData() != null && !StringUtils.isEmpty(result.getData()?.vod_name)) {
                        // status is set before vodDetail, so an observer of status runs before the
                        // new detail is published.
                        status.value = 1
                        vodDetail.value = result.getData()
                    } else {
                        status.value = 2
                    }
                }

            })
    }

    fun loadVodRecommend(
        activity: HomeVodDetailInfoActivity,
        lifecycle: LifecycleOwner,
        theme: String
    ) {
        // There is no connection check here and status is never touched, so a failed or empty
        // recommendation load leaves every LiveData as it was.
        EasyHttp.post(lifecycle)
            .api(VodInfoRecommendApi().setTheme(theme))
            .request(object :
                HttpCallbackProxy<HttpData<ArrayList<VodRecommendBean>>>(activity) {
                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                }

                override fun onHttpSuccess(result: HttpData<ArrayList<VodRecommendBean>>) {
                    super.onHttpSuccess(result)
                    // The !! relies on the null check just before it in the same condition.
                    if (result.getData() != null && result.getData()!!.isNotEmpty()) {
                        vodRecommendList.value = result.getData()
                    }
                }
            })
    }
}
