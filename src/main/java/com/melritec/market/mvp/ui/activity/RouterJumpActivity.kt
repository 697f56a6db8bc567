/*
 * Lists debug actions on one screen, each a title paired with a lambda that opens a route or
 * screen or calls a service. The adapter built in initViews shows each title as a row, and a click
 * on the row runs its lambda. The lambdas read context and supportFragmentManager only when
 * clicked, not when the list is built.
 */
package com.melritec.market.mvp.ui.activity

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.router.MarketQuoteService
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.jump
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.AcRouterJumpBinding
import com.melritec.market.databinding.ItemRouterJumpBinding
import com.melritec.market.mvp.ui.fragment.WebTestFragment
import com.melritec.market.mvp.ui.widget.option.strategy.OptionListStrategyFragment
import com.melritec.watchlist.export.router.WatchListManagerService
import global.melritec.libpierui.adapter.BaseBindingAdapter
import app.option.ServiceLocator
import unnamed.setTimeThrottledClickListenerWithDefaults
import app.watchlist.WatchListRouter

/**
 * Each row's action comes from jumpItems, so a new entry needs no change to the adapter.
 */
class RouterJumpActivity : MBaseActivity<AcRouterJumpBinding>() {

    // Debug entries: button title to the action it triggers
    val jumpItems = arrayListOf<Pair<String, () -> Any>>(
        "跳转策略向导" to {
            // The counter id is a fixed literal, so this route always opens with the same
            // instrument.
            RouterTable.openOptionStrategyScreener("ST/US/TSLA")
                .navigate()
        },
        "跳转期权链(新)" to {
            // Each ContainerActivity entry passes a fragment class name as a string, so getName()
            // supplies the fully qualified name, and the other extras go into the same bundle.
            context.jump(ContainerActivity::class.java) {
                putString("container_class", OptionListStrategyFragment::class.java.getName())
                putString("counter_id", "ST/US/TSLA")
            }
        },
        "测试本地网页对接" to {
            context.jump(ContainerActivity::class.java) {
                putString("container_class", WebTestFragment::class.java.getName())
                putString("url", "http://10.0.2.2:8080/")
            }
        },
        "测试 MyInfo OAuth (v4/v5)" to {
            context.jump(ContainerActivity::class.java) {
                putString("container_class", WebTestFragment::class.java.getName())
                putString("url", "file:///android_asset/test_jsapi.html")
            }
        },
        "末日期权" to {
            RouterTable.openActiveExpiringOption().navigate()
        },
        "测试期权清理弹窗" to {
            (WatchListRouter.getManagerService().navigate().result() as WatchListManagerService)
                .attachFragmentsTo(supportFragmentManager)
        },
        "测试市场状态" to {
            (ServiceLocator.getMarketService().navigate()
                .result() as MarketQuoteService)
                .subMarketStatus(arrayOf("US", "HK"), this, true,
                    { market, status, timestamp ->
                        logContent("测试市场状态更新", "订阅:${"market_" + market}")
                    })

        }
    )

    /**
     * The layout must contain the rvData view that initViews fills.
     */
    override fun getLayoutId(): Int {
        return R.layout.ac_router_jump
    }

    override fun initViews() {
        // The adapter is built on jumpItems itself, so rows appear in list order.
        val adapter = object : BaseBindingAdapter<ItemRouterJumpBinding, Pair<String, () -> Any>>(jumpItems) {

            override fun getLayoutResId(viewType: Int): Int = R.layout.item_router_jump

            // A null binding leaves the row with no text and no click handler.
            override fun onBindItem(
                binding: ItemRouterJumpBinding?,
                item: Pair<String, () -> Any>,
                position: Int,
                holder: BaseViewHolder?
            ) {
                binding?.jumpText?.text = item.first
                // The listener is set again on every bind, so a recycled row runs the action of
                // the item now bound to it.
                binding?.root?.setTimeThrottledClickListenerWithDefaults {
                    item.second.invoke()
                }
            }

            // The background uses only fixed values, so it is set here instead of on every bind.
            override fun onCreateBindItem(binding: ItemRouterJumpBinding?) {
                super.onCreateBindItem(binding)
                // A null binding returns early and leaves the default background.
                val jumpText = binding?.jumpText ?: return
                jumpText.background =
                    ShapeDrawables.createSolidDrawable(R.color.front_bg_color, 5.intDpToPx())
            }
        }
        mBinding.rvData.adapter = adapter
        // The 5 dp divider also goes above the first row and below the last one.
        mBinding.rvData.addColorDivider(5.intDpToPx(), showFirst = true, showLast = true)

    }

}
