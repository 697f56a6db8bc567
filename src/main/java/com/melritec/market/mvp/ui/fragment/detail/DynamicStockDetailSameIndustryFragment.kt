/*
 * Shows a stock's same-industry chain as an indented list of path rows in an Epoxy vertical
 * carousel, with an empty view and an industry-map link when the chain has no children. initViews
 * sets the sort position, wires the model builder, subscribes to the view model and then requests
 * data by the counter id from the arguments. Both LiveData streams trigger a model rebuild. The
 * builder reads the current LiveData values, flattens the chain tree depth-first and appends a
 * "look" row for the top industry.
 */
package com.melritec.market.mvp.ui.fragment.detail

import android.content.Context
import android.os.Bundle
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.Carousel
import com.melritec.android.libui.drawer.DrawerLayoutScrollView
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CommonCarouselVerticalView
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailSameIndustryGroupBinding
import com.melritec.market.mvp.ui.activity.IndustryMapActivity
import com.melritec.market.mvvm.entity.SameIndustryChain
import com.melritec.market.mvvm.ui.widget.sameIndustryPathItemView
import com.melritec.market.mvvm.ui.widget.sameIndustryPathLookView
import com.melritec.market.mvvm.viewmodel.StockDetailSameIndustryViewModule
import org.json.JSONObject
import java.util.Stack
import unnamed.hideView
import unnamed.setVisibleOrGone

/**
 * 个股 - 同行业
 */
