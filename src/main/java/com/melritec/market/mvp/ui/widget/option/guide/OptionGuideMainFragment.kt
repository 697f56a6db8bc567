/*
 * The first guide page lists the expectations a user can choose from and marks the one held by the
 * view model as selected. Tapping a row stores that expectation in the view model and redraws the
 * list, which moves the highlight. Observers on the view model's config and stock detail update
 * the page: the config toggles the next-step button and refreshes the list, and the stock detail
 * sets the title. The host passes in a bridge through attachBridge, and the next-step button calls
 * the bridge's next() to advance the flow.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.BaseStatusBindingAdapter
import com.melritec.android.libui.recyclerview.notifyDataChanged
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.expansion.notifyStatus
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragOptionGuideMainBinding
import com.melritec.market.databinding.ItemOptionGuideHopeBinding
import com.melritec.market.mvvm.entity.OptionGuideExpectation
import com.melritec.market.mvvm.viewmodel.OptionGuideViewModel
import unnamed.setTimeThrottledClickListenerWithDefaults
import unnamed.setVisibleOrGone

class OptionGuideMainFragment : MBaseFragment<FragOptionGuideMainBinding>(),
    OptionGuideContainer {

    override fun getLayoutId(): Int {
        return R.layout.frag_option_guide_main
    }

    /**
     * Obtained through getActivityViewModel, and it holds the selected expectation. The rows read
     * their selected state from it on every bind, not from the fragment.
     */
    private val viewModel: OptionGuideViewModel by lazy {
        getActivityViewModel(OptionGuideViewModel::class.java)
    }

    /**
     * Backing list handed to the adapter in initView, and the adapter binds rows from it.
     */
    private val expectations = arrayListOf<OptionGuideExpectation>()

    /**
     * Stays null until attachBridge is called. Until then, tapping next step does nothing.
     */
    private var optionGuideBridge: OptionGuideBridge? = null

    override fun getPage(): OptionGuidePage {
        return OptionGuidePage.OPTION_HOPE
    }

    override fun attachBridge(bridge: OptionGuideBridge) {
        optionGuideBridge = bridge
    }

    override fun initObserver() {
        viewModel.observeConfig(this) {
            // Skips all view work whenever attachFrame() is false.
            if (!attachFrame()) {
                return@observeConfig
            }
            // With no config, the next-step button is hidden and the list is refreshed. With a
            // config, the button shows and notifyStatus redraws the list.
            mBinding.btnNextStep.setVisibleOrGone(it != null)
            if (it == null) {
                mBinding.rvDatas.adapter.notifyDataChanged()
                return@observeConfig
            }
            mBinding.rvDatas.notifyStatus()
        }
        viewModel.observeStockDetail(this) {
            if (it == null || !attachFrame()) {
                return@observeStockDetail
            }
            // Puts the market prefix taken from the stock's counter_id into the title. A null
            // detail leaves the title unchanged.
            mBinding.tvGuideTitle.text =
                getString(R.string.option_guide_hope_title, StockMarketUtils.getMarketPrefix(it.counter_id))
        }
    }

    override fun initViews() {
        // Stops setup when no binding exists, so none of the listeners below get attached.
        val fragBinding = mBinding ?: return
        fragBinding.btnNextStep.background = ShapeDrawables.createSolidDrawable(R.color.text_color_1, intDpToPx(30))
        fragBinding.tvDisclaimerTips.setTimeThrottledClickListenerWithDefaults {
            OptionGuideDisclaimerDialog(it.context).Build().show()
        }
        fragBinding.rvDatas.apply {
            adapter = object : BaseStatusBindingAdapter<ItemOptionGuideHopeBinding, OptionGuideExpectation>(
                expectations
            ) {
                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_option_guide_hope
                }

                override fun onCreateBindItem(binding: ItemOptionGuideHopeBinding?) {
                    super.onCreateBindItem(binding)
                    binding?.root?.apply {
                        // The row background switches between a filled shape and an outlined one
                        // as the row's selected state changes, and onBindItem sets that state.
                        background = ShapeDrawables.createStateDrawable(
                            disableDrawable = ShapeDrawables.createSolidDrawable(
                                R.color.tag_bg_color,
                                intDpToPx(8)
                            ),
                            enableDrawable = ShapeDrawables.createSolidDrawable(
                                strokeColorRes = R.color.text_color_1,
                                strokeWidth = intDpToPx(1),
                                radius = intDpToPx(8)
                            ),
                            ShapeDrawables.ViewState.SELECT
                        )
                    }
                }

                override fun onBindItem(
                    binding: ItemOptionGuideHopeBinding?,
                    item: OptionGuideExpectation,
                    position: Int,
                    holder: BaseViewHolder?
                ) {
                    binding ?: return
                    // Compares by value, not by object identity. A row counts as selected when its
                    // value equals the view model's expectation value, and no row is selected when
                    // the expectation is null.
                    binding.root.isSelected = viewModel.expectation?.value == item.value
                    // The description and check mark are shown only on the selected row and are
                    // hidden on every other row.
                    binding.descText.setVisibleOrGone(binding.root.isSelected)
                    binding.checkImage.setVisibleOrGone(binding.root.isSelected)
                    binding.titleText.text = item.name
                    binding.descText.text = item.description
                    // The click sets this row as the view model's expectation and rebinds the
                    // visible rows.
                    binding.root.setTimeThrottledClickListenerWithDefaults {
                        viewModel.setExpectation(item)
                        fragBinding.rvDatas.notifyStatus()
                    }
                }
            }
            addColorDivider(intDpToPx(12))
        }
        // Advancing is left entirely to the bridge. This page does not check whether an
        // expectation has been chosen.
        fragBinding.btnNextStep.setTimeThrottledClickListenerWithDefaults {
            optionGuideBridge?.next()
        }
    }
}
