/*
 * Builds the strategy header with a type title, a direction label that opens a picker dialog, an
 * extra container for spread types, a label filled by the strategy process and a premarket trading
 * check box. Most state lives in the StrategyHost: this class reads the current strategy type,
 * direction and stock detail from it and sends user choices back to it. onCreate wires every
 * listener and finishes with updateTitle, which works out from the current type which views are
 * visible or enabled. onRefresh and onSupportChanged later refresh the process label and the check
 * box.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.type

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.track.TrackReporter
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.strategy.DirectionDialog
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyPrefs
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import com.melritec.market.mvp.ui.widget.option.strategy.isNotNeutral
import com.melritec.market.mvp.ui.widget.option.strategy.isSpread
import market.event.OptionChainStrategyEvent
import org.greenrobot.eventbus.EventBus
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone

@Suppress("RemoveExplicitTypeArguments")
class MultiTypeContainer(group: ViewGroup, bridge: StrategyHost) : OptionStrategyContainer(group, bridge) {
    /**
     * Views are looked up lazily on first access, and a null lookup made before the content view
     * exists is cached as well.
     */
    private val selectTypeGroup: View? by lazy { getContentView()?.findViewById<View>(R.id.group_select_type) }
    private val typeNameView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_type_name) }
    private val directionView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_direction) }
    private val strikePriceDiffView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_strike_price_diff) }
    private val otherContainer: View? by lazy { getContentView()?.findViewById<View>(R.id.group_other_container) }
    private val selectDirectionGroup: View? by lazy { getContentView()?.findViewById<View>(R.id.group_select_direction) }
    private val sideArrow: ImageView? by lazy { getContentView()?.findViewById<ImageView>(R.id.iv_side_arrow) }
    private val settingIcon: ImageView? by lazy { getContentView()?.findViewById<ImageView>(R.id.iv_setting) }
    private val premarketCheckBox: SilentCheckBox? by lazy { getContentView()?.findViewById<SilentCheckBox>(R.id.cb_check_premarket_trading) }

    override fun onCreate() {
        super.onCreate()
        // When the portfolio feature is off, every compound drawable is stripped from the title.
        if (!OptionStrategyPrefs.isPortfolioEnabled()) {
            typeNameView?.setCompoundDrawables(null, null, null, null)
        }
        directionView?.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_3, R.color.text_color_1, ColorUtil.ColorState.SELECT))
        otherContainer?.setTimeThrottledClickListener {
            // The click is handed to the process of whatever strategy type the host holds at click
            // time, along with the clicked view.
            getBridge().getStrategyType().process.onBindView(it)
        }

        // The initial state is set before the listener is attached, so it triggers neither the
        // tracking report nor setCallSupport.
        premarketCheckBox?.setCheckedSilent(getBridge().resetStrategy())
        // Each user toggle sends a tracking event with the counter id and the checked state, then
        // updates call support on the host.
        premarketCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            TrackReporter.reportStockDetailElementClick(getBridge().getCounterId(), "", "期权链（筛选）", (if (isChecked) "选中" else "取消") + "\"支持盘前交易\"")
            getBridge().setCallSupport(isChecked)
        }

        selectDirectionGroup?.setTimeThrottledClickListener {
            // Neutral types have no direction to pick, so the click does nothing; otherwise a
            // DirectionDialog opens on the current direction, and the chosen index goes through
            // toDirection to the host rather than being set here.
            if (!getBridge().getStrategyType().isNotNeutral()) return@setTimeThrottledClickListener
            (DirectionDialog(it.context, getBridge().getDirection()).Build() as DirectionDialog).setOnSelected { index ->
                getBridge().setDirection(toDirection(index))
            }.show()
        }

        // Applies the visibility rules for the host's current type once all listeners are in
        // place.
        updateTitle(getBridge().getStrategyType())
    }

    /**
     * Only the label text changes here; updateTitle decides whether the label is enabled.
     */
    override fun setDirection(direction: OptionDirection) {
        directionView?.text = direction.nameRes.stringFromRes()
    }

    override fun setStrategy(type: OptionStrategyType) {
        super.setStrategy(type)
        // The event is posted only when all four checks pass: the overnight guide was already
        // shown, the type is OPTION_SINGLE, the trade status counts as tradeable and hidePanel
        // returns true.
        if (OptionStrategyPrefs.isOvernightGuideShown() && type == OptionStrategyType.OPTION_SINGLE) {
            if (OptionStrategyPrefs.isTradeable(getBridge().getStockDetail2()?.trade_status) && getBridge().hidePanel()) {
                EventBus.getDefault().post(OptionChainStrategyEvent(type))
            }
        }
    }

    override fun onSupportChanged(support: Boolean) {
        // The support argument is ignored, and the check box visibility is recomputed from host
        // state.
        updatePremarketCheckBox()
    }

    override fun getLayoutRes() = R.layout.module_option_chain_multi_type_container

    override fun getSettingView(): View? = settingIcon

    override fun getStrategyTypeView(): View? = selectTypeGroup

    override fun getTitleView(): TextView? = typeNameView

    override fun updateTitle(type: OptionStrategyType) {
        super.updateTitle(type)
        // Runs after the base update: spread types show the extra container, while non-neutral
        // types show the arrow and enable the direction label.
        otherContainer.setVisibleOrGone(type.isSpread())
        sideArrow?.setVisibleOrGone(type.isNotNeutral())
        updatePremarketCheckBox()
        directionView?.isEnabled = type.isNotNeutral()
        // Because this is set after the base call, this text is what the title shows.
        typeNameView?.text = type.nameRes.stringFromRes()
    }

    override fun onRefresh() {
        // The text comes from the process of the host's current type, so it follows that type at
        // refresh time and not the type last passed to updateTitle.
        strikePriceDiffView?.text = getBridge().getStrategyType().process.getTitle()
    }

    // The premarket option is only offered for single options while the stock is tradeable.
    private fun updatePremarketCheckBox() {
        // Besides the single-type and tradeable checks, the option feature flag must be on and
        // hidePanel must return true; all four are read fresh on each call.
        premarketCheckBox?.setVisibleOrGone(OptionStrategyPrefs.isOptionEnabled()
                && getBridge().getStrategyType() == OptionStrategyType.OPTION_SINGLE
                && OptionStrategyPrefs.isTradeable(getBridge().getStockDetail2()?.trade_status)
                && getBridge().hidePanel())
    }
}
