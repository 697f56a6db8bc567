/*
 * A bottom sheet that checks whether selling a set of holdings covers a required margin amount.
 * For each holding it takes the planned sold amount from soldMap, or else the net value. It
 * converts that amount into the dialog's currency and multiplies it by that holding's ratio. It
 * then compares the sum with marginContent and shows the verdict and a timestamp. Clicking a row
 * reopens the inputs in CalculatorResultEditDialog, and the action button starts face verification
 * before an order page opens. Either action dismisses this sheet.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.android.mdtrade.export.service.TradeOrderRouter
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogCalculatorResultBinding
import com.melritec.wealth.mvp.ui.adapter.MarginCalculatorAdapter
import com.melritec.wealth.util.ProfitColorHelper
import java.math.BigDecimal
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatSupportable

/**
 * soldMap and ratiosMap are keyed by counter_id. Every holding in list must have an entry in
 * ratiosMap, and that entry must be a numeric string, because initView reads it with !! and passes
 * it to BigDecimal(String).
 */
class CalculatorResultDialog @JvmOverloads constructor(
        private var currency: String,
        private var list: List<StockHold>,
        private var ratiosMap: HashMap<String?, String?>,
        private var marginContent: BigDecimal,
        private val soldMap: HashMap<String?, BigDecimal?>? = HashMap()
) : BottomSheetDialogFragment(), SkinCompatSupportable {

    private lateinit var mBinding: DialogCalculatorResultBinding
    private lateinit var mAdapter: MarginCalculatorAdapter

    /**
     * Resolved through the router when the fragment is constructed, so the cast fails right away
     * if the route yields another type.
     */
    private val tradeService: TradeService = RouterTable.openTradeService().build().navigation() as TradeService

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style2)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is kept in a lateinit field, because initView, initData and applySkin all
        // read it after this returns.
        mBinding = DialogCalculatorResultBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onStart() {
        super.onStart()
        // This is a safe cast only for null; a dialog of another type would throw here.
        val dialog = dialog as BottomSheetDialog?
        if (dialog != null) {
            val delegate = dialog.delegate
            if (delegate != null) {
                val bottomSheet = delegate.findViewById<View>(com.melritec.wealth.R.id.design_bottom_sheet) as FrameLayout?
                if (bottomSheet != null) {
                    // Let the sheet wrap its content and open fully expanded
                    val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
                    // WRAP_CONTENT plus STATE_EXPANDED makes the sheet size to its content and
                    // open fully, with no half-height peek state.
                    val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no ratios nothing can be computed, so the sheet closes before any lateinit field is
        // set.
        if (ratiosMap.isEmpty()) {
            dismiss()
            return
        }
        // Order matters: initData creates mAdapter, which initListener then registers a click
        // listener on.
        initView()
        initData()
        initListener()
        applySkin()
    }

    private fun initData() {
        mAdapter = MarginCalculatorAdapter(list, true, soldMap)
        mAdapter.setStockMarginRation(ratiosMap)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
    }

    private fun initListener() {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.rbButton.setOnClickListener {
            // Verification runs in the host fragment manager. On success it opens the order page
            // with fixed arguments, while this sheet is dismissed at once either way.
            tradeService.showFaceVerify(ProfitColorHelper.findFragmentManagerFromView(view), object : TradeService.VerifyCallback {
                override fun onSuccess() {
                    TradeOrderRouter.api.openOrderByCounter("", "", "2").navigate()
                }
            })
            dismiss()
        }
        mAdapter.setOnItemChildClickListener { _, view, position ->
            val stockHold = mAdapter.getItem(position) ?: return@setOnItemChildClickListener
            // The edit dialog gets the same inputs plus the tapped holding. A null soldMap is
            // replaced by an empty map.
            val dialog = CalculatorResultEditDialog(currency, list, ratiosMap, marginContent, stockHold, soldMap ?: HashMap())
            ProfitColorHelper.findFragmentManagerFromView(view)?.let { it1 -> dialog.show(it1, "CalculatorResultEditDialog") }
            dismiss()
        }
    }

    private fun initView() {
        mBinding.tvTitle.text = getString(R.string.wealth_calculator_result)
        mBinding.tvTotalSold.text = getString(R.string.wealth_total_sold, currency)
        // Worked example: holding A at 1000 with ratio "0.3" gives 300, and holding B at -500 with
        // ratio "0.5" gives 500 × 0.5 = 250. That makes totalValue 1500 and totalSoldMaintain 550.
        var totalSoldMaintain = BigDecimal(0)
        var totalValue = BigDecimal(0)
        for (stockHold in list) {
            // The sold amount wins over netValue when present. abs() after conversion makes
            // negative values add as positive amounts.
            val netConvertCurrencyResult = CurrencyManager.getInstance().convert(soldMap?.get(stockHold.counter_id)
                    ?: stockHold.netValue, stockHold.currency, currency).abs()
            totalValue = totalValue.add(netConvertCurrencyResult)
            val sellMargin = ratiosMap[stockHold.counter_id]!!
            val maintenanceMargin = netConvertCurrencyResult.multiply(BigDecimal(sellMargin))
            totalSoldMaintain = totalSoldMaintain.add(maintenanceMargin)
        }
        mBinding.tvTotalSoldValue.text = AmountFormatUtils.formatFloor(totalSoldMaintain)
        // compareTo ignores scale, so 550.00 and 550 compare equal. In the example, a
        // marginContent of 550 yields "=" and 600 yields "<".
        val compareResult = totalSoldMaintain.compareTo(marginContent)
        val isTotalSoldSatisfy: Boolean
        val label: String
        // Equality counts as satisfied, so only a strictly smaller total takes the warning branch.
        if (compareResult > 0) {
            isTotalSoldSatisfy = true
            label = ">"
        } else if (compareResult == 0) {
            isTotalSoldSatisfy = true
            label = "="
        } else {
            isTotalSoldSatisfy = false
            label = "<"
        }
        mBinding.tvLabel.text = label
        mBinding.tvSoldMargin.text = AmountFormatUtils.formatFloor(marginContent)
        mBinding.tvMarginTipTitle.text = String.format("%s(%s)", getString(R.string.wealth_margin_tip_title), currency)
        val totalSoldValue = AmountFormatUtils.formatFloor(totalValue)
        if (isTotalSoldSatisfy) {
            // The message shows totalValue, the converted sum before ratios, not the margin total
            // shown above it.
            mBinding.tvIsSatisfy.text = getString(R.string.wealth_sold_satisfy, totalSoldValue, currency)
            mBinding.tvIsSatisfy.setTextColor(ResourcesCompat.getColor(resources, R.color.color_blue, context?.theme))
            mBinding.tvIsSatisfy.background = ShapeDrawables.createSolidDrawable(R.color.wealth_blue_light_color, intDpToPx(4), 0, 0f)
            mBinding.tvIsSatisfy.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.warning_icon_2, 0, 0, 0)
        } else {
            mBinding.tvIsSatisfy.text = getString(R.string.wealth_sold_dissatisfy, totalSoldValue, currency)
            mBinding.tvIsSatisfy.setTextColor(ResourcesCompat.getColor(resources, R.color.wealth_color_btn_bling, context?.theme))
            mBinding.tvIsSatisfy.background = ShapeDrawables.createSolidDrawable(R.color.wealth_ffefee, intDpToPx(4), 0, 0f)
            mBinding.tvIsSatisfy.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.warning_icon, 0, 0, 0)
        }
        // The timestamp is taken when the view is built, not when the inputs were produced.
        mBinding.tvTime.text = getString(R.string.wealth_sold_result_time, DateUtils.formatDateTime(System.currentTimeMillis()))
    }

    override fun applySkin() {
        // When the default skin is active the day colors are applied; any other skin gets the
        // _night variants.
        val isDefaultNight = SkinCompatManager.getInstance().isDefaultSkin()
        if (isDefaultNight) {
            mBinding.rbButton.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1, context?.theme))
            mBinding.rbButton.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
        } else {
            mBinding.rbButton.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1_night, context?.theme))
            mBinding.rbButton.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1_night, context?.theme))
        }
    }

}
