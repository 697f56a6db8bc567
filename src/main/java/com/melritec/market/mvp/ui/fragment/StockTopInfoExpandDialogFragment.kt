/*
 * Shows a full-height bottom sheet that expands a stock's top-of-page summary into sections: rank
 * tags, investment style, industry, related concepts and share lists. The fragment reads the
 * counter id from its arguments, asks an activity-scoped StockTopInfoExpandViewModel to load it,
 * and rebuilds every section whenever groupData emits. Each section hides its container when its
 * slice of the data is missing. A skin change re-emits the current groupData, so the same update
 * path redraws colours and drawables. Two nested adapters render the rank-tag strip and the
 * concept list; the concept adapter switches between a compact layout and an expanded layout.
 */
package com.melritec.market.mvp.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.melritec.android.libui.recyclerview.decoration.SpaceItemDecoration
import com.melritec.common.base.BaseBottomSheetDialogFragment
import com.melritec.common.kotlin.extends_.truncateByBytes
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.tintDrawable
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemMarketStockdetailConceptBinding
import com.melritec.market.databinding.ItemStockDetailRelationListBinding
import com.melritec.market.databinding.ItemStockRelatedConcept2Binding
import com.melritec.market.databinding.MarketStockDetailSharelistOverviewItemBinding
import com.melritec.market.databinding.MarketStockTopInfoExpandDialogBinding
import com.melritec.market.mvp.model.StockTopInfoExpandViewModel
import com.melritec.market.mvp.model.entity.IndustryIndex
import com.melritec.market.mvp.model.entity.RankTagsItem
import com.melritec.market.mvp.model.entity.StockTopInfoExpandGroupEntity
import com.melritec.market.mvp.model.entity.re.ReIndustries
import com.melritec.market.mvp.ui.activity.IndustryMapActivity
import com.melritec.market.mvp.ui.utils.FlowLayoutManager
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.observe.SkinObserver
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper
import unnamed.setVisibleOrGone

/**
 * The dialog cannot be cancelled by the back key or an outside touch, so it closes only through
 * the top spacer or the close icon set up in initView.
 */
class StockTopInfoExpandDialogFragment : BaseBottomSheetDialogFragment() {
    // Re-renders all sections when the skin changes
    private val skinObserver = SkinObserver { _, _ ->
        applySkin()
    }

    /**
     * Set by readArguments before initView and loadData read them; touching them earlier throws an
     * uninitialized-property error.
     */
    private lateinit var counterId: String
    private lateinit var counterName: String

