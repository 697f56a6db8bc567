/*
 * Shows a three-tab row for picking the all, call or put option direction, together with the
 * setting, strategy type and title views that the base container asks for. onCreate fills the tab
 * labels from the OptionDirection name resources, gives the tab row a rounded background and wires
 * the tabs through setupTabs. A tab click first selects the tab here through setDirection and then
 * reports the same direction to the StrategyHost, so the tabs and the host stay in step. Only the
 * selected flag changes on each tab, and the colour and background state lists react to that flag.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.type

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.skinDrawableFromRes
import com.melritec.common.kotlin.extends_.stringFromRes
import com.melritec.common.utils.ColorUtil
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.strategy.OptionDirection
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost
import unnamed.setTimeThrottledClickListener

@Suppress("RemoveExplicitTypeArguments")
class IndicatorTypeContainer(group: ViewGroup, bridge: StrategyHost) : OptionStrategyContainer(group, bridge) {
    /**
     * Each view is looked up on first access and then cached, so reading one before the content
     * view exists caches null for good.
     */
    private val selectTypeGroup: View? by lazy { getContentView()?.findViewById<View>(R.id.group_select_type) }
    private val typeNameView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_type_name) }
    private val sideContainer: View? by lazy { getContentView()?.findViewById<View>(R.id.group_side_container) }
    private val allView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_all) }
    private val callView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_call) }
    private val putView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_put) }
    private val settingIcon: ImageView? by lazy { getContentView()?.findViewById<ImageView>(R.id.iv_setting) }

    override fun onCreate() {
        super.onCreate()
        allView?.text = OptionDirection.ALL.nameRes.stringFromRes()
        callView?.text = OptionDirection.CALL.nameRes.stringFromRes()
        putView?.text = OptionDirection.PUT.nameRes.stringFromRes()
        sideContainer?.background = R.drawable.radius_half_solid_bg_color.skinDrawableFromRes()
        // The argument order fixes the positions 0, 1 and 2 that setupTabs compares with direction
        // values, so it has to follow ALL, CALL, PUT.
        setupTabs(allView, callView, putView)
    }

    /**
     * Marks only the tab that matches the direction and does not tell the host; the click handler
     * in setupTabs does that separately.
     */
    override fun setDirection(direction: OptionDirection) {
        allView?.isSelected = direction == OptionDirection.ALL
        callView?.isSelected = direction == OptionDirection.CALL
        putView?.isSelected = direction == OptionDirection.PUT
    }

    override fun getLayoutRes() = R.layout.module_option_chain_indicator_type_container

    override fun getSettingView(): View? = settingIcon

    override fun getStrategyTypeView(): View? = selectTypeGroup

    override fun getTitleView(): TextView? = typeNameView

    // Each tab's position is the value of the direction it selects.
    private fun setupTabs(vararg views: TextView?) {
        views.forEachIndexed { position, view ->
            view?.setTextColor(ColorUtil.createThemedColorStateList(R.color.text_color_3, R.color.text_color_1, ColorUtil.ColorState.SELECT))
            // The text colour and background both switch on the selected state, so isSelected
            // alone changes the look: an unselected tab is transparent, and a selected tab gets a
            // solid shape with a 50dp radius.
            view?.background = ShapeDrawables.createStateDrawable(
                    ColorDrawable(0),
                    ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 50.intDpToPx()),
                    ShapeDrawables.ViewState.SELECT
            )
            // The initial selection comes from the host's current direction; for example, a value
            // of 1 selects the second view passed in, callView.
            view?.isSelected = position == getBridge().getDirection().value
            view?.setTimeThrottledClickListener {
                // The local tab state is updated before the host hears of it, and the throttled
                // listener ignores clicks that repeat too quickly.
                setDirection(toDirection(position))
                getBridge().setDirection(toDirection(position))
            }
        }
    }
}
