/*
 * Shows one paged list of wallet records inside a pull-to-refresh layout, and picks the kind of
 * list from the record id passed in the arguments. The consume id uses the consume adapter and the
 * consume API. Every other id uses the wallet adapter and the charge API, with a type value
 * derived from the id. Initial load, pull-to-refresh, load-more and the retry listeners shown on
 * error all lead into apiConsume or apicharge. These share pageNum and push results into the
 * adapter and the status layout. recordId must be set in initView before any request, because
 * every branch reads it.
 */
package com.jalrilio.duanju.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalrilio.duanju.R
import com.jalrilio.duanju.action.StatusAction
import com.jalrilio.duanju.app.TitleBarFragment
import com.jalrilio.duanju.http.api.CoinChargeRecordApi
import com.jalrilio.duanju.http.api.CoinConsumeRecordApi
import com.jalrilio.duanju.http.model.HttpData
import com.jalrilio.duanju.other.MLog
import com.jalrilio.duanju.ui.activity.HomeActivity
import com.jalrilio.duanju.ui.adapter.ItemConsumeAdapter
import com.jalrilio.duanju.ui.adapter.ItemWalletAdapter
import com.jalrilio.duanju.widget.StatusLayout
import com.hjq.base.BaseAdapter
import com.hjq.http.EasyHttp
import com.hjq.http.config.IRequestApi
import com.hjq.http.listener.HttpCallbackProxy
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * @desc   : 钱包记录（充值、赠送、消费）
 */