    /**
     * Scoped to the hosting activity, so other screens of the same activity share this view model;
     * the lazy delays the lookup until after attach, when activity is non-null.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(activity as FragmentActivity).get(StockTopInfoExpandViewModel::class.java)
    }
    private val viewModel: StockTopInfoExpandViewModel get() = viewModelLazy.value

    private lateinit var mBinding: MarketStockTopInfoExpandDialogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, styleRes)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // 点击外部不消失
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        // A dim of 0 leaves the screen behind the sheet undarkened.
        dialog.window?.setDimAmount(0f)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = MarketStockTopInfoExpandDialogBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the addObserver call in onViewCreated so the fragment stops getting skin
        // callbacks once destroyed.
        SkinCompatManager.getInstance().deleteObserver(skinObserver)
    }

    override fun onStart() {
        super.onStart()
        val dialog = dialog as? BottomSheetDialog ?: return
        // design_bottom_sheet is the Material bottom sheet container; it only exists once the
        // dialog content is set up, which is why this runs in onStart and not onCreateDialog.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.let {
            val layoutParams = it.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SkinCompatManager.getInstance().addObserver(skinObserver)
        readArguments(savedInstanceState)
        initView()
        observeGroupData()
        // The observer is registered before loading so an emission from loadData is not missed.
        viewModel.loadData(counterId)
    }

    private fun observeGroupData() {
        // Every emission runs all four section updaters in order; updateRankTags also handles the
        // style section.
        viewModel.groupData.observe(this) {
            it ?: return@observe
            updateRankTags(it)
            updateIndustrySection(it)
            updateConceptSection(it)
            updateShareList(it)
        }
    }

    private fun readArguments(savedInstanceState: Bundle?) {
        // Missing arguments fall back to empty strings, so the lateinit fields are always set
        // after this call.
        counterId = arguments?.getString(ARG_COUNTER_ID) ?: ""
        counterName = arguments?.getString(ARG_COUNTER_NAME) ?: ""
    }

    private fun initView() {
        mBinding.vTopSpace.setOnClickListener {
            dismiss()
        }
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        // Builds the header as market prefix, a dot, then the upper-cased market code, both
        // derived from counterId.
        mBinding.tvCounterName.text = "${StockMarketUtils.getMarketPrefix(counterId)}.${StockMarketUtils.getMarketCode(counterId).uppercase()}"
        ViewHelper.resetTextSize(mBinding.tvCounterName)
        ViewHelper.resetTextSize(mBinding.tvStyleName)
        ViewHelper.resetTextSize(mBinding.tvStyleRate)
        ViewHelper.resetTextSize(mBinding.tvStyleSizeValue)
        ViewHelper.resetTextSize(mBinding.tvStyleStyleValue)

        ViewHelper.resetTextSize(mBinding.tvIndustryTitle)
        ViewHelper.resetTextSize(mBinding.tvConceptTitle)
        ViewHelper.resetTextSize(mBinding.tvStyleTitle)
        ViewHelper.resetTextSize(mBinding.tvSharelistTitle)

        // A single spacing value converted by toPx, used as the gap between rank tags and between
        // concept rows.
        val margin = 8.toPx()
        mBinding.hotRecycleView.run {
            layoutManager = LinearLayoutManager(context).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            addItemDecoration(SpaceItemDecoration(0, 0, margin, 0))
        }
        mBinding.rvConcept.run {
            layoutManager = FlowLayoutManager()
            addItemDecoration(SpaceItemDecoration(0, margin, 0, 0))
        }
    }

    private fun updateConceptSection(data: StockTopInfoExpandGroupEntity) {
        val conceptIndex = data.concept_index
        // A null concept_index or an empty list hides the whole concept block.
        if (conceptIndex?.list.isNullOrEmpty()) {
            mBinding.clConcept.setVisibleOrGone(false)
            return
        }
        mBinding.clConcept.setVisibleOrGone(true)
        // The adapter is created once and reused, so the expand or collapse state survives later
        // emissions and skin refreshes; stockName stays the value from the first emission.
        val adapter = conceptAdapter ?: StockConceptAdapter(counterId, conceptIndex?.stock_name).also {
            conceptAdapter = it
        }

        mBinding.rvConcept.adapter = adapter
        adapter.setNewData(conceptIndex?.list)

        // Arrow points down while collapsed and up while expanded
        fun updateIconByType(lessMode: Int) {
            val ivRes = if (lessMode == StockConceptAdapter.MODE_LESS) {
                R.mipmap.common_arrow_down
            } else {
                R.mipmap.common_arrow_up
            }
            mBinding.ivConceptMoreLess.setImageDrawable(SkinCompatResources.getDrawable(context, ivRes).tintDrawable(R.color.text_color_2))
        }

        updateIconByType(adapter.displayMode)

        // Reassigned on each emission, replacing the previous listener; the icon is refreshed
        // right after toggling so it matches the new mode.
        mBinding.ivConceptMoreLess.setOnClickListener {
            adapter.toggleDisplayMode()
            updateIconByType(adapter.displayMode)
        }
    }

    private var conceptAdapter: StockConceptAdapter? = null

    private fun updateIndustrySection(data: StockTopInfoExpandGroupEntity) {
        val industryIndex = data.industry_index
        if (industryIndex == null) {
            mBinding.clIndustry.setVisibleOrGone(false)
            return
        }
        // Two boxes sit side by side, each taking half of the screen width left after the outer
        // margins and the middle gap. For example, on a 1080 px screen where toPx gives 60 and 24,
        // each box is at least (1080 - 120 - 24) / 2 = 468 px.
        val lrMargin = 20.toPx()
        val middlePadding = 8.toPx()
        val constraitWidth = (DensityUtils.getScreenWidth(context) - lrMargin * 2 - middlePadding) / 2
        mBinding.clIndustryUpDown.setMinWidth(constraitWidth)
        mBinding.clIndustryMap.setMinWidth(constraitWidth)

        mBinding.clIndustry.setVisibleOrGone(true)

        mBinding.tvIndustryName.run {
            ViewHelper.resetTextSize(this)
            text = industryIndex.name
        }
        mBinding.tvIndustryRate.run {
            bindStockFull(industryIndex.counter_id)
        }
        mBinding.tvIndustryUpnum.run {
            // A null rise or fall count becomes -1, which bindRiseFallCount shows as "--"; the
            // isNewUser result is passed through as the isRedUp flag.
            bindRiseFallCount(this, industryIndex.rise_num ?: -1, accountService.isNewUser(), up = true)
        }
        mBinding.tvIndustryDownnum.run {
            bindRiseFallCount(this, industryIndex.fall_num ?: -1, accountService.isNewUser(), up = false)
        }
        mBinding.clIndustryUpDown.setOnClickListener {
            // A null industry counter id is sent as an empty string.
            RouterTable.openStockDetail(0, arrayListOf<String>().also { it.add(industryIndex.counter_id ?: "") }).navigate()
        }

        val ratingItem = data.ratingimap?.top
        // With no rating-map name the map box is hidden and the up/down box widens to the full
        // width between the margins.
        if (ratingItem?.name.isNullOrEmpty()) {
            mBinding.clIndustryMap.setVisibleOrGone(false)
            mBinding.clIndustryUpDown.setMinWidth(DensityUtils.getScreenWidth(context) - lrMargin * 2)
        } else {
            mBinding.tvMapName.run {
                ViewHelper.resetTextSize(this)
                text = ratingItem?.name
            }
            mBinding.clIndustryMap.setOnClickListener {
                IndustryMapActivity.start(it.context, ratingItem?.market, ratingItem?.industry_id)
            }
        }
    }

    /**
     * Resolved through the router when the fragment is constructed, so it is ready before any view
     * is bound.
     */
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService

