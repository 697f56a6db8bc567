/*
 * Inflates the single-type layout and hands the base container its setting icon, strategy type
 * group and title view. Its onCreate and setStrategy only forward to OptionStrategyContainer, so
 * all behaviour comes from the base class.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.type

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.option.strategy.OptionStrategyType
import com.melritec.market.mvp.ui.widget.option.strategy.StrategyHost

@Suppress("RemoveExplicitTypeArguments")
@Deprecated("被OptionMultiTypeContainer替代")
class SingleTypeContainer(group: ViewGroup, bridge: StrategyHost) : OptionStrategyContainer(group, bridge) {
    /**
     * Each view is found on first access and then cached, so a lookup made before the content view
     * exists keeps returning null.
     */
    private val selectTypeGroup: View? by lazy { getContentView()?.findViewById<View>(R.id.group_select_type) }
    private val typeNameView: TextView? by lazy { getContentView()?.findViewById<TextView>(R.id.tv_type_name) }
    private val settingIcon: ImageView? by lazy { getContentView()?.findViewById<ImageView>(R.id.iv_setting) }

    override fun onCreate() {
        super.onCreate()
    }

    override fun setStrategy(type: OptionStrategyType) {
        super.setStrategy(type)
    }

    override fun getLayoutRes() = R.layout.module_option_chain_single_type_container

    override fun getSettingView(): View? = settingIcon

    override fun getStrategyTypeView(): View? = selectTypeGroup

    override fun getTitleView(): TextView? = typeNameView
}
