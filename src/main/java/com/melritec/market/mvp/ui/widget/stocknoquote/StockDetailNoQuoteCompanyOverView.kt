/*
 * Shows the company overview for a stock that has no quote: a profile that collapses to three
 * lines and expands on tap, a not-IPO marker for unlisted stocks, and a row of related-stock tags.
 * All data arrives through onCounterIdChanged, which fills mUnQuoteDetail, counterId, isUnlisted
 * and viewModel before it calls loadLabels and then initView. A tag click writes its position into
 * the activity-scoped NoQuoteViewModel entry for the current counterId and reports a tracking
 * click.
 */
package com.melritec.market.mvp.ui.widget.stocknoquote

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemNoQuoteLabelBinding
import com.melritec.market.databinding.MarketViewDetailNoQuoteCompanyOverviewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvvm.entity.QuoteTag
import com.melritec.market.mvvm.entity.UnQuoteDetail
import com.melritec.market.mvvm.viewmodel.NoQuoteViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import com.melritec.common.utils.track.TrackReporter
import skin.support.content.res.SkinCompatResources
import unnamed.findActivity
import views.styleView

class StockDetailNoQuoteCompanyOverView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {

    private val tvTypeNotIpo by bindView<TextView>(R.id.tv_type_not_ipo)
    private val tvHtmlContent by bindView<TextView>(R.id.tv_html_content)
    private val tvEmptyCompanyIntro by bindView<TextView>(R.id.tv_empty_company_intro)
    private val rvLabels by bindView<RecyclerView>(R.id.rv_labels)

    /**
     * Inflated with attachToRoot false and then added to this view in init.
     */
    private val binding = DataBindingUtil.inflate<MarketViewDetailNoQuoteCompanyOverviewBinding>(LayoutInflater.from(context), R.layout.market_view_detail_no_quote_company_overview, this, false)
    private var counterId: String = ""
    private var isExpanded: Boolean = false
    /**
     * True when StockMarketUtils.isLbCategory matches counterId; it decides whether the not-IPO
     * marker shows and which tracking event name a tag click reports.
     */
    private var isUnlisted = false
    /**
     * One list instance is handed to each new adapter, and loadLabels refills it in place, so it
     * is never null despite the nullable type.
     */
    private val labelTags: ArrayList<QuoteTag>? = ArrayList()
    lateinit var mUnQuoteDetail: UnQuoteDetail

    /**
     * Assigned only when the hosting activity is a FragmentActivity; the tag click listener reads
     * it.
     */
    lateinit var viewModel: NoQuoteViewModel

    init {
        addView(binding.root)
        binding.tvTitle.styleView()
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
    }

    private fun initRecyclerView() {
        rvLabels.adapter = object : BaseBindingAdapter<ItemNoQuoteLabelBinding, QuoteTag>(labelTags) {
            override fun getLayoutResId(viewType: Int) = R.layout.item_no_quote_label

            override fun onBindItem(binding: ItemNoQuoteLabelBinding?, item: QuoteTag?, position: Int, holder: BaseViewHolder?) {
                // Without a holder or a binding, the row is left unbound.
                holder ?: return
                binding ?: return
                binding.vm = item
                binding.tvTag.setCompoundDrawableCompat(
                    SkinCompatResources.getDrawable(binding.tvTag.context, R.mipmap.common_arrow_right_new),
                    intDpToPx(6),
                    intDpToPx(9),
                    R.color.text_color_1,
                    3
                )
            }
        }.apply {
            // The clicked position goes into the counts entry keyed by the current counterId. With
            // no entry for that key nothing is posted, but the click is still tracked: as
            // unlisted_relate_stock for unlisted stocks and relate_stock otherwise.
            setOnItemClickListener(CommonAdapter.ItemClickListener<QuoteTag> { _, _, position: Int ->
                viewModel.counts[counterId]?.setValue(position)
                TrackReporter.reportClick(
                    if (isUnlisted) "unlisted_relate_stock" else "relate_stock"
                )
            })
        }
        // Colorless 8dp gap between tags. Only the first call adds the decoration, so calling
        // initRecyclerView again keeps a single gap.
        if (rvLabels.itemDecorationCount == 0) {
            rvLabels.addItemDecoration(
                RecyclerViewItemDecoration.Builder(context)
                    .color(0)
                    .thickness(DensityUtils.dp2px(8F))
                    .create()
            )
        }
    }

    /**
     * Does nothing until bindStock has set a non-empty counterId. With null tags the adapter is
     * never built. Each bind replaces the tags from the previous one.
     */
    private fun loadLabels() {
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        mUnQuoteDetail.tags?.let {
            labelTags!!.clear()
            labelTags.addAll(it.filterNotNull())
            initRecyclerView()
        }
    }

    private fun initView() {
        tvHtmlContent.text = mUnQuoteDetail.profile
        // A profile made only of characters at or below ' ' (spaces, tabs, newlines) counts as
        // empty and shows the empty-intro text instead.
        tvHtmlContent.visibility = if (TextUtils.isEmpty(mUnQuoteDetail.profile!!.trim { it <= ' ' })) View.GONE else View.VISIBLE
        tvEmptyCompanyIntro.visibility = if (tvHtmlContent.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        // Each bind collapses the profile to three lines and installs a new toggle. Each tap flips
        // maxLines between 3 and Int.MAX_VALUE, so a collapsed profile expands fully on the first
        // tap.
        tvHtmlContent.maxLines = 3
        tvHtmlContent.setOnClickListener {
            if (isExpanded) {
                tvHtmlContent.maxLines = 3
            } else {
                tvHtmlContent.maxLines = Int.MAX_VALUE
            }
            isExpanded = !isExpanded
        }
    }

    override fun applySkin() {
        super.applySkin()
        // The background is rebuilt on each skin change so the rounded 8dp fill is taken from
        // front_bg_color_1 again.
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
    }

    /**
     * The parameter is unused: counterId comes from stockDetailInterface. If there is no interface
     * or its stock detail is null, the previous content stays. counterId and viewModel are set
     * before loadLabels because it returns early on an empty counterId and the tag clicks read
     * both.
     */
    override fun onCounterIdChanged(counterId: String) {
        stockDetailInterface?.let {
            if (it.getStockDetail() != null) {
                mUnQuoteDetail = it.getUnQuoteDetail()
                this@StockDetailNoQuoteCompanyOverView.counterId = it.getCounterId()
                isUnlisted = StockMarketUtils.isLbCategory(this@StockDetailNoQuoteCompanyOverView.counterId)
                findActivity()?.apply {
                    if (this is FragmentActivity) {
                        viewModel = ViewModelProvider(this).get(NoQuoteViewModel::class.java)
                    }
                }
                tvTypeNotIpo.visibility = if (isUnlisted) View.VISIBLE else View.GONE
                if (isUnlisted) {
                    // Wraps the not-IPO text in full-width parentheses.
                    tvTypeNotIpo.text = String.format("（%s）", resources.getString(R.string.market_stock_not_ipo))
                }
                loadLabels()
                initView()
            }
        }
    }

    /**
     * Nothing to refresh; content changes only through onCounterIdChanged.
     */
    override fun refreshData() {
    }
}
