/*
 * Shows a paged list of community notifications for one notification type, with pull-to-refresh
 * and load-more. The first onResume calls refreshData, which resets the cursor and calls loadData.
 * Each successful response either replaces or extends the shared notifications list that the
 * adapter renders, and stores the next-page cursor in tailMark. The isLoading flag lets only one
 * request run at a time. The refresh and load-more gestures from SmartRefreshLayout go through the
 * same two methods.
 */
package com.melritec.libcomment.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import callback.RequestCallback3
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.base.FBaseFragment
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.mvp.IPresenter
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.cache.ApiCache
import com.melritec.libcomment.R
import com.melritec.libcomment.adapter.NotificationCommunityAdapter
import com.melritec.libcomment.entity.CommunitySummary
import com.melritec.libcomment.entity.CommunitySummaryBase
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import com.scwang.smart.refresh.layout.api.RefreshLayout

import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import app.community.api.SocialApi

import unnamed.removeFromParent

/**
 *
 * 社区消息列表
 */
class NotificationCommunityFragment : FBaseFragment<IPresenter<*>>() {
    /**
     * Read from the "type" argument in initParams and sent with every notifications request.
     */
    var type = 0
    private lateinit var recycleView: RecyclerView
    private lateinit var smartRefresh: SmartRefreshLayout
    var adapter: NotificationCommunityAdapter? = null
    /**
     * Set when a request starts and cleared in both callbacks, so refresh or load-more calls made
     * while a request is in flight are ignored.
     */
    var isLoading = false
    var hasResumed = false
    /**
     * Paging cursor sent with each request. It is empty for the first page, then set from the
     * response meta, or to DEFAULT_TAIL_MARK when meta or its tail_mark is null.
     */
    var tailMark: String = ""
    /**
     * This same list instance is handed to the adapter, so it is only changed in place
     * (clear/addAll) and is never reassigned.
     */
    var notifications: MutableList<CommunitySummaryBase> = mutableListOf()
    lateinit var emptyView: DataEmptyView

    override fun getLayoutId(): Int = R.layout.account_fragment_notification_community

    companion object {
        private const val DEFAULT_TAIL_MARK = "0"
        fun newInstance(type: Int): NotificationCommunityFragment {
            val fragment = NotificationCommunityFragment()
            val bundle = Bundle()
            bundle.putInt("type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getSensorPageName() = "lb_mine_message_social"

    override fun initParams(bundle: Bundle?) {
        type = arguments!!.getInt("type")
    }

    override fun initViews() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // When the view is created again, the kept root view is detached from its old parent and
        // reused, so the loaded list and scroll content survive. onViewCreated then runs again on
        // that same view.
        if (rootView != null) {
            rootView.removeFromParent()
            return rootView
        }
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Later resumes do not reload, so the empty view is shown here if nothing has been loaded
        // yet.
        if (hasResumed && notifications.isEmpty()) {
            emptyView.visibility = View.VISIBLE
        }
        if (hasResumed.not()) {
            refreshData()
            hasResumed = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        recycleView = view.findViewById(R.id.recycle_view)
        smartRefresh = view.findViewById(R.id.smart_refresh)
        if (adapter == null) {
            adapter = NotificationCommunityAdapter(notifications)
        }
        // Avoids setting the same adapter again when onViewCreated runs on a reused root view.
        if (recycleView.adapter != adapter) {
            recycleView.adapter = adapter
        }
        smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                refreshData()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                loadData(false)
            }
        })
        emptyView = view.findViewById(R.id.data_empty_view)
        emptyView.showImageAndMessage(R.mipmap.common_list_empty, R.string.account_notify_list_empty)
    }

    fun refreshData() {
        // Resetting the cursor makes the request start from the first page. loadData defaults to
        // refresh = true, so the old list is cleared when the response arrives.
        tailMark = ""
        loadData()
    }


    fun loadData(refresh: Boolean = true) {
        if (isLoading) {
            return
        }
        isLoading = true
        // Asks for 25 items per page. A refresh uses load strategy 3 and load-more uses 0.
        ApiCache.loadWithStrategy(if (refresh) 3 else 0,
                SocialApi.api.getNotifications(tailMark, 25, type).bindLifecycle(this), object : RequestCallback3<CommunitySummary> {
            override fun onReqSuccess(isCache: Boolean, result: CommunitySummary) {
                // Also reports when the returned list is null or empty.
                if (result.notifications?.firstOrNull()?.id == null) {
                    LbTrackerManager.reportInAppError("8", "2", "url /v2/social/notifications fastjson parse error: value empty.")
                }
                isLoading = false
                smartRefresh.finishLoadMore()
                smartRefresh.finishRefresh()
                // The old items are cleared only once new data has arrived, so the list stays
                // visible during a refresh.
                if (refresh) {
                    notifications.clear()
                }
                val meta = result.meta
                if (meta != null) {
                    tailMark = meta.tail_mark ?: DEFAULT_TAIL_MARK
                } else {
                    tailMark = DEFAULT_TAIL_MARK
                }
                // An empty page marks the layout as having no more data, which stops further
                // load-more until a later non-empty response resets it.
                if (!result.notifications.isNullOrEmpty()) {
                    smartRefresh.setNoMoreData(false)
                    notifications.addAll(result.notifications!!)
                } else {
                    smartRefresh.setNoMoreData(true)
                }

                adapter!!.notifyDataSetChanged()
                if (notifications.isEmpty()) {
                    emptyView.visibility = View.VISIBLE
                } else {
                    emptyView.visibility = View.GONE
                }
            }

            // On failure the list and tailMark stay as they were. Only the spinners and the
            // loading flag are reset, so a later gesture can retry.
            override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                smartRefresh.finishLoadMore()
                smartRefresh.finishRefresh()
                isLoading = false
            }
        })
    }


}
