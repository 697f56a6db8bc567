/*
 * Shows a stock's supply-chain card and fills it from StakeholdersViewModel in two steps:
 * bindCounter fetches related tab names, then loadSupplyChain requests the chain data. Each
 * category callback with data inflates its own child layout into frameLayout and retitles the
 * card. counterId, counterName, relatedCounterIds, loading and currentTab are shared between this
 * loading path and the click handlers wired in initView. Nothing loads until bindCounter is
 * called, and the hosting context must be a ViewModelStoreOwner.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.content.Intent
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import appcontext.AppContextHolder
import com.melritec.android.mdmarket.export.util.FontMediumStyleSpan
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemCommonSupplyChainBinding
import com.melritec.market.databinding.ItemCommonSupplyViewFragmentBinding
import com.melritec.market.databinding.MarketItemSupplyChainPlateNewBinding
import com.melritec.market.databinding.MarketLayoutSupplyChainPlateStockdetailBinding
import com.melritec.market.mvp.model.SupplyChainModel
import com.melritec.market.mvp.ui.activity.StockSupplyActivity
import com.melritec.market.mvp.ui.activity.StockSupplyChainDetailActivity
import com.melritec.market.mvp.ui.dialog.OverviewShareDialog2
import com.melritec.market.mvp.ui.widget.stockDetail.supplychain.StockDetailMarketAllSupplyChainViewFragment
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StakeholdersViewModel
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone
import helper.ViewHelper

/**
 * Compound view whose visibility follows the data: it is shown while chain content loads and
 * hidden when there are no related ids or when the last callback of loadAllChains runs.
 */
class StockDetailMarketAllSupplyChainView : SkinCompatConstraintLayout {
    private val binding: MarketLayoutSupplyChainPlateStockdetailBinding
    private val viewModel by lazy {
        // The cast requires the view's context to be a ViewModelStoreOwner, or the first access
        // throws ClassCastException; bindCounter's call chain makes that first access.
        ViewModelProvider(context as ViewModelStoreOwner).get(StakeholdersViewModel::class.java)
    }

    /**
     * Host callback; in the code shown it is only ever invoked with false, when no related tab
     * names come back.
     */
    private var visibleListener: ((Boolean) -> Unit)? = null
    private var counterId = ""
    private var counterName = ""
    private var stockDetail: StockDetail? = null
    /**
     * Set by whichever category callback last inflated content, and passed to the detail activity
     * when tvLabel is tapped.
     */
    private var currentTab = ""
    private val relatedCounterIds = mutableListOf<String>()
    /**
     * Guards loadSupplyChain against a second load; bindCounter resets it for each new counter.
     */
    private var loading = false