    /**
     * Any count of -1 or below means unknown. In that case the icon is cleared so a stale arrow
     * from an earlier bind does not remain; a count such as 12 shows "12" with the change icon on
     * the left.
     */
    private fun bindRiseFallCount(tv: TextView, num: Int, isRedUp: Boolean, up: Boolean) {
        if (num <= -1) {
            tv.text = "--"
            tv.setCompoundDrawables(null, null, null, null)
        } else {
            tv.text = num.toString()
            tv.setCompoundDrawablesWithIntrinsicBounds(StockDetailUtils.getChangeIconRes(isRedUp, up), 0, 0, 0)
        }
    }

    private fun updateShareList(data: StockTopInfoExpandGroupEntity) {
        val items = data.sharelists
        if (items.isNullOrEmpty()) {
            mBinding.clSharelist.setVisibleOrGone(false)
            return
        }
        mBinding.clSharelist.setVisibleOrGone(true)
        mBinding.tvShareListMore.setOnClickListener {
            RouterTable.openStockAnalysisContainer(null, "tab_share_list", counterId, null, "0", "0").navigate()
        }
        // Cleared first because this runs on every emission, so rows are not appended twice.
        mBinding.llShareList.removeAllViews()
        val context = mBinding.llShareList.context
        items.forEach { item ->
            val itemBinding = MarketStockDetailSharelistOverviewItemBinding.inflate(LayoutInflater.from(context), mBinding.llShareList, false)
            ViewHelper.resetTextSize(itemBinding.titleText)
            ViewHelper.resetTextSize(itemBinding.stockDataText)
            ViewHelper.resetTextSize(itemBinding.tvStockUp)
            // A cover URL loads through Glide with a theme-matched placeholder; with no cover, the
            // placeholder image is set directly.
            if (!item.cover.isNullOrEmpty()) {
                Glide.with(context).load(item.cover)
                    .placeholder((if (accountService.isDarkMode())R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default))
                    .into(itemBinding.imageDesc)
            } else {
                itemBinding.imageDesc.setImageResource(if (accountService.isDarkMode())R.mipmap.bg_stockgroup_default_night else R.mipmap.bg_stockgroup_default)
            }
            itemBinding.titleText.text = item.name
            itemBinding.stockDataText.text = item.stocks_count.toString()
            // chg is scaled to a percentage, so a value parsing to 0.0345 is shown as 3.45 through
            // formatSignedPercent.
            itemBinding.tvStockUp.bindChangeRate(item.chg.toDoubleOrDefault() * 100)
            itemBinding.root.setOnClickListener {
                RouterTable.openSharelistDetail(item.id, false).navigate()
            }
            mBinding.llShareList.addView(itemBinding.root)
        }
    }