class WalletRecordFragment : TitleBarFragment<HomeActivity?>(), OnRefreshLoadMoreListener,
    StatusAction, BaseAdapter.OnItemClickListener {
    /**
     * initView creates only one of the two adapters, depending on recordId. The other stays null,
     * so calls made on it through ?. do nothing.
     */
    private var adapter: ItemWalletAdapter? = null
    private var consumeAdpter: ItemConsumeAdapter? = null
    var recordName: String = ""
    /**
     * Set when a load-more page of consume records comes back empty, and cleared on each consume
     * refresh. apicharge keeps its own local flag instead.
     */
    var noMoreData = false
    var recordId = 0
    /**
     * Page number sent to the API. It is reset to 1 on refresh and incremented before each
     * load-more request.
     */
    var pageNum = 0
    private val mStatusLayout: StatusLayout? by lazy { findViewById<StatusLayout?>(R.id.status_layout) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById<SmartRefreshLayout?>(R.id.smart_refresh) }
    private val recyclerView: RecyclerView? by lazy { findViewById<RecyclerView?>(R.id.recycler_view) }

    override fun getLayoutId(): Int {
        return R.layout.item_fragment
    }

    override fun getStatusLayout(): StatusLayout? {
        return mStatusLayout
    }

    override fun initView() {
        recyclerView?.setLayoutManager(LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false))
        refreshLayout?.setOnRefreshLoadMoreListener(this)
        // Without arguments, recordId falls back to 0. That is not the consume id, so the wallet
        // adapter and the charge request are used.
        recordId = if (getArguments() != null) getArguments()!!.getInt(WALLET_RECORDID) else 0
        if (recordId == WALLET_CONSUME_RECORD) {
            consumeAdpter = ItemConsumeAdapter(getContext()!!)
            recyclerView?.setAdapter(consumeAdpter)
        } else {
            adapter = ItemWalletAdapter(getContext()!!)
            recyclerView?.setAdapter(adapter)
        }
    }

    override fun initData() {
        recordName = getArguments()?.getString(WALLET_NAME) ?: ""
        MLog.error("===========>>>> recordName=$recordName recordId=$recordId")
        // The first load is a refresh, so it requests page 1 and clears any no-more-data footer.
        apiRecord(true)
    }

    /**
     * Calls the specific request directly rather than apiRecord, so pageNum advances once per
     * load-more. The request starts 1000 ms after the gesture.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            if (recordId == WALLET_CONSUME_RECORD) {
                apiConsume(false)
            } else {
                apicharge(false)
            }
        }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        postDelayed({ apiRecord(true) }, 1000)
    }

    /**
     * Item taps are accepted but have no effect.
     */
    override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
    }

    /**
     * Used by initData, onRefresh and both retry listeners. It picks the consume or charge request
     * from recordId and passes the refresh flag on.
     */
    fun apiRecord(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
        } else {
            pageNum++
        }

        if (recordId == WALLET_CONSUME_RECORD) {
            apiConsume(refresh)
        } else {
            apicharge(refresh)
        }
    }

    fun apiConsume(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
            noMoreData = false
        } else {
            pageNum++
        }

        // The request is bound to this fragment. Each override below calls super first, so the
        // proxy's handling runs before the list update.
        EasyHttp.post(this)
            .api(CoinConsumeRecordApi().setPn(pageNum))
            .request(object : HttpCallbackProxy<HttpData<List<CoinConsumeRecordApi.Bean>?>>(this@WalletRecordFragment) {
                override fun onHttpSuccess(result: HttpData<List<CoinConsumeRecordApi.Bean>?>) {
                    super.onHttpSuccess(result)
                    val data = result.data
                    // A null payload changes neither the list nor the status view. onHttpEnd still
                    // stops the running animation.
                    if (data == null) return
                    // An empty first page shows the empty state. An empty later page only marks
                    // the end of the list: for example, page 3 returning an empty list keeps pages
                    // 1 and 2 visible.
                    if (data.size == 0) {
                        if (refresh) showEmpty()
                        else {
                            noMoreData = true
                            // The footer stays locked to no-more-data until the next refresh calls
                            // setNoMoreData(false).
                            refreshLayout?.setNoMoreData(true)
                        }
                    } else {
                        showComplete()
                        if (refresh) {
                            // A refresh replaces the whole list, while load-more appends to it.
                            consumeAdpter?.setData(data.toMutableList())
                        } else {
                            consumeAdpter?.addData(data.toMutableList())
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    // On failure the status layout shows an error whose retry restarts the list
                    // from page 1.
                    showError(WalletConsumeRetryListener(this@WalletRecordFragment))
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)

                    // Stops whichever animation this request started. For load-more, the flag set
                    // in onHttpSuccess decides whether the footer shows the end of the list.
                    if (refresh) refreshLayout?.finishRefresh()
                    else {
                        if (noMoreData) refreshLayout?.finishLoadMoreWithNoMoreData()
                        else refreshLayout?.finishLoadMore()
                    }
                }
            })
    }

    fun apicharge(refresh: Boolean = true) {
        if (refresh) {
            pageNum = 1
            refreshLayout?.setNoMoreData(false)
            noMoreData = false
        } else {
            pageNum++
        }
        // Charge records send type 2. Any other non-consume id, such as WALLET_GIVE_RECORD or the
        // fallback 0, sends type 0.
        val type = if (recordId == WALLET_CHARGE_RECORD) 2 else 0
        EasyHttp.post(this)
            .api(CoinChargeRecordApi().setTypeAndPage(type, pageNum))
            .request(object : HttpCallbackProxy<HttpData<List<CoinChargeRecordApi.Bean>?>>(this@WalletRecordFragment) {
                // 仅记录本次请求是否已无更多数据
                var noMoreData = false

                override fun onHttpSuccess(result: HttpData<List<CoinChargeRecordApi.Bean>?>) {
                    super.onHttpSuccess(result)
                    val data = result.data
                    // As in apiConsume, null data leaves the list and status untouched, while
                    // onHttpEnd still finishes the animation.
                    if (data == null) return
                    if (data.size == 0) {
                        if (refresh) showEmpty()
                        else {
                            noMoreData = true
                            refreshLayout?.setNoMoreData(true)
                        }
                    } else {
                        showComplete()
                        if (refresh) {
                            adapter?.setData(data.toMutableList())
                        } else {
                            adapter?.addData(data.toMutableList())
                        }
                    }
                }

                override fun onHttpFail(throwable: Throwable) {
                    super.onHttpFail(throwable)
                    showError(WalletChargeRetryListener(this@WalletRecordFragment))
                }

                override fun onHttpEnd(api: IRequestApi) {
                    super.onHttpEnd(api)

                    // This reads the callback's own noMoreData, which shadows the fragment field.
                    // Charge requests therefore never change the fragment's flag.
                    if (refresh) refreshLayout?.finishRefresh()
                    else {
                        if (noMoreData) refreshLayout?.finishLoadMoreWithNoMoreData()
                        else refreshLayout?.finishLoadMore()
                    }
                }
            })
    }

    /**
     * Argument keys and record ids shared by newInstance and initView.
     */
    companion object {
        const val WALLET_RECORDID = "wallet_recordid"
        const val WALLET_NAME = "wallet_nanme"
        const val WALLET_CHARGE_RECORD = 1
        const val WALLET_GIVE_RECORD = 2
        const val WALLET_CONSUME_RECORD = 3


        /**
         * Stores the name and record id in the arguments that initView and initData read. Only
         * WALLET_CONSUME_RECORD selects the consume list; any other id uses the charge request.
         */
        fun newInstance(topic_name: String, recordId: Int): WalletRecordFragment {
            val fragment = WalletRecordFragment()
            val bundle = Bundle()
            bundle.putString(WALLET_NAME, topic_name)
            bundle.putInt(WALLET_RECORDID, recordId)
            fragment.setArguments(bundle)
            return fragment
        }
    }
}