    companion object {
        /**
         * Tab keys that pick the subtitle string in bindTitle and are passed on through
         * currentTab.
         */
        const val TYPE_INDUSTRY = "industry"
        const val TYPE_CONCEPT = "concept"
        const val TYPE_UP_DOWN = "up_down"
        const val TYPE_SUPPLIER = "supplier"

        /**
         * Builds the subtitle for a tab and bolds the first occurrence of counterName in it, e.g.
         * a counterName of length 3 found at index 5 gets a span from 5 to 8.
         */
        fun bindTitle(textView: TextView, tab: String, counterName: String) {
            val text = when (tab) {
                TYPE_SUPPLIER -> {
                    AppContextHolder.getContext().getString(R.string.market_supply_supplier_down_include, counterName)
                }
                TYPE_UP_DOWN -> {
                    AppContextHolder.getContext().getString(R.string.market_supply_chain_up_down_include, counterName)
                }
                TYPE_INDUSTRY -> {
                    AppContextHolder.getContext().getString(R.string.market_supply_chain_industry_include, counterName)
                }
                TYPE_CONCEPT -> {
                    AppContextHolder.getContext().getString(R.string.market_supply_chain_concept_include, counterName)
                }
                else -> {
                    // Unknown tab keys show the bare name, so the whole text is bolded (span 0 to
                    // its length).
                    counterName
                }
            }
            val spannableString = SpannableString(text)
            val start = text.indexOf(counterName)
            val end = start + counterName.length
            spannableString.setSpan(FontMediumStyleSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
        }

        /**
         * Fills one up/down supply row; a null model leaves the row untouched.
         */
        fun bindSupplyItem(binding: MarketItemSupplyChainPlateNewBinding, counterId: String, hotChannel: SupplyChainModel?) {
            if (hotChannel == null) {
                return
            }
            val context = binding.root.context
            val resources = binding.root.resources
            binding.nameText.text = hotChannel.name
            // Tapping either the name or the detail icon opens StockSupplyActivity at index 0 for
            // this model's kind.
            val listener = View.OnClickListener {
                Intent(context, StockSupplyActivity::class.java).also { intent ->
                    intent.putExtra("counterId", counterId)
                    intent.putExtra("index", 0)
                    intent.putExtra("kind", hotChannel.kind)
                    context.startActivity(intent)
                }
            }
            binding.nameText.setOnClickListener(listener)
            binding.detailIcon.setOnClickListener(listener)
            binding.group.visibility = View.VISIBLE
            // value_kind selects only the right-hand label text: 1 gives the monthly range label,
            // 3 the data source label, and any other value the related-business label.
            if (hotChannel.value_kind == 1) {
                binding.desc2Text.text = resources.getString(R.string.market_stock_upAndDown_range_month)
                binding.desc2Text.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else if (hotChannel.value_kind == 3) {
                binding.desc2Text.text = resources.getString(R.string.market_data_source)
                binding.desc2Text.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else {
                binding.desc2Text.text = resources.getString(R.string.market_stock_work_about)
                binding.desc2Text.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            }
            // The tag list is hidden before it is handed to bindChainList.
            binding.recyclerViewTag.visibility = View.GONE
            binding.descriptionText.text = hotChannel.text
            StockDetailMarketAllSupplyChainViewFragment.bindChainList(hotChannel, binding.recyclerViewTag, 0, null)
        }
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        this.binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.market_layout_supply_chain_plate_stockdetail, this, true)
        initView()
    }

    /**
     * Replaces the bound counter and restarts loading from the tab-name request.
     */
    fun bindCounter(counterId: String, counterName: String, stockDetail: StockDetail?) {
        this.counterId = counterId
        this.counterName = counterName
        this.stockDetail = stockDetail
        // Clearing the flag lets loadSupplyChain run again for the new counter.
        loading = false
        loadRelatedCounterIds()
    }

    fun setVisibleListener(listener: (Boolean) -> Unit) {
        this.visibleListener = listener
    }

    private fun loadSupplyChain() {
        if (CollectionUtils.isEmpty(relatedCounterIds)) {
            this.setVisibleOrGone(false)
            return
        }
        // The chain content is only loaded once per bound counter
        if (loading) {
            return
        }
        loading = true
        this.setVisibleOrGone(true)
        // Clears the previous counter's child layouts; each callback below appends to frameLayout
        // rather than replacing it.
        binding.frameLayout.removeAllViews()
        viewModel.loadAllChains(counterId, relatedCounterIds, {
            // Industry chains: only the first entry is shown.
            val chain = it?.firstOrNull() ?: return@loadAllChains
            currentTab = TYPE_INDUSTRY
            bindTitle(binding.tvSubtitle, currentTab, counterName)
            val binding = ItemCommonSupplyChainBinding.inflate(
                LayoutInflater.from(context),
                binding.frameLayout,
                true
            )
            // An empty list returns from the callback before the child view is inflated, so no
            // empty shell stays in frameLayout.
            binding.supplyChainView.setDataWithSource(
                chain,
                true,
                counterId,
                counterName,
                null,
                0
            )
        }, {
            // Concept chains follow the same pattern, with false as the second setDataWithSource
            // argument where the industry case passes true.
            val chain = it?.firstOrNull() ?: return@loadAllChains
            currentTab = TYPE_CONCEPT
            bindTitle(binding.tvSubtitle, currentTab, counterName)
            val binding = ItemCommonSupplyChainBinding.inflate(
                LayoutInflater.from(context),
                binding.frameLayout,
                true
            )
            binding.supplyChainView.setDataWithSource(
                chain,
                false,
                counterId,
                counterName,
                null,
                0
            )

        }, {
            // This check runs before anything is inflated, like the industry and concept
            // callbacks, so an empty up/down list leaves no layout behind.
            if (it.isNullOrEmpty()) {
                return@loadAllChains
            }
            currentTab = TYPE_UP_DOWN
            bindTitle(binding.tvSubtitle, currentTab, counterName)
            // Unlike the other categories, up/down data is rendered as a supply row through
            // bindSupplyItem.
            val binding = MarketItemSupplyChainPlateNewBinding.inflate(
                LayoutInflater.from(context),
                binding.frameLayout,
                true
            )
            bindSupplyItem(binding, counterId, it.first())
        }, {
            // Supplier data: only the first entry is shown, bound with mode 2.
            val supplyView =
                it?.firstOrNull() ?: return@loadAllChains
            currentTab = TYPE_SUPPLIER
            bindTitle(binding.tvSubtitle, currentTab, counterName)
            val binding = ItemCommonSupplyViewFragmentBinding.inflate(
                LayoutInflater.from(context),
                binding.frameLayout,
                true
            )
            binding.supplyView.bind(supplyView, 2)
        }, {
            // This final callback hides the whole card.
            this.setVisibleOrGone(false)
        })
    }

    /**
     * Asks for the related tab names of the bound counter; they must arrive before loadSupplyChain
     * can do anything.
     */
    private fun loadRelatedCounterIds() {
        viewModel.loadTabNames(counterId) {
            if (it.isNullOrEmpty()) {
                this.setVisibleOrGone(false)
                visibleListener?.invoke(false)
            } else {
                // Replacing rather than appending keeps ids from an earlier counter out of the
                // request.
                relatedCounterIds.clear()
                relatedCounterIds.addAll(it)
                loadSupplyChain()
            }
        }
    }


    private fun showShareDialog() {
        // Shares from the current top activity; the cast requires it to be an AppCompatActivity,
        // and the dialog is skipped if that activity is no longer valid.
        val activity = AppContextHolder.getTopActivity() as AppCompatActivity
        if (!ActivityUtils.isActivityValid(activity)) {
            return
        }
        val bean = StockDetailUtils.createShareBean(stockDetail)
        val shareDialog2 = OverviewShareDialog2(this, stockDetail, null, bean, false)
        // The share and tip buttons stay hidden while the dialog is open and come back through the
        // dismiss listener.
        hideShareButtons()
        shareDialog2.setDismissListener {
            showShareButtons()
        }
        shareDialog2.show(activity.supportFragmentManager)
    }

    private fun showShareButtons() {
        binding.imgShare.setVisibleOrGone(true)
        binding.imgTips.setVisibleOrGone(true)
    }

    private fun hideShareButtons() {
        binding.imgShare.setVisibleOrGone(false)
        binding.imgTips.setVisibleOrGone(false)
    }

    private fun initView() {
        ViewHelper.applyTitleStyle(binding.tvTopTitle)
        binding.imgShare.setOnClickListener {
            StockTrackEvents.trackStockElementClick("overview-supplychain", "share", counterId)
            showShareDialog()
        }
        binding.imgTips.setOnClickListener {
            // The tip text is the disclaimer label, a colon and a line break, followed by the
            // supply-chain tips.
            val disclaimer = "${context.getString(R.string.common_disclaimer)}:\n"
            val tips = BottomTipDialog()
            tips.setTitleText(context.getString(R.string.market_stock_supply_chain))
                .setContent1Text(disclaimer + resources.getString(R.string.market_stock_supply_chain_tips)).show(context)
        }
        binding.tvLabel.setOnClickListener {
            // Opens the detail screen on the tab that was shown last, or on an empty tab key if no
            // category has loaded.
            StockSupplyChainDetailActivity.start(counterId, counterName, currentTab, context)
        }
    }


}