    private fun TextView.bindChangeRate(change: Double?) {
        if (change == null) {
            return
        }
        val service = RouterTable.openAccountService().navigate().get() as AccountService
        // Only strictly positive changes get the rise colour; zero and negative changes both use
        // the fall colour.
        if (change > 0) {
            this.setTextColor(service.getRiseColor())
        } else {
            this.setTextColor(service.getFallColor())
        }
        this.text = StockDetailUtils.formatSignedPercent(change)
    }

    private fun updateRankTags(data: StockTopInfoExpandGroupEntity) {
        val items = data.rank_tags?.lists
        if (items.isNullOrEmpty()) {
            mBinding.hotRecycleView.setVisibleOrGone(false)
        } else {
            mBinding.hotRecycleView.setVisibleOrGone(true)
            // A fresh adapter is built on each emission, unlike the concept adapter.
            mBinding.hotRecycleView.adapter = StockRankTagAdapter(counterId).also {
                it.setNewData(items)
            }
        }

        val styleInfo = data.ratingimap?.style_index
        if (styleInfo == null) {
            mBinding.clStyle.setVisibleOrGone(false)
        } else {
            mBinding.clStyle.setVisibleOrGone(true)
            // A null style grid is passed as 0.
            StockDetailUtils.setScoreTypeIcon(mBinding.ivStyle, styleInfo.invest_style_grid ?: 0)
            mBinding.tvStyleName.text = styleInfo?.name
            mBinding.tvStyleRate.bindChangeRate(styleInfo?.change.toDoubleOrDefault() * 100)
            mBinding.tvStyleSizeValue.text = styleInfo?.scale
            mBinding.tvStyleStyleValue.text = styleInfo?.style
        }
        // Set even when the style block is hidden; a click does nothing unless the style data
        // carries a counter id.
        mBinding.clStyle.setOnClickListener {
            styleInfo?.counter_id?.run {
                RouterTable.openStockDetail(0, arrayListOf<String>().also {
                    it.add(this)
                }).navigate()
            }
        }
        // The icon click opens the analysis container on the style tab for this stock rather than
        // the style counter itself.
        mBinding.ivStyle.setOnClickListener {
            RouterTable.openStockAnalysisContainer(null, "tab_style", counterId, "", "0", "0").navigate()
        }
    }

    companion object {
        /**
         * Argument keys that readArguments reads for the counter id and name.
         */
        const val ARG_COUNTER_ID = "counter_id"
        const val ARG_COUNTER_NAME = "counter_name"
    }

    private fun applySkin() {
        // Re-delivers the current groupData value so observeGroupData reruns every section updater
        // and reloads skin-dependent resources.
        viewModel.groupData.refreshLiveData()
    }

