/*
 * Hosts the options ranking section as an Epoxy model view: a capsule tab indicator, a ViewPager
 * of ranking pages, a more button and an optional pre-market switch. Epoxy sets tabs,
 * checkedBeforeStatus and market, then calls bindProps, which fills the pager adapter and
 * indicator and refreshes the page at the checked position. Indicator clicks and pager swipes keep
 * each other in step, and each indicator click reloads the chosen page with the current tab and
 * data type. When tabs is null or empty the whole view is hidden.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.checkbox.SilentCheckBox
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.market.R
import com.melritec.market.R.id as ViewIds
import com.melritec.market.mvp.ui.fragment.market.entity.MarketOptionsListIndexItem
import com.melritec.market.mvvm.ui.activity.OptionsListDetailActivity
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * @formatter:off
 * 期权排行榜View
 */
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketOptionsListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var tabs: List<MarketOptionsListIndexItem>? = null

    // 是否覆盖盘前
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var checkedBeforeStatus: Boolean? = null

    // 市场
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var market: String? = null

    //盘前开关
    @set:CallbackProp
    var listenerSwitchEnabledBeforeStatus: ((Boolean) -> Unit)? = null

    private val layoutBeforeStatusSwitch: View by lazy { findViewById(ViewIds.layout_before_status_switch) }
    private val switchEnabledBeforeStatus: SilentCheckBox by lazy { findViewById(ViewIds.switch_enabled_before_status_data) }
    private val viewIndicator: CapsuleMenuView by lazy { findViewById(ViewIds.tab_options_list) }
    private val ivMore: ImageView by lazy { findViewById(ViewIds.options_list_iv_more) }
    private val viewPager: ViewPager by lazy { findViewById(ViewIds.options_list_viewpager) }

    /*
                        extend:盘前盘后
             ""或没有该字段:正常分页请求
     */
    private val dataType get() = if (checkedBeforeStatus == true) "extend" else ""
    private val pageAdapter = MarketOptionsPagerAdapter()

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.market_discover_options_list_model_view, this)
        ivMore.setOnClickListener {

            OptionsListDetailActivity.start(
                context as Activity
                , selectedKey = tabs?.safeGet(viewPager.currentItem)?.key ?: ""
                , checkedBeforeStatus = switchEnabledBeforeStatus.isChecked
                , market = market ?: "",
            )
        }

        // Only reports the change upward; dataType reads checkedBeforeStatus, not the switch, so
        // pages switch data type only after the new prop is set and bindProps runs again.
        switchEnabledBeforeStatus.setOnCheckedChangeListener { buttonView, isChecked ->
            listenerSwitchEnabledBeforeStatus?.invoke(isChecked)
        }

        viewPager?.adapter = pageAdapter
        viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                // A swipe only moves the indicator; unlike a click, it does not call updatePage.
                viewIndicator?.setCheckedPosition(position)
            }
        })

    }

    private fun updatePage() {
        // Returns without a request when the adapter has no page view for the checked position.
        val pageView = pageAdapter.getPageView(viewIndicator.checkedPosition) ?: return
        // Tab and data type must be set before refreshData reads them; dataType is "extend" when
        // checkedBeforeStatus is true, otherwise empty.
        pageView.setTabAndDataType(tab = tabs.safeGet(viewIndicator.checkedPosition), dataType = dataType)
        pageView.refreshData()
    }

    @AfterPropsSet
    fun bindProps() {
        logContent(
            key = "测试期权",
            content = "${MarketOptionsListView::class.java.simpleName} checkedBeforeStatus:$checkedBeforeStatus setData tabs:$tabs"
        )

        // A null checkedBeforeStatus hides the switch row.
        layoutBeforeStatusSwitch.setVisibleOrGone(checkedBeforeStatus != null)

        checkedBeforeStatus?.let { switchEnabledBeforeStatus.isChecked = it }

        tabs?.takeIf { it.isNotEmpty() }?.let { tabs ->
            setVisibleOrGone(true)
            pageAdapter.updateTabs(tabs, dataType = dataType)
            pageAdapter.notifyDataSetChanged()

            val tabNames = tabs.map { it.name }
            // The pager's current page stays selected; a click moves the pager to the chosen index
            // and reloads that page.
            viewIndicator?.setItemsWith(tabNames, viewPager.currentItem) {
                viewPager?.currentItem = it
                updatePage()
            }
            // Reloads the checked page on every bind, so a changed data type or tab list reaches
            // it without a click.
            updatePage()
        } ?: setVisibleOrGone(false)

    }

}
