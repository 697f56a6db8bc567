/*
 * An Epoxy model view that shows a titled list of quote changes for one market, with a toggle row
 * for switching markets. Setting marketList selects its first entry and rebuilds the toggle, and
 * setMarket passes the market straight to the list view. After all props are set, loadData hides
 * the whole view when the market is empty or not in the quote-change tab list, and otherwise loads
 * that market's quote changes. Toggle clicks change the market and reload, while title and
 * list-item clicks report tracking events tagged with the current market.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.text.TextUtils
import android.util.ArrayMap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.toggle.ToggleItemLayout
import com.melritec.core.uitls.ListUtils
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChangeConst
import com.melritec.market.mvp.ui.activity.MarketQuoteChangeActivity
import com.melritec.market.mvp.ui.widget.market.MarketQuoteChangeListView
import com.melritec.market.mvvm.ui.baseview.BaseFeatureView
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class GlobalPurchaseQuoteChangeView(
        context: Context?, attrs: AttributeSet?, defStyleAttr: Int
) : BaseFeatureView(context, attrs, defStyleAttr) {

    /**
     * The currently selected market. It is written by the marketList setter, setMarket and toggle
     * clicks, and read by the click handlers and loadData.
     */
    private var market: String? = null

    var marketList: List<String>? = null
        set(value) {
            // Returns early when ListUtils.isSame reports no change, so a rebind with the same
            // list does not rebuild the toggle.
            if (ListUtils.isSame(field, value)) {
                return
            }
            field = value
            // A null or empty list keeps the previous market; otherwise the first entry is
            // selected, e.g. [a, b] selects a.
            if (!value.isNullOrEmpty()) {
                market = value[0]
            }
            updateMarketToggle()
        }

    private val changeListView: MarketQuoteChangeListView

    private val toggleLayout: ToggleItemLayout<*>

    private val titleView: TextView

    init {
        val root = LayoutInflater
                .from(context)
                .inflate(R.layout.market_view_global_quote_change, this, true)

        changeListView = root.findViewById(R.id.list_view)
        toggleLayout = root.findViewById(R.id.toggle_item_layout)
        titleView = root.findViewById(R.id.tv_title)

        orientation = VERTICAL
        titleView.paint.isFakeBoldText = true

        // Opens the detail screen for the current market, which may be null, then reports a click
        // event carrying that market.
        titleView.setOnClickListener {
            MarketQuoteChangeActivity.start(this.context, market)

            //上报
            val map = ArrayMap<String, String?>()
            map["market"] = market
            LbTrackerManager.reportBehaviorMap(
                    "70013",
                    11,
                    "市场异动",
                    map,
            )
        }

        changeListView.setLess(true)
        changeListView.setSize(4)
        changeListView.setHasFixedSize(true)
        // Each item click reports a tracking event that carries the item's callback value and the
        // current market.
        changeListView.setItemClickCallBack {
            val map = ArrayMap<String, String?>()
            map["market"] = market
            LbTrackerManager.reportBehaviorMap(
                    "70013",
                    12,
                    it,
                    map,
            )
        }
    }

    /**
     * Hides the toggle for a null or empty list. Otherwise it reapplies the skin-resolved
     * backgrounds, labels, selection and click handler on every call, which lets applySkin reuse
     * it.
     */
    private fun updateMarketToggle() {
        val markets = marketList
        if (markets == null) {
            toggleLayout.visibility = View.GONE
            return
        }
        if (markets.isEmpty()) {
            toggleLayout.visibility = View.GONE
        } else {
            toggleLayout.visibility = View.VISIBLE
            toggleLayout.setBackgroundRes(
                    SkinCompatResources.getTargetResId(context, R.drawable.market_stock_child_cate_sel_bg),
                    SkinCompatResources.getTargetResId(context, R.drawable.market_stock_child_cate_unsel_bg)
            )
            this.toggleLayout.setTextItems(
                    *QuoteChangeConst.getMarketShowNameArray(markets.toMutableList())
            )
            // Keeps whatever index the layout already holds; it is not recomputed from market.
            this.toggleLayout.setSelectedIndex(this.toggleLayout.index)
            this.toggleLayout.setItemClickCallback {
                // Clicking the market that is already selected does nothing. The index maps into
                // the markets snapshot captured when this handler was installed.
                if (!TextUtils.isEmpty(market) && market == markets[it]) {
                    return@setItemClickCallback
                }
                market = markets[it]
                this.toggleLayout.setSelectedIndex(it)
                loadData()
            }
        }
    }

    override fun applySkin() {
        super.applySkin()

        // Rebuilds the toggle so its backgrounds resolve against the newly applied skin.
        updateMarketToggle()
    }

    override fun onShow() {
        // 无需处理
    }

    override fun getModuleName(): String = "市场异动"

    override fun isTrackable(): Boolean = true

    /**
     * Epoxy prop that updates both the field and the list view. loadData later repeats the push to
     * the list view.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setMarket(market: String?) {
        this.market = market
        changeListView.setMarket(market)
    }

    override fun onReload() {
        changeListView.refreshQuoteChanges()
    }

    /**
     * Epoxy calls this after props are applied, and toggle clicks also call it.
     */
    @AfterPropsSet
    public override fun loadData() {
        if (market.isNullOrEmpty()) {
            visibility = View.GONE
            return
        }
        // The list view receives the market even when the check below then hides the view.
        changeListView.setMarket(market)
        visibility = View.VISIBLE
        // Only markets in QuoteChangeConst's tab list load data; any other market leaves the view
        // hidden.
        if (market != null && market !in QuoteChangeConst.getMarketTabList()) {
            visibility = View.GONE
            return
        }
        changeListView.loadQuoteChanges()
    }

    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null, 0)
}
