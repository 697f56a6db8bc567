/*
 * Wraps one GlobalPurchaseAHView in a full-width frame so that it can sit in an Epoxy list. After
 * each round of props, refreshPurchaseView passes the market in a Bundle and picks one of three
 * cases: first load, reload on a new loadCount, or plain show. The loading flag is set when a load
 * callback is registered and cleared when that callback runs. lastLoadCount remembers which
 * loadCount was last acted on. The frame and the inner view are made visible by the callback only
 * when the inner view reports data.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.core.uitls.LogUtils
import com.melritec.market.mvvm.ui.widget.GlobalPurchaseAHView
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketAHViewPoxy @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : FrameLayout(context, attrs) {
    /**
     * Created once in init and kept for the life of the frame, so its data outlives rebinds.
     */
    private val purchaseView: GlobalPurchaseAHView

    @set:ModelProp
    var index: Int? = null

    @set:ModelProp
    var loadCount: Int = 0

    /**
     * Compared with loadCount on each pass to tell whether a new load was asked for.
     */
    private var lastLoadCount: Int = 0

    /**
     * While this is true, every props pass returns at once. If loadCount changes in that window,
     * the change is still caught on a later pass because lastLoadCount keeps the old value.
     */
    private var loading = false

    @set:ModelProp
    var market: String? = null

    init {
        purchaseView = GlobalPurchaseAHView(context)
        addView(purchaseView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
                .LayoutParams.WRAP_CONTENT))
    }

    @AfterPropsSet
    fun refreshPurchaseView() {
        if (loading) {
            return
        }
        val bundle = Bundle()
        bundle.putString("market", market)
        purchaseView.arguments = bundle
        when {
            // No data yet: store loadCount and hide both views until the callback finds data. For
            // example, on a first bind with loadCount 0, lastLoadCount becomes 0 and the card
            // stays hidden.
            !purchaseView.hasData() -> {
                lastLoadCount = loadCount
                loading = true
                purchaseView.setLoadCallback {
                    loading = false
                    if (purchaseView.hasData()) {
                        this.setVisibleOrGone(true)
                        purchaseView.setVisibleOrGone(true)
                    }
                }
                setVisibleOrGone(false)
                purchaseView.setVisibleOrGone(false)
            }
            // Data is present but the count moved, for example from lastLoadCount 1 to loadCount
            // 2. The code stores 2 and keeps the current content shown while the callback is
            // pending.
            lastLoadCount != loadCount -> {
                loading = true
                val count = loadCount
                LogUtils.d("测试AH比价", "loadCount:${loadCount},currentLoadCount:$lastLoadCount")
                lastLoadCount = count
                purchaseView.setLoadCallback {
                    loading = false
                    if (purchaseView.hasData()) {
                        this.setVisibleOrGone(true)
                        purchaseView.setVisibleOrGone(true)
                    }
                }
                setVisibleOrGone(true)
                purchaseView.setVisibleOrGone(true)
            }
            else -> {
                // Data is present and the count is unchanged: only make both views visible.
                setVisibleOrGone(true)
                purchaseView.setVisibleOrGone(true)
            }
        }
        // Runs on every pass that gets past the loading check, whichever case was taken.
        purchaseView.setShowMore()
        purchaseView.setAdapterScrollEnable(false)
    }
}
