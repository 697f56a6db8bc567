/*
 * Feeds the expiring-options section of a market Epoxy list. loadData fetches top expiring-option
 * items, stores them and triggers a model rebuild. buildModel turns the stored items into a header
 * model followed by a carousel of item models. The controller passed to buildModel is kept so that
 * later loads can rebuild through it. Until one has been seen, loads fall back to the base class's
 * rebuild callback.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import callback.RequestCallback2
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.updateList
import com.melritec.common.utils.IntervalThrottle
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.entity.ExpireOptionItem
import java.util.concurrent.CopyOnWriteArrayList

class MarketActiveExpiringOptionViewModel : BaseMarketEpoxyViewModel() {

    private var controller: EpoxyController? = null

    /**
     * The list is copy-on-write, so the map in buildModel iterates a snapshot even if the request
     * callback replaces the list in the meantime.
     */
    private val expireOptionItems = CopyOnWriteArrayList<ExpireOptionItem>()

    private val loadThrottle = IntervalThrottle(2000)

    override fun buildModel(controller: EpoxyController?) {
        this.controller = controller

        // Nothing is added while the list is empty, so the whole section, header included, stays
        // absent until a load returns items.
        if (expireOptionItems.isNotEmpty() && controller != null) {
            val dayOptionsModel = MarketActiveExpiringDayOptionsViewModel()
                    .id("activeExpiringDayOptions")
            controller.add(dayOptionsModel)

            val modelList = expireOptionItems.map {
                MarketActiveExpiringDayOptionsChildViewModel().apply {
                    // Ids are derived from counter_id, so each item needs a distinct counter_id
                    // for Epoxy to diff the carousel.
                    setIdString("MarketActiveExpiringDayOptionsChildView_${it.counter_id}")
                    setExpireOption(it)
                }
            }
            // Left padding 16dp, top padding 12dp, no right/bottom padding or item spacing
            val frameLayoutModel = MarketActiveExpiringLayoutModel()
                    .id("marketActiveExpiringLayout")
                    .models(modelList)
                    .padding(
                            Carousel.Padding(intDpToPx(16).toInt(), intDpToPx(12).toInt(), 0, 0, 0)
                    )
                    .onVisibilityStateChanged { _, _, visibilityState ->
                        updateModelVisibleState(visibilityState)
                    }
            controller.add(frameLayoutModel)
        }
    }

    override fun loadData(forceLoad: Boolean) {
        // Calls that arrive while the throttle refuses are dropped, not queued.
        if (!loadThrottle.tryAcquire()) {
            return
        }
        MarketApi2.instance.getExpireOptionTopSecurities()
                .bindLifecycle(lifecycleOwner)
                .execute(object : RequestCallback2<FPageResult<ExpireOptionItem>> {
                    // A failure leaves the previous items and models in place.
                    override fun onReqFailed(code: Int, error: String?) {
                    }

                    override fun onReqSuccess(data: FPageResult<ExpireOptionItem>?) {
                        expireOptionItems.updateList(data?.list)
                        if (controller == null) {
                            requestBuildModelCallBack?.invoke()
                        } else {
                            controller?.requestModelBuild()
                        }
                    }
                })
    }
}
