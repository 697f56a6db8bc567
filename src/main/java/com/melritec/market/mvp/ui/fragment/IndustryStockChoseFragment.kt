/*
 * Shows a bottom sheet where the user picks up to five stocks from a grouped industry list, then
 * opens the comparison screen with the chosen counter ids on confirm. The entry arrives in the
 * arguments and is passed to IndustryStockViewModel in initView. Each state change re-runs
 * invalidate, which rebuilds the Epoxy list: a header per group, a row per subgroup, and a grid of
 * stock cells under opened subgroups. Cell clicks go through toggleStock to the view model, and a
 * subscription on the state's data recomputes the chosen set and the confirm label. Arguments are
 * read in onCreateView and views are bound in onViewCreated. initView runs later, in
 * onActivityCreated, so both the views and the entry exist before it uses them.
 */
package com.melritec.market.mvp.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyRecyclerView
import com.airbnb.mvrx.MavericksView
import com.airbnb.mvrx.UniqueOnly
import com.airbnb.mvrx.fragmentViewModel
import com.airbnb.mvrx.withState
import com.melritec.common.kotlin.extends_.findView
import com.melritec.common.utils.ToastUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.activity.FinancialIndustryComparisonNewActivity
import com.melritec.market.mvp.ui.widget.industry.CarouselGride2ItemModel
import com.melritec.market.mvp.ui.widget.industry.CarouselGridItemModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType1Model
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType2ViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3MaterialViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3ModelViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3ReportViewModel
import com.melritec.market.mvp.ui.widget.industry.IndustryStockType3ViewModel
import com.melritec.market.mvvm.viewmodel.IndustryStockEntry
import com.melritec.market.mvvm.viewmodel.IndustryStockViewModel
import com.melritec.market.mvvm.viewmodel.IndustryStockState
import global.longbridge.libpierui.dialog.base.FixedBaseBottomSheetDialogFragment
import skin.support.content.res.SkinCompatResources

class IndustryStockChoseFragment : FixedBaseBottomSheetDialogFragment(), MavericksView {
    private val viewModel: IndustryStockViewModel by fragmentViewModel()
    /**
     * Overwritten in invalidate with the state's data, so after the first render it follows the
     * view model, not the arguments.
     */
    var entry: IndustryStockEntry? = null
    /**
     * Picks the stock cell model: 0, 1 and 4 each have their own model, and any other value builds
     * IndustryStockType3ModelViewModel.
     */
    private var choseType = 0
    private var initialCounterId: String? = ""

    /**
     * Only replaced by the data subscription in initView, so toggleStock checks the limit against
     * the last emitted state.
     */
    private var selectedCounterIds: Set<String> = emptySet()
    private var onConfirm: (() -> Unit)? = null

