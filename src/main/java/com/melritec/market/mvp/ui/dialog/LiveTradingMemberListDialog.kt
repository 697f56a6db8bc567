/*
 * Shows the live-trading room's member list in a full-height bottom sheet, filled page by page
 * from LiveTradingChatModel through pull-to-refresh and load-more. The users list backs the
 * adapter. The shown_ids returned with each page is sent with the next request, and a refresh
 * resets it to an empty array. Tapping a member hides this sheet's content and opens
 * LiveTradingMemberInfoDialog, whose callback either shows the sheet again or closes it. EventBus
 * User events are received between onCreateView and onDestroyView and redraw the matching row.
 */
package com.melritec.market.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.global.entity.User
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.recycler.refreshAndFinish
import com.melritec.common.kotlin.recycler.setupRefreshLayout
import com.melritec.common.mvp.IPresenter
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import global.melritec.libpierui.adapter.CommonAdapter
import com.melritec.common.utils.StatusBarUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketDialogLiveMemberListBinding
import com.melritec.market.mvp.model.LiveTradingChatModel
import com.melritec.market.mvp.ui.adapter.LiveMemberAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveTradingMemberListDialog(var mCounter_id: String?, var listener: (refresh: Boolean) -> Unit) : BaseBottomSheetDialog<IPresenter<*>>(), OnRefreshListener, OnLoadMoreListener {

    private var binding: MarketDialogLiveMemberListBinding? = null
    private var chatModel: LiveTradingChatModel? = null
    private var adapter: LiveMemberAdapter? = null
    /**
     * Paging cursor taken from meta.shown_ids; null before the first response, empty array right
     * after a pull-to-refresh.
     */
    private var shownIds: Array<String>? = null
    private var emptyView: DataEmptyView? = null
    private var hasMore = true
    /**
     * The same list instance is handed to LiveMemberAdapter, so clearing it here also empties the
     * adapter's data; it survives view recreation, which lets initView skip reloading.
     */
    private val users = mutableListOf<User>()

    override fun getResourceId(): Int {
        return R.layout.market_dialog_live_member_list
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    override fun initView() {
        view?.let {
            binding = DataBindingUtil.bind(it)
            initDataBinding()
            initAdapter()
            // The cast throws if the RecyclerView uses another animator type; turning off change
            // animations stops the crossfade when updateFollowState calls notifyItemChanged.
            val itemAnimator = binding?.recycleView?.itemAnimator as SimpleItemAnimator
            itemAnimator.supportsChangeAnimations = false
            // An empty list means nothing has loaded yet; otherwise the count label falls back to
            // users.size instead of the server's online count.
            if (users.size == 0) {
                loadMembers()
            } else {
                binding?.tvCount?.text = context?.getString(R.string.live_trading_member_count, users.size)
            }
        }
    }

    private fun initDataBinding() {
        binding?.imageCancel?.setOnClickListener { onCloseClick(it) }
        // Requires the hosting context to be a ViewModelStoreOwner, so the model instance is
        // shared with that owner rather than scoped to this dialog.
        chatModel = ViewModelProvider(context as ViewModelStoreOwner).get(LiveTradingChatModel::class.java)
    }

    /**
     * refresh = true replaces the list with the new page, false appends the page after the
     * existing rows.
     */
    private fun loadMembers(refresh: Boolean = true) {
        chatModel?.getLiveTradingMembers(mCounter_id, shownIds, {
            binding?.smartRefreshLayout?.refreshAndFinish()
            // The label shows the room's online_count, parsed with zero as fallback, not how many
            // members have been loaded.
            binding?.tvCount?.text = context?.getString(R.string.live_trading_member_count, it.chatroom?.online_count?.parseIntOrZero())
            shownIds = it.meta?.shown_ids
            if (refresh) {
                users.clear()
            }
            adapter?.addData(it.users ?: arrayListOf())
            // a full page of 30 members means more may follow
            hasMore = it.users?.size == 30
            binding?.smartRefreshLayout?.setEnableLoadMore(hasMore)
        }, {
            // On failure only the refresh indicator stops; users, shownIds and hasMore keep their
            // previous values.
            binding?.smartRefreshLayout?.refreshAndFinish()
        })
    }

    override fun isProgressShowing(): Boolean {
        return false
    }

    private fun initAdapter() {
        emptyView = DataEmptyView(context)
        emptyView?.showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)

        adapter = LiveMemberAdapter(users)
        binding?.recycleView?.adapter = adapter
        binding?.smartRefreshLayout?.setupRefreshLayout(enableLoadmore = true, listener = this@LiveTradingMemberListDialog, loadmoreListener = this@LiveTradingMemberListDialog)

        adapter?.emptyView = emptyView
        adapter?.setOnItemClickListener(CommonAdapter.ItemClickListener<User> { any: Any?, holder: RecyclerView.ViewHolder?, i: Int ->
            val user = any as User
            // Alpha 0 hides the list while the info dialog is on top; a true callback restores it,
            // false closes this sheet as well.
            binding?.rootLayout?.alpha = 0f
            LiveTradingMemberInfoDialog(user, true) {
                if (it) {
                    binding?.rootLayout?.alpha = 1f
                } else {
                    this@LiveTradingMemberListDialog.dismissAllowingStateLoss()
                }
            }.show(context)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateFollowState(data: User?) {
        // Lookup relies on User equality; a missing adapter or no match yields -1 and no row is
        // redrawn.
        val indexOf = adapter?.data?.indexOf(data) ?: -1
        if (indexOf != -1) {
            adapter?.notifyItemChanged(indexOf)
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        loadMembers(false)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // An empty cursor makes the next request start from the first page again.
        shownIds = arrayOf()
        loadMembers()
    }

    private fun onCloseClick(view: View) {
        dismiss()
        // This is the only call of listener in this class and it always passes false.
        listener.invoke(false)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onStart() {
        super.onStart()
        // Target height is the screen height minus the status bar.
        setSheetHeight(DensityUtils.getScreenHeight(context) - StatusBarUtils.getStatusBarHeight(context))
    }

    private fun setSheetHeight(sheetHeight: Int) {
        // Non-positive heights leave the default sheet size, and heights above the screen height
        // are capped to it.
        if (sheetHeight <= 0) {
            return
        }
        var height = sheetHeight
        if (height > DensityUtils.getScreenHeight(context)) {
            height = DensityUtils.getScreenHeight(context)
        }
        (dialog as BottomSheetDialog?)?.delegate?.findViewById<FrameLayout>(R.id.design_bottom_sheet)?.run {
            val behavior = BottomSheetBehavior.from(this)
            val layoutParams = this.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = height
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = height
            behavior.isHideable = false
        }
    }
}