    /**
     * Shows rank tags in the horizontal strip; each tag opens the hot list for this stock filtered
     * by the tag's key.
     */
    class StockRankTagAdapter(
            var counterId: String?
    ) : RecyclerView.Adapter<StockRankTagAdapter.RankViewHolder>() {

        private val rankTags = mutableListOf<RankTagsItem>()

        override fun getItemCount(): Int {
            return rankTags.size
        }

        override fun onBindViewHolder(holder: RankViewHolder, position: Int) {
            holder.bind(position)
        }

        fun setNewData(data: List<RankTagsItem>?) {
            rankTags.clear()
            // A null list leaves the adapter empty; the data is copied into the adapter's own
            // list.
            rankTags.addAll(data ?: mutableListOf())
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RankViewHolder {
            val binding = ItemStockDetailRelationListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RankViewHolder(binding)
        }

        inner class RankViewHolder(
                val binding: ItemStockDetailRelationListBinding
        ) : RecyclerView.ViewHolder(binding.root) {

            fun bind(position: Int) {
                // safeGet returns a nullable item, so a missing item yields null text and an empty
                // key.
                val item = rankTags.safeGet(position)
                binding.apply {
                    root.setOnClickListener {
                        // With a null counterId the click does nothing.
                        counterId?.run {
                            RouterTable.openStockHotList(this, item?.key ?: "")
                                    .navigate()
                        }
                    }
                    tvContent.text = item?.text
                    ViewHelper.resetTextSize(tvContent)
                }
            }
        }
    }

    /**
     * Lists related concepts, either as compact name-and-rate chips or as expanded cards with
     * rise/fall counts and rank; displayMode picks the layout for every row.
     */
    class StockConceptAdapter(
            var counterId: String?,
            val stockName: String?
    ) : RecyclerView.Adapter<StockConceptAdapter.BaseViewHolder>() {

        private val items = mutableListOf<IndustryIndex>()

        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // Returning the mode as the view type keeps RecyclerView from reusing holders of the
            // other layout after a toggle.
            return displayMode
        }

        fun setNewData(data: List<IndustryIndex>?) {
            items.clear()
            items.addAll(data ?: mutableListOf())
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            holder.bind(position)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            // Reads displayMode, not viewType; the two match because getItemViewType returns
            // displayMode for every position.
            return if (displayMode == MODE_LESS) {
                val binding = ItemStockRelatedConcept2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
                LessViewHolder(binding)
            } else {
                val binding = ItemMarketStockdetailConceptBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ExpandViewHolder(binding)
            }
        }

        /**
         * Starts collapsed; the fragment reads it to pick the arrow icon.
         */
        var displayMode = MODE_LESS

        fun toggleDisplayMode() {
            // Flips between the two modes and rebinds everything, which creates holders of the new
            // type.
            displayMode = if (displayMode == MODE_LESS) MODE_EXPAND else MODE_LESS
            notifyDataSetChanged()
        }

        companion object {
            const val MODE_LESS = 1
            const val MODE_EXPAND = 2
        }

        abstract inner class BaseViewHolder(
                itemView: View
        ) : RecyclerView.ViewHolder(itemView) {
            abstract fun bind(position: Int)
        }

        inner class LessViewHolder(
                val binding: ItemStockRelatedConcept2Binding
        ) : BaseViewHolder(binding.root) {

            override fun bind(position: Int) {
                val item: IndustryIndex? = items.safeGet(position)
                binding.apply {
                    root.setOnClickListener {
                        item?.counter_id?.run {
                            // Reports the click with the concept's counter id in both id fields
                            // and a one-based rank, so position 0 is sent as "1".
                            StockTrackEvents.trackStockRankClick(
                                "overview-top",
                                "industry-list",
                                this,
                                this,
                                (position + 1).toString()
                            )
                            StockDetailUtils.openStockDetailFromCounter(this)
                        }
                    }
                    tvName.text = item?.name
                    ViewHelper.resetTextSize(tvName)
                    tvRate.bindStockFull(item?.counter_id)
                    ViewHelper.resetTextSize(tvRate)
                }
            }
        }

        inner class ExpandViewHolder(
                val binding: ItemMarketStockdetailConceptBinding
        ) : BaseViewHolder(binding.root) {

            override fun bind(position: Int) {
                // Indexes directly rather than through safeGet, so the item is non-null here.
                val item: IndustryIndex = items[position]
                binding.apply {
                    val model = ReIndustries.IndustryModel().also {
                        it.counter_id = item.counter_id
                        // The concept's counter id also fills industry_id.
                        it.industry_id = item.counter_id
                        // Names are shortened by truncateByBytes with a limit of 10 before display
                        // and before use in the tip text.
                        it.industry_name = item.name?.truncateByBytes(10)
                        // Missing counts and rank become -1 in the model.
                        it.rise_num = item.rise_num ?: -1
                        it.fall_num = item.fall_num ?: -1
                        it.rank = item.rank ?: -1
                        it.stock_num = item.stock_num ?: -1
                    }
                    industryMapItemView.setData(model)
                    industryMapItemView.setBackground(
                        ShapeDrawables.createSolidDrawable(
                            R.color.tag_bg_color,
                            8.intDpToPx()
                        )
                    )
                    // The first tip string is formatted from rank and stock count; the second
                    // combines the stock name, or an empty string when absent, with the shortened
                    // concept name.
                    industryMapItemView.bindTip(
                        itemView.resources.getString(
                            R.string.market_stock_rank_sort,
                            model.rank,
                            model.stock_num
                        ), itemView.getResources().getString(
                            R.string.market_stock_rank_sort_concept,
                            stockName?:"", model.industry_name
                        )
                    )
                    root.setOnClickListener {
                        // Only a non-empty counter id that StockMarketUtils reports as in the
                        // listed set opens the stock detail page; other clicks do nothing.
                        if (!TextUtils.isEmpty(item.counter_id) && StockMarketUtils.isInListedSet(item.counter_id)) {
                            RouterTable.openStockDetail(0, arrayListOf<String>().also {
                                it.add(item.counter_id!!)
                            }).navigate()
                        }
                    }
                }
            }
        }
    }
}
