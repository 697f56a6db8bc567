/*
 * Binds the header of a stock group view to the group it shows: share-list groups get an icon with
 * a cover from the share-list quote, custom groups get an arrow, and other groups hide the header.
 * The constructor observes the fragment's EventDeliveryViewModel, registers on EventBus and binds
 * once through pause, which reruns whenever a StockGroupShareEvent names the bound group.
 * stockListId and stockListInfo cache the last share list so rebinding the same list skips the
 * network call.
 */
package com.melritec.market.bridge

import android.annotation.SuppressLint
import android.app.Activity
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import callback.RequestCallback2
import com.bumptech.glide.request.RequestOptions
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.global.entity.StockGroupShareListResult
import com.melritec.common.global.entity.StockListInfo
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.api.StockListApi
import com.melritec.market.mvp.ui.activity.StockListCreatorActivity
import com.melritec.market.mvp.ui.dialog.StockGroupShareTipDialog
import com.melritec.market.mvp.ui.dialog.StockListBriefDialog
import com.melritec.market.mvvm.viewmodel.EventDelivery
import com.melritec.market.mvvm.viewmodel.EventDeliveryViewModel
import com.melritec.market.mvvm.viewmodel.StockGroupViewEvent
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import market.event.StockGroupShareEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.SkinCompatManager
import stock.share.ui.Pausable
import stock.share.ui.StockGroupView
import unnamed.setVisibleOrGone

class StockListHeaderBinder(val fragment: Fragment, val bridge: StockGroupView) : Pausable {
    /**
     * Scoped to the fragment through ViewModelProvider, so anything using the same fragment's
     * provider shares this instance and its events; it is first created inside init.
     */
    private val viewModel by lazy { ViewModelProvider(fragment).get(EventDeliveryViewModel::class.java) }

    init {
        viewModel.events.observe(fragment) { handleViewEvent(this@StockListHeaderBinder, it) }
        // Balanced only by destroy; until that runs, EventBus keeps a reference to this binder.
        EventBus.getDefault().register(this)
        pause()
    }

    companion object {
        /**
         * A share confirm launches the creator screen with the group, and a brief view opens the
         * share-list detail route for a non-empty id while the fragment has a context; the safe
         * casts drop events whose data has the wrong type.
         */
        private fun handleViewEvent(
                binder: StockListHeaderBinder,
                event: EventDelivery?
        ) {
            if (null == event) return
            when (event.type) {
                StockGroupViewEvent.StockGroupShareConfirm -> {
                    val group = event.data as? StockGroup
                    if (null != group) StockListCreatorActivity.launch(binder.fragment.context, group)
                }
                StockGroupViewEvent.StockListBriefView -> {
                    val id = event.data as? String
                    if (!id.isNullOrEmpty() && binder.fragment.context != null) {
                        RouterTable.openSharelistDetail(id, false).navigate()
                    }
                }
                else -> {
                }
            }
            // Reached for every non-null event, matched or not, so the events are cleared after
            // each delivery.
            binder.viewModel.events.clear()
        }

        @SensorsDataInstrumented
        private fun onInfoClick(group: StockGroup?, binder: StockListHeaderBinder, v: View) {
            if (null != group && group.isShareList()) {
                val sub = binder.stockListInfo
                if (null != sub) {
                    StockListBriefDialog(sub).show(binder.fragment.childFragmentManager, "StockListBriefDialog")
                }
            } else if (null != group && group.isCustom) {
                StockGroupShareTipDialog(group).show(binder.fragment.childFragmentManager, "StockGroupShareTipDialog")
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private var stockListInfo: StockListInfo? = null
    private var stockListId: String? = null
    private fun loadShareList(shareListId: String?) {
        if (shareListId.isNullOrEmpty()) return
        StockListApi.api.getShareListQuote(shareListId, true)
                .bindLifecycle(fragment)
                .enqueue(object : RequestCallback2<StockGroupShareListResult?> {
                    override fun onReqSuccess(s: StockGroupShareListResult?) {
                        // Drops stale replies: if pause rebound to list B while the request for A
                        // was in flight, stockListId is B and A's result is ignored.
                        if (shareListId != stockListId) return
                        stockListInfo = s?.sharelist
                        loadCover()
                    }

                    // A failure leaves stockListInfo null, so the next pause for this list
                    // requests it again.
                    override fun onReqFailed(code: Int, message: String?) {}
                })
    }

    @SuppressLint("CheckResult")
    private fun loadCover() {
        val icon = bridge.getIconView() ?: return
        icon.scaleType = ImageView.ScaleType.FIT_XY
        val placeholder = if (SkinCompatManager.getInstance().isNightMode()) {
            R.mipmap.bg_stockgroup_default_night
        } else {
            R.mipmap.bg_stockgroup_default
        }
        // Skips the image load while the fragment is being removed or detached, or the icon's
        // activity is destroyed or finishing.
        if (fragment.isRemoving || fragment.isDetached) return
        if (icon.context is Activity
                && ((icon.context as Activity).isDestroyed || (icon.context as Activity).isFinishing)) return
        val context = icon.context
        val stockListInfo = stockListInfo
        val cover = stockListInfo?.cover ?: ""
        // Loads the cover with the day or night placeholder, sized to 16 by 12 dp.
        ImageLoader2
                .loadWithOptions(context, icon, cover, RequestOptions().placeholder(placeholder)
                        .override(DensityUtils.dp2px(16f), DensityUtils.dp2px(12f)))
    }

    // Rebinds the header views to the bridge's current stock group.
    override fun pause() {
        val group = bridge.getGroup()
        // The header shows only for share-list or custom groups; any other group, or none, hides
        // it.
        bridge.getRootView()?.setVisibleOrGone((null != group && group.isShareList())
                || (null != group && group.isCustom))
        // The listener captures the group read above, so pause must run again to pick up a new
        // group.
        bridge.getRootView()?.setOnClickListener { v: View -> onInfoClick(group, this@StockListHeaderBinder, v) }
        if (null != group && group.isShareList()) {
            bridge.getArrowView()?.setVisibleOrGone(false)
            bridge.getIconView()?.setVisibleOrGone(true)
            // The share list is fetched only while nothing is cached for it. Later binds of the
            // same list reuse the cached info and just reload the cover.
            if (stockListId != group.getShareListId()) stockListInfo = null
            stockListId = group.getShareListId()
            if (null == stockListInfo && !TextUtils.isEmpty(group.getShareListId())) {
                loadShareList(group.getShareListId())
            } else {
                loadCover()
            }
            bridge.getTitleView()
                    ?.setText(bridge.getIconView()
                            ?.context?.getString(R.string.stock_list_group_action_share_list))
        } else if (null != group && group.isCustom) {
            bridge.getArrowView()?.setVisibleOrGone(true)
            bridge.getIconView()?.setVisibleOrGone(false)
            // Clearing the cache means a later share list, even one with the same id, fetches its
            // info again.
            stockListInfo = null
        }
    }

    override fun destroy() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockGroupShareEvent(event: StockGroupShareEvent?) {
        // A null event also matches when the bound group or its id is null, since both sides are
        // then null.
        if (event?.group?.id == bridge.getGroup()?.id) {
            pause()
        }
    }
}