class DynamicStockDetailSameIndustryFragment :
    MBaseFragment<MarketFragmentStockDetailSameIndustryGroupBinding>() {

    /**
     * Scoped to this fragment, so the builder and the observers read the same LiveData instances.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[StockDetailSameIndustryViewModule::class.java]
    }

    companion object {
        private const val COUNTER_ID_KEY = "counter_id"
        private const val CHART_URL_KEY = "chart_url"

        /**
         * Only the counter id goes into the arguments. A null id is stored as null, and loadData
         * and getTrackProperties read it back later.
         */
        fun newInstance(
            counterId: String? = null,
        ): DynamicStockDetailSameIndustryFragment {
            return DynamicStockDetailSameIndustryFragment().apply {
                arguments = Bundle().apply {
                    putString(COUNTER_ID_KEY, counterId)
                }
            }
        }
    }


    override fun getLayoutId(): Int = R.layout.market_fragment_stock_detail_same_industry_group

    /**
     * related_id is the same counter id that is passed to loadSameIndustry.
     */
    fun getTrackProperties(): JSONObject {
        val jsonObject = JSONObject()
        jsonObject.put("page_name", "lb_stock_quote_tyfztab")
        jsonObject.put("related_id", getStringExtra(COUNTER_ID_KEY))
        return jsonObject
    }

    override fun initDataBinding() {}

    /**
     * setupSortMenu runs before observeViewModel so that positionLiveData already holds 0. The
     * observer then gets that value when it becomes active and triggers the first build.
     */
    override fun initViews() {
        setupSortMenu()
        mBinding.epoxyView.buildPathModels()
        observeViewModel()
        loadData()

        val scrollView = getScrollView()
        // Posted so the scroll view has been laid out and its height is non-zero.
        scrollView.post {
            adjustContentHeight(scrollView)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This sets Epoxy's process-wide default carousel spacing, so it affects every Carousel
        // created after this attach, not only this fragment's.
        Carousel.setDefaultItemSpacingDp(0)
    }

    fun getScrollView(): DrawerLayoutScrollView = mBinding.scrollView

    /**
     * Returns without models while the chain is missing. Each node gets level = parent level + 1,
     * starting at 0 for the root. A node's children are pushed reversed after a groupSpace marker,
     * so the first child is popped next. When the node just popped leaves a marker on top, that
     * node is the last of a group: it is drawn with a trailing space and the marker is consumed.
     * Example: A with children [B, C] gives stack [M, C, B], and the output is A, B, then C with a
     * space. Markers still on the stack when an outer group closes are skipped at the groupSpace
     * check.
     */
    private fun CommonCarouselVerticalView.buildPathModels() {
        withModels {
            val value = viewModel.sameIndustryLiveData.value ?: return@withModels
            val chain = value.chain ?: return@withModels

            chain.level = 0
            val stack = Stack<SameIndustryChain?>()
            var entity: SameIndustryChain?
            stack.add(chain)
            var index = 0
            while (stack.isEmpty().not()) {
                entity = stack.pop()
                if (entity == null) continue
                if (entity.groupSpace) continue
                val subChain = entity.next
                if (subChain != null) {
                    val newLevel = entity.level + 1
                    for (i in subChain) {
                        i.level = newLevel
                    }
                }
                if (subChain != null && subChain.isEmpty().not()) {
                    val groupSpace = SameIndustryChain()
                    groupSpace.groupSpace = true
                    stack.add(groupSpace)
                    stack.addAll(subChain.reversed())
                }
                val showGroupSpace = if (stack.isEmpty()) false else stack.peek()
                    ?.groupSpace ?: false
                if (showGroupSpace) {
                    stack.pop()
                }
                sameIndustryPathItemView {
                    // A running index keeps the ids unique in traversal order.
                    id("sameIndustryPathItemView" + index++)
                    node(entity!!)
                    // The current sort position decides what each row shows.
                    showType(viewModel.positionLiveData.value)
                    showGroupSpace(showGroupSpace)
                    itemClickListener { item ->
                        RouterTable.openSharelistDetail(item.sharelist_id, true).start()
                    }
                }
            }
            val top = viewModel.sameIndustryLiveData.value?.top
            if (top != null) {
                sameIndustryPathLookView {
                    id("sameIndustryPathLookView")
                    top(top)
                }
            }
        }
    }

    /**
     * The popup items are at indices 0, 1 and 2, and the selected index goes to the view model
     * unchanged.
     */
    private fun setupSortMenu() {
        val dataList = mutableListOf<PopupListItemBean>()
        dataList.add(
            PopupListItemBean(
                resources.getString(R.string.stock_list_group_quote_day_up_down_title),
                0,
                true
            )
        )
        dataList.add(
            PopupListItemBean(
                resources.getString(R.string.comment_sharelist_ytd_up_down),
                1,
                false
            )
        )
        dataList.add(
            PopupListItemBean(
                resources.getString(R.string.comment_sharelist_not_show_up_down),
                2,
                false
            )
        )
        // The selector is hidden, but it is still given its items, its default text and position
        // 0.
        mBinding.typeChooseView.hideView()
        mBinding.typeChooseView.setItems(dataList, 0)
        mBinding.typeChooseView.setText(dataList[0].displayStr)
        viewModel.setPosition(0)
        mBinding.typeChooseView.setOnClickListener {
            mBinding.typeChooseView.showPopupSelector { i ->
                mBinding.typeChooseView.setText(dataList[i].displayStr)
                viewModel.setPosition(i)
            }
        }
    }

    private fun adjustContentHeight(scrollView: DrawerLayoutScrollView) {
        // 58 is converted by toPx and subtracted from the measured scroll height.
        val scrollHeight = scrollView.height - 58.toPx()
        mBinding.clContent.updateLayoutParams {
            height = scrollHeight
        }
    }

    private fun observeViewModel() {
        viewModel.sameIndustryLiveData.observe(viewLifecycleOwner) { entity ->
            val first = entity?.chain
            // An entity, chain or next list that is null or empty shows the empty view instead of
            // rows.
            if (first?.next.isNullOrEmpty()) {
                showEmptyView()
                return@observe
            }
            mBinding.dataEmptyView.setVisibleOrGone(false)
            if (first != null) {
                resetCarousel()
            }
        }

        viewModel.positionLiveData.observe(viewLifecycleOwner) {
            mBinding.epoxyView.requestModelBuild()
        }
    }

    private fun showEmptyView() {
        mBinding.dataEmptyView.setVisibleOrGone(true)
        mBinding.dataEmptyView.apply {
            setVisibleOrGone(true)
            setIconRes(R.mipmap.common_no_data_icon)
            setContentRes(R.string.comment_sharelist_same_industry_empty)
            viewModel.sameIndustryLiveData.value?.top?.let {
                // In English the top industry's name is left out of the link text and an empty
                // string is passed.
                val linkContent = if (LanguageUtils.isEnglish()) {
                    getString(R.string.market_industry_map_look, "")
                } else {
                    getString(R.string.market_industry_map_look, it.name)
                }
                setLinkContent(linkContent)
                // The link opens the industry map for the top industry's market and industry_id.
                setLinkClickListener { view ->
                    IndustryMapActivity.start(
                        view.context, it.market, it.industry_id
                    )
                }
            }
        }
    }

    private fun resetCarousel() {
        mBinding.epoxyView.requestModelBuild()
    }

    private fun loadData() {
        val counterId = getStringExtra(COUNTER_ID_KEY)
        viewModel.loadSameIndustry(counterId)
    }
}