    /**
     * Assigned in onViewCreated; reading them before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var tv_sure: TextView
    private lateinit var tv_cancel: TextView
    private lateinit var data_list: EpoxyRecyclerView

    companion object {
        const val INTENT_DATA = "intent_data"
        const val INTENT_CHOSE_TYPE = "intent_chose_type"
        const val INTENT_COUNTER_ID = "intent_counterId"

        /**
         * The entry goes in as a Serializable and the counter id as a String, so both come back
         * through getArguments after the fragment is recreated; nulls are stored and read back as
         * null.
         */
        @JvmStatic
        fun newInstance(
            data: IndustryStockEntry?,
            choseType: Int,
            counterId: String?
        ): IndustryStockChoseFragment {
            val fragment = IndustryStockChoseFragment()
            val bundle = Bundle()
            bundle.putSerializable(INTENT_DATA, data)
            bundle.putInt(INTENT_CHOSE_TYPE, choseType)
            bundle.putString(INTENT_COUNTER_ID, counterId)
            fragment.arguments = bundle
            return fragment
        }

    }

    /**
     * Example: with five ids chosen, tapping a sixth stock shows the limit toast and returns,
     * while tapping one of the five passes the check.
     */
    private fun toggleStock(
        itemIndex: Int,
        subset: Int,
        counterId: String,
    ) {
        // A stock that is already chosen always passes this check, so it can still be unselected.
        // Only new picks are refused once the set is at the limit.
        if (selectedCounterIds.size >= 5 && !selectedCounterIds.contains(counterId)) {
            ToastUtils.showDToastRes(R.string.market_stock_max_add_5)
            return
        }

        // Stock cells pass their counter id with false, whereas the subgroup row in invalidate
        // passes an empty id with true.
        viewModel.selectStock(
            itemIndex, subset, counterId, false
        )
        // Asks Epoxy to rebuild the list now, in addition to the rebuild that invalidate triggers
        // on state change.
        data_list.requestModelBuild()
    }

    /**
     * Does nothing when no stock is chosen; otherwise the confirm listener runs first, then the
     * comparison activity starts, and the sheet is not dismissed here.
     */
    private fun onSureClick() {
        if (selectedCounterIds.isNotEmpty()) {
            onConfirm?.invoke()
            FinancialIndustryComparisonNewActivity.startWithCounterIds(
                context,
                selectedCounterIds.toTypedArray()
            )
        }


    }

    private fun initView() {
        viewModel.setData(entry)
        tv_sure.setOnClickListener { onSureClick() }
        tv_cancel.setOnClickListener { dismissAllowingStateLoss() }

        // UniqueOnly with this fixed id stops the same data value from being delivered again when
        // the view is recreated.
        viewModel.onEach(IndustryStockState::data, UniqueOnly("data_stockPK")) {
            // The callback can arrive after the fragment has left its activity, when resources and
            // context are no longer usable.
            if (isDetached || !isAdded || it == null) {
                return@onEach
            }
            selectedCounterIds = collectCounterId(it)
            refreshConfirmButton()
        }
    }

    // Counter ids of every chosen stock in the entry
    fun collectCounterId(entry: IndustryStockEntry): Set<String> {
        val counterIds = mutableSetOf<String>()
        entry.items?.forEach {
            it.items?.forEach {
                it.stocks?.forEach {
                    if (it.chose && !TextUtils.isEmpty(it.counter_id)) {
                        counterIds.add(it.counter_id)
                    }
                }
            }
        }
        return counterIds
    }

    /**
     * Example: three chosen gives the confirm text with "(3)" appended, in the brand color; zero
     * gives the plain text in text_color_2.
     */
    private fun refreshConfirmButton() {
        val count = selectedCounterIds.size
        val baseLabel = resources.getString(R.string.comm_confirm)
        tv_sure.text = if (count > 0) "$baseLabel(${selectedCounterIds.size})" else baseLabel
        tv_sure.setTextColor(SkinCompatResources.getColor(context, if (count > 0) R.color.common_color_new_brand else R.color.text_color_2))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    /**
     * The style must be set before the dialog is created, which happens after onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_industry_stock_chose, container)
        ButterKnife.bind(this, view)

        // The arguments are read again each time the view is created, which resets entry and
        // choseType to the values given to newInstance.
        arguments?.let {
            entry = it.getSerializable(INTENT_DATA) as IndustryStockEntry?
            choseType = it.getInt(INTENT_CHOSE_TYPE)
            initialCounterId = it.getString(INTENT_COUNTER_ID)

        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tv_sure = view.findView(R.id.tv_sure)
        tv_cancel = view.findView(R.id.tv_cancel)
        data_list = view.findView(R.id.data_list)
    }

    /**
     * Replaces any earlier listener; it is not kept in the arguments, so a recreated fragment has
     * none until this is called again.
     */
    fun setOnConfirmListener(listener: () -> Unit) {
        onConfirm = listener
    }

    /**
     * A null manager is ignored, and the class's simple name is used as the fragment tag.
     */
    fun show(manager: FragmentManager?) {
        if (manager == null) return
        super.show(manager, IndustryStockChoseFragment::class.java.simpleName)
    }

    override fun invalidate() {
        withState(viewModel) { state ->
            entry = state.data
            // Each call replaces the list's models with whatever this lambda adds, so every
            // visible row must be added on every pass.
            data_list.withModels {
                //当前分组 全部显示
                state.data?.items?.forEachIndexed { itemIndex, item ->

                    add(IndustryStockType1Model().apply {
                        // Ids join the name and the index, for example "Banks0"; they must not
                        // clash with the other ids in the list.
                        this.idCharSequence(item.name + itemIndex)
                        this.setTypeName(item.name)
                    })

                    item.items?.forEachIndexed { subsetIndex, item2 ->
                        add(IndustryStockType2ViewModel().apply {
                            this.idCharSequence(item2.name + subsetIndex)
                            this.setTypeName(item2.name)
                            // The row's selectable look follows the subgroup's opened flag.
                            this.setSelectable(item2.opened)
                            this.setClickListener { view ->
                                viewModel.selectStock(itemIndex, subsetIndex, "", true)
                            }
                        })

                        //打开的分组 显示列表
                        if (item2.opened) {
                            // Shared by the grid model; each cell id adds the stock index, for
                            // example "stockBanks_Regional_2", so cells stay distinct within the
                            // grid.
                            val epoxyId = "stock${item.name}_${item2.name}"
                            val epoxyModels = when (choseType) {
                                0 -> item2.stocks?.mapIndexed { stockIndex, stock ->
                                    IndustryStockType3ReportViewModel().apply {
                                        this.setStock(stock)
                                        this.id("stock${item.name}_${item2.name}_$stockIndex")
                                        this.setShowCheckBox(true)
                                        // Every cell reports a span size of 1.
                                        this.spanSizeOverride { _, _, _ -> 1 }
                                        this.setLiveClickListener { view ->
                                            // 业绩报告
                                            toggleStock(
                                                itemIndex,
                                                subsetIndex,
                                                stock.counter_id
                                            )
                                        }
                                    }
                                }

                                1 -> item2.stocks?.mapIndexed { stockIndex, stock ->
                                    IndustryStockType3ViewModel().apply {
                                        this.setStock(stock)
                                        this.id("stock${item.name}_${item2.name}_$stockIndex")
                                        this.setShowCheckBox(true)
                                        this.setLiveClickListener { view ->
                                            toggleStock(
                                                itemIndex,
                                                subsetIndex,
                                                stock.counter_id
                                            )
                                        }
                                        this.spanSizeOverride { _, _, _ -> 1 }
                                    }
                                }

                                4 -> item2.stocks?.mapIndexed { stockIndex, stock ->
                                    IndustryStockType3MaterialViewModel().apply {
                                        this.setStock(stock)
                                        this.id("stock${item.name}_${item2.name}_$stockIndex")
                                        this.setShowCheckBox(true)

                                        this.setLiveClickListener { view ->
                                            toggleStock(
                                                itemIndex,
                                                subsetIndex,
                                                stock.counter_id
                                            )
                                        }
                                        this.spanSizeOverride { _, _, _ -> 1 }
                                    }
                                }

                                else -> {
                                    item2.stocks?.mapIndexed { stockIndex, stock ->
                                        val epoxyId =
                                            "stock${item.name}_${item2.name}_$stockIndex"
                                        IndustryStockType3ModelViewModel().apply {
                                            this.setStock(stock)
                                            // choseType reaches this branch only when it is not 0,
                                            // 1 or 4, and its value is passed as the span size
                                            // here.
                                            this.spanSize(choseType)
                                            this.setShowCheckBox(true)
                                            this.setLiveClickListener { view ->
                                                toggleStock(
                                                    itemIndex,
                                                    subsetIndex,
                                                    stock.counter_id
                                                )
                                            }
                                            this.id(epoxyId)
                                            this.spanSizeOverride { _, _, _ -> 1 }
                                        }
                                    }
                                }
                            } ?: listOf()
                            // Type 4 wraps its cells in CarouselGride2ItemModel with an id set by
                            // id(); all other types use CarouselGridItemModel with idCharSequence.
                            if (choseType == 4) {
                                //个股详情
                                add(CarouselGride2ItemModel().apply {
                                    this.id(epoxyId)
                                    // Each branch builds a list of EpoxyModel subclasses, so the
                                    // cast only widens the element type for the grid model.
                                    this.models(epoxyModels as List<EpoxyModel<*>>)
                                })
                            } else {
                                //其他
                                add(CarouselGridItemModel().apply {
                                    this.idCharSequence(epoxyId)
                                    this.setModels(epoxyModels as List<EpoxyModel<*>>)
                                })
                            }
                        }
                    }
                }
            }
        }
    }
}
