/*
 * Renders one industrial-chain card as an Epoxy model view: a header with the chain name, a count
 * of its children and a colored yearly change, plus a horizontal list of child chains drawn by an
 * inner BaseQuickAdapter. Epoxy sets the props first and then calls bindModel. bindModel wires the
 * lazy list, fills the header and hands the children to the adapter. The header and every child
 * row share the account service's rise, fall and flat colors. Card clicks report tracking and open
 * the detail screen directly or through openChain, and child clicks always go through openChain.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.StockIndustryChainDetailActivity
import com.melritec.market.mvp.ui.widget.ViewPagerRecyclerView
import com.melritec.market.mvvm.entity.IndustrialChainModel
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 16638)
class IndustrialChainItemModelView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyle) {
    private val tvNameLazy = lazyFindView<TextView>(R.id.tv_name)
    private val tvAllLazy = lazyFindView<TextView>(R.id.tv_all)
    private val tvStockUpLazy = lazyFindView<TextView>(R.id.tv_stock_up)
    private val tvStockUpNameLazy = lazyFindView<TextView>(R.id.tv_stock_up_name_last)
    /**
     * The layout manager and adapter are attached only on first access; reading adapter here also
     * creates adapterLazy.
     */
    private val rlViewLazy = lazy {
        findView<ViewPagerRecyclerView>(R.id.rl_view_last).also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            it.adapter = adapter
        }
    }
    private val adapterLazy = lazy {
        IndustrialChainItemAdapter()
    }
    /**
     * Resolved once through the router and reused for every color lookup in the header and rows.
     */
    private val accountServiceLazy = lazy {
        RouterTable.openAccountService().provider().get() as AccountService
    }

    /**
     * When null, bindModel returns before touching any view, so earlier text and click listeners
     * stay in place.
     */
    @set:ModelProp
    var dataModel: IndustrialChainModel? = null

    @set:ModelProp
    var counterId: String? = null

    @set:ModelProp
    var stockName: String? = null

    @set:ModelProp
    var positionName: String? = null

    /**
     * Zero-based; reported as one-based, e.g. 0 becomes "card-1".
     */
    @set:ModelProp
    var position: Int = 0

    @set:ModelProp
    var industryId: Int = 0

    /**
     * TYPE_MARKET launches the detail screen with only the id and name; any other value also
     * tracks a rank click and routes through openChain.
     */
    @set:ModelProp(defaultValue = "TYPE_MARKET")
    var type: Int = TYPE_MARKET

    /**
     * Picks the blue or gold row background in convert and is forwarded to the detail screen by
     * openChain.
     */
    @set:ModelProp
    var industrial: Boolean = true

    private val accountService by accountServiceLazy
    private val adapter by adapterLazy
    private val rlView by rlViewLazy
    private val tvAll by tvAllLazy
    private val tvName by tvNameLazy
    private val tvStockUp by tvStockUpLazy
    private val tvStockUpName by tvStockUpNameLazy

    /**
     * An id of 0 launches nothing, for card clicks of non-market type and for child clicks alike.
     */
    private fun openChain(id: Int, industryName: String?) {
        if (id == 0) return
        StockIndustryChainDetailActivity.launch(context, id, industryName, industrial, counterId, stockName, 0)
    }


    @AfterPropsSet
    fun bindModel() {
        // Touching rlView runs its lazy setup so the list has its manager and adapter before
        // setNewData below.
        rlView
        val data = dataModel
        data ?: return
        val name = data.name
        // A null item list counts as 0; three children format the header string with 3.
        val num = data.items?.size ?: 0
        tvName.text = data.name
        val t1 = String.format(resources.getString(R.string.market_chain_total_first), num)
        tvAll.text = t1

        // An empty year_chg shows "--" in the flat color whatever it parses to; otherwise the
        // parsed sign decides, with positive values prefixed by "+" and zero shown flat.
        val isEmptyChange = StringHelper2.isEmpty(data.year_chg)
        val changeValue = NumberUtils.toDouble(data.year_chg)
        val changeStr = NumberUtils.formatChange(changeValue)
        if (isEmptyChange) {
            tvStockUp.setTextColor(accountService.getFlatColor())
            tvStockUp.text = "--"
        } else if (changeValue > 0) {
            tvStockUp.setTextColor(accountService.getRiseColor())
            tvStockUp.text = String.format("+%s", changeStr)
        } else if (changeValue < 0) {
            tvStockUp.setTextColor(accountService.getFallColor())
            tvStockUp.text = changeStr
        } else {
            tvStockUp.setTextColor(accountService.getFlatColor())
            tvStockUp.text = changeStr
        }

        adapter.setNewData(data.items)
        // The name is captured now, so a click reports the name of the model bound at this moment.
        setOnClickListener { onItemClick(name) }
    }

    private fun onItemClick(name: String?) {
        // Tracking fires before either branch, so every card click is reported.
        TrackReporter.reportModuleElementClick("indchain", "card-" + (position + 1), null, counterId)
        if (type == TYPE_MARKET) {
            StockIndustryChainDetailActivity.launch(context, industryId, name)
        } else {
            StockTrackEvents.trackStockRankClick(
                    "overview-supplychain",
                    positionName,
                    counterId,
                    industryId.toString(),
                    "")
            openChain(industryId, name)
        }
    }

    /**
     * Declared inner so rows can read industrial, accountService, industryId and openChain from
     * the outer view.
     */
    inner class IndustrialChainItemAdapter : BaseQuickAdapter<IndustrialChainModel, IndustrialChainItemAdapter.IndustrialChainItemHolder>(R.layout.item_industrialchain_inner_view) {

        inner class IndustrialChainItemHolder(view: View?) : BaseViewHolder(view) {
            var llData: LinearLayout? = null
            var tvName: TextView? = null
            var tvStockUp: TextView? = null
            var tvStockUpName: TextView? = null
            var arrow: ImageView? = null
            var tvNameSub: TextView? = null

            /**
             * Lookups run once per inflated row; a null view leaves every field null, which
             * convert tolerates through safe calls.
             */
            init {
                llData = view?.let { it.findView<LinearLayout>(R.id.ll_data_new) }
                tvName = view?.let { it.findView<TextView>(R.id.tv_name) }
                tvStockUp = view?.let { it.findView<TextView>(R.id.tv_stock_up) }
                tvStockUpName = view?.let { it.findView<TextView>(R.id.tv_stock_up_name) }
                arrow = view?.let { it.findView<ImageView>(R.id.iv_arrow) }
                tvNameSub = view?.let { it.findView<TextView>(R.id.tv_name_sub) }
            }
        }

        override fun convert(holder: IndustrialChainItemHolder, item: IndustrialChainModel) {
            if (industrial) {
                holder.llData?.background = ShapeDrawables.createSolidDrawable(colorRes = R.color.color_geek_blue_5, radius = DensityUtils.dpToPxFloat(8f), strokeColorRes = R.color.color_geek_blue_40, strokeWidth = DensityUtils.dpToPxFloat(0.5f))
            } else {
                holder.llData?.background = ShapeDrawables.createSolidDrawable(colorRes = R.color.color_gold_5, radius = DensityUtils.dpToPxFloat(8f), strokeColorRes = R.color.color_gold_60, strokeWidth = DensityUtils.dpToPxFloat(0.5f))
            }
            // The subtitle counts this child's own items, not the card's children.
            val num = item.items?.size ?: 0
            val t1 = String.format(resources.getString(R.string.market_chain_total_three), num)
            holder.tvName?.text = item.name
            holder.tvNameSub?.text = t1
            val changeValue = NumberUtils.toDouble(item.year_chg)
            val changeStr = NumberUtils.formatChange(changeValue)
            val tvStockUp = holder.tvStockUp
            if (StringHelper2.isEmpty(item.year_chg)) {
                tvStockUp?.setTextColor(accountService.getFlatColor())
                tvStockUp?.text = "--"
            } else if (changeValue > 0) {
                tvStockUp?.setTextColor(accountService.getRiseColor())
                tvStockUp?.text = String.format("+%s", changeStr)
            } else if (changeValue < 0) {
                tvStockUp?.setTextColor(accountService.getFallColor())
                tvStockUp?.text = changeStr
            } else {
                tvStockUp?.setTextColor(accountService.getFlatColor())
                tvStockUp?.text = changeStr
            }
            // The arrow is hidden for the item at the last index of the adapter data, e.g. with
            // three rows only the third hides it.
            holder.arrow?.visibility = if (data.indexOf(item) == data.size - 1) View.INVISIBLE else View.VISIBLE
            val name = item.name
            holder.itemView.setOnClickListener { onChildClick(name) }
        }


        /**
         * Child rows pass the outer card's industryId, so only the name differs between rows.
         */
        private fun onChildClick(name: String?) {
            openChain(industryId, name)
        }

    }

    companion object {
        /**
         * The default for type; any other value selects the tracked openChain branch.
         */
        const val TYPE_MARKET = 1
    }
}
