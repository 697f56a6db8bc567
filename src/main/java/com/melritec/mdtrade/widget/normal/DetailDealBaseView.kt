/*
 * Abstract vertical, skinnable base for deal panes that records the current counter id, direction,
 * page tag and lifecycle owner whenever the DealPane calls showOrder, updatePrice, bindLeg,
 * setCounter or observe pass through it. While attached to a window it is registered on the event
 * bus. A CounterNameEvent hides the pane. An OrderSubmitRequest refills the pane through
 * showOrder, but only when it matches the stored counter (or carries option legs) and carries the
 * same page tag set by setPageTag. Subclasses rely on the recorded state being written after each
 * super call.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import app.event2.OrderSubmitRequest
import com.melritec.android.mdtrade.export.entity.DealFillOriginData
import com.melritec.android.mdtrade.export.entity.OptionStrategyLeg
import com.melritec.android.mdtrade.export.inter.DealPane
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.core.uitls.JsonUtils
import events.CounterNameEvent
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import skin.support.widget.SkinCompatLinearLayout
import app.events.EventBusHelper

abstract class DetailDealBaseView(context: Context, attributeSet: AttributeSet?) : SkinCompatLinearLayout(context, attributeSet), DealPane {
    companion object {
        val heightMedium = intDpToPx(50)

        val heightLarge = intDpToPx(60)

        val heightSmall = intDpToPx(50)
    }

    private var lifecycleOwner: LifecycleOwner? = null
    final override var direction: String? = null
        private set
    final override var currentCounterId: String? = null
        private set
    private var pageTag: String? = null
    /**
     * A fresh ViewModelProvider is built on every read, scoped to the hosting activity, so
     * repeated reads within one activity return the same StockDealViewModel; the cast throws if
     * the context is not a FragmentActivity.
     */
    val stockDealViewModel: StockDealViewModel
        get() = ViewModelProvider(context as FragmentActivity).get(StockDealViewModel::class.java)

    open fun hide() {
        dismiss()
    }

    init {
        orientation = VERTICAL
    }

    override val view: View?
        get() = this

    /**
     * Also requires a FragmentActivity context; true once the activity is finishing or already
     * destroyed.
     */
    fun isActivityFinishing(): Boolean {
        return (context as FragmentActivity).run {
            isFinishing || isDestroyed
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registration is tied to window attachment, so events are received only while the pane is
        // on screen and the bus reference is dropped on detach.
        EventBusHelper.registerIfNeeded(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBusHelper.unregisterIfRegistered(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideEvent(event: CounterNameEvent?) {
        // Any non-null CounterNameEvent hides the pane; the event's content is not inspected.
        event?.run {
            hide()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRepeatOrderEvent(event: OrderSubmitRequest?) {
        // An event with option leg JSON passes this gate for any counter; otherwise its counter id
        // must equal the one recorded here.
        if (event != null && (!TextUtils.isEmpty(event.optionLegJson) || event.counterId == currentCounterId)) {
            // Only orders tagged with this pane's page tag are refilled
            if (pageTag.isNullOrEmpty() || event.pageTag.isNullOrEmpty() || event.pageTag != pageTag) {
                return
            }
            val dealFillOriginData = DealFillOriginData.toDealFillOriginData(event)
            showOrder(event.counterId, event.direction, JsonUtils.jsonToObject(event.optionLegJson, OptionStrategyLeg::class.java), dealFillOriginData)
        }
    }

    override fun showOrder(counterId: String?,
                           direction: String?,
                           optionStrategyLeg: OptionStrategyLeg?,
                           dealFillOriginData: DealFillOriginData?) {
        super.showOrder(counterId, direction, optionStrategyLeg, dealFillOriginData)
        // Recorded after the DealPane call so a later repeat-order event can be matched against
        // this counter.
        this.currentCounterId = counterId
        this.direction = direction
    }

    /**
     * Returns whatever the DealPane implementation returns, then remembers the direction.
     */
    override fun updatePrice(direction: String?, price: String?) =
            super.updatePrice(direction, price)
                    .also { this.direction = direction }

    override fun bindLeg(optionStrategyLeg: OptionStrategyLeg?, direction: String?) {
        super.bindLeg(optionStrategyLeg, direction)
        this.direction = direction
    }

    override fun setPageTag(pageTag: String?) {
        this.pageTag = pageTag
    }

    override fun setCounter(counterId: String, direction: String?) =
            super.setCounter(counterId, direction)
                    .also {
                        this.currentCounterId = counterId
                        this.direction = direction
                    }


    /**
     * Falls back to the context when observe has not supplied an owner or supplied null; returns
     * null if the context is not a LifecycleOwner.
     */
    fun getLifecycleOwner(): LifecycleOwner? = lifecycleOwner ?: (context as? LifecycleOwner)

    override fun observe(lifecycleOwner: LifecycleOwner?, ccounterId: String?, direction: String?) {
        super.observe(lifecycleOwner, ccounterId, direction)
        this@DetailDealBaseView.lifecycleOwner = lifecycleOwner
        this@DetailDealBaseView.currentCounterId = ccounterId
        this@DetailDealBaseView.direction = direction
    }
}
