/*
 * Bottom-sheet dialog for typing a position quantity on an in-dialog numeric keyboard. The cap is
 * the absolute available quantity, and the decimal places are limited by the lot size. onCreate
 * reads the arguments built by newInstance, and onViewCreated fills the views and wires the
 * listeners. Every text change passes through fixInput and then updateUI, which decides whether OK
 * is enabled. Confirming via OK or the keyboard's done key posts the counter id and quantity under
 * REQUEST_KEY, negated for short positions, and then dismisses.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.NumberParser
import com.melritec.common.quoteCenter.CounterIdFormatter
import com.melritec.common.uiLib.keyboard.DialogHandler
import com.melritec.common.uiLib.keyboard.KeyboardListener
import com.melritec.common.utils.SymbolFormatter
import com.melritec.core.uitls.NumberFormatter
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthDialogCalculatorEditNumBinding
import h5.ViewStateHelper
import java.math.BigDecimal
import unnamed.onDebouncedClick
import unnamed.setViewVisible

/**
 * 计算器底部弹窗对话框
 * 用于编辑持仓数量，输入自定义数量
 */
class CalculatorEditNumDialog : BottomSheetDialogFragment() {
    /**
     * Created in initListener and released and cleared in onDestroyView, so it only exists while
     * the view does.
     */
    private var keyboardUtil: DialogHandler? = null
    private lateinit var mBinding: WealthDialogCalculatorEditNumBinding

    private var stockHold: StockHold = StockHold()
    /**
     * Defaults hold only until onCreate copies the arguments in; quantity is only used to prefill
     * the input.
     */
    private var quantity: String = "0"
    private var lotSize: String = "1"
    /**
     * Re-entrancy guard: when afterTextChanged rewrites the text itself, the nested callback must
     * be ignored.
     */
    private var isEditing = false

    companion object {
        const val REQUEST_KEY = "CalculatorEditNumDialog.result"
        const val RESULT_KEY_COUNTER_ID = "counter_id"
        const val RESULT_KEY_QUANTITY = "quantity"

        private const val ARG_STOCK_HOLD = "stockHold"
        private const val ARG_QUANTITY = "quantity"
        private const val ARG_LOT_SIZE = "lotSize"

        /**
         * Callers pass quantity and lotSize as decimal strings; a negative quantity is shown as
         * its absolute value.
         */
        fun newInstance(
            stock: StockHold,
            quantity: String,
            lotSize: String
        ): CalculatorEditNumDialog {
            return CalculatorEditNumDialog().apply {
                arguments = bundleOf(
                    ARG_STOCK_HOLD to stock,
                    ARG_QUANTITY to quantity,
                    ARG_LOT_SIZE to lotSize
                )
            }
        }
    }

    /** 合法输入允许的最大小数位数（由 lot size 决定） */
    private val maxDecimalScale: Int by lazy {
        // Lazy, so it must first be read after onCreate has set lotSize. For example, "0.010"
        // strips to 0.01 (scale 2), while "100" strips to 1E+2 (scale -2) and is coerced to 0, as
        // is an unparseable lot size.
        lotSize.toBigDecimalOrNull()?.stripTrailingZeros()?.scale()?.coerceAtLeast(0) ?: 0
    }

    /** 可用数量绝对值，作为输入上限 */
    private val availableQty: BigDecimal by lazy {
        // Taken as an absolute value so a short position still gives a positive upper bound; lazy
        // for the same onCreate ordering reason.
        NumberParser.parseDecimal(stockHold.available_quantity).abs()
    }

    /**
     * The input field only holds an unsigned number, so the sign is restored here from the
     * holding; an empty input is sent unchanged.
     */
    private fun confirmAndDismiss() {
        val inputText = mBinding.etInputNum.text?.toString() ?: ""
        val isShortPosition = NumberParser.parseDecimal(stockHold.available_quantity) < BigDecimal.ZERO
        val resultNum = if (isShortPosition && inputText.isNotEmpty()) "-$inputText" else inputText
        setFragmentResult(
            REQUEST_KEY,
            bundleOf(
                RESULT_KEY_COUNTER_ID to stockHold.counter_id,
                RESULT_KEY_QUANTITY to resultNum
            )
        )
        dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        // Stays disabled until updateUI accepts a non-empty, non-zero value within the limit.
        mBinding.rbOk.setEnabled(false)

        mBinding.ivClose.onDebouncedClick {
            dismiss()
        }

        mBinding.ivClearInput.onDebouncedClick {
            mBinding.etInputNum.setText("")
        }

        mBinding.tvInputAll.onDebouncedClick {
            // The text passes through the watcher, so fixInput may trim decimals beyond
            // maxDecimalScale before updateUI runs.
            mBinding.etInputNum.setText(availableQty.toPlainString())
            mBinding.etInputNum.setSelection(mBinding.etInputNum.text?.length ?: 0)
        }

        mBinding.rbCancel.onDebouncedClick {
            dismiss()
        }

        mBinding.rbOk.onDebouncedClick {
            confirmAndDismiss()
        }

        mBinding.viewKeyboard.setXml(com.melritec.common.R.xml.keyboard_number_quick)
        keyboardUtil = DialogHandler(activity, mBinding.viewKeyboard, false)
        keyboardUtil?.setKeyboardType("num")
        keyboardUtil?.setListener(object : KeyboardListener {
            override fun onDone(text: String) {
                // The done key follows the same validity rule as the OK button.
                if (!mBinding.rbOk.isEnabled) return
                confirmAndDismiss()
            }
            override fun onHide(text: String) {
                mBinding.viewKeyboard.setViewVisible(false)
            }
        })
        keyboardUtil?.bindEditText(mBinding.etInputNum, false)

        mBinding.etInputNum.setOnTouchListener { _, _ ->
            mBinding.viewKeyboard.setViewVisible(true)
            // Returning false lets the EditText still handle the touch, for example to place the
            // cursor.
            false
        }

        mBinding.etInputNum.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (isEditing) return
                val raw = s?.toString() ?: ""
                val fixed = fixInput(raw)
                // The Editable.replace call below fires afterTextChanged again; isEditing makes
                // that nested pass return at once, and the UI is updated once with the corrected
                // text.
                if (fixed != raw) {
                    isEditing = true
                    s?.replace(0, s.length, fixed)
                    isEditing = false
                    updateUI(fixed)
                    return
                }
                updateUI(raw)
            }
        })
    }

    /**
     * 格式化输入：
     *   1. 只保留第一个小数点，小数位数不超过 maxDecimalScale（为 0 时去掉小数部分）
     *   2. 整数部分去除前导零（全为零时保留一个 "0"），小数部分保留原样
     */
    private fun fixInput(text: String): String {
        // Worked example with maxDecimalScale 2: "007.1.234" drops later dots to become
        // "007.1234", is cut to "007.12", and then becomes "7.12". With scale 0, "12.5" becomes
        // "12", "00" becomes "0", and ".5" is kept because its integer part is empty.
        var s = text
        val firstDot = text.indexOf('.')
        if (firstDot >= 0) {
            s = text.substring(0, firstDot + 1) + text.substring(firstDot + 1).replace(".", "")
            if (maxDecimalScale == 0) {
                // firstDot is still valid here because the prefix up to the first dot is never
                // changed.
                s = s.substring(0, firstDot)
            } else if (s.substring(firstDot + 1).length > maxDecimalScale) {
                s = s.substring(0, firstDot + 1 + maxDecimalScale)
            }
        }

        val dotIdx = s.indexOf('.')
        val intPart = if (dotIdx >= 0) s.substring(0, dotIdx) else s
        if (intPart.length > 1 && intPart.startsWith("0")) {
            val stripped = intPart.trimStart('0').ifEmpty { "0" }
            return if (dotIdx >= 0) stripped + s.substring(dotIdx) else stripped
        }
        return s
    }

    private fun updateUI(inputStr: String) {
        val isEmpty = inputStr.isEmpty()
        // Text that does not parse, such as a lone ".", counts as zero and so disables OK.
        val num = inputStr.toBigDecimalOrNull() ?: java.math.BigDecimal.ZERO
        val isZero = num.compareTo(java.math.BigDecimal.ZERO) == 0
        val exceedsAvailable = !isEmpty && num > availableQty
        mBinding.tvInputError.visibility = if (exceedsAvailable) View.VISIBLE else View.GONE
        // The error hint and the max-quantity hint take turns in the same place.
        mBinding.tvInputMaxNum.visibility = if (exceedsAvailable) View.GONE else View.VISIBLE
        mBinding.rbOk.isEnabled = !(isEmpty || isZero || exceedsAvailable)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, global.melritec.libpierui.R.style.bottom_sheet_dialog_style)
        // Not cancelable, so only the close, cancel and OK actions dismiss the dialog.
        setCancelable(false)
        arguments?.apply {
            stockHold = getParcelable<StockHold>(ARG_STOCK_HOLD) ?: StockHold()
            quantity = getString(ARG_QUANTITY, "0")
            lotSize = getString(ARG_LOT_SIZE, "1")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = WealthDialogCalculatorEditNumBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }

    override fun onDestroyView() {
        keyboardUtil?.let {
            // Released before super so the keyboard does not outlive the binding's views.
            it.release(true)
            keyboardUtil = null
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewStateHelper.applyTextStyle(mBinding.tvTitle)
        ViewStateHelper.applyTextStyle(mBinding.tvName)

        // 设置股票名称和代码
        mBinding.tvName.text = stockHold.showName
        // Options show only their code; other holdings get the market prefixed and then formatted.
        mBinding.tvCode.text = if (stockHold.isOptions) {
            stockHold.showCode
        } else {
            SymbolFormatter.formatCodeWithMarket(
                "${stockHold.showMarket} ${stockHold.showCode}",
                CounterIdFormatter.isMarketTag(stockHold.showMarket),
                stockHold.showMarket
            )
        }

        // 负持仓时显示负号
        val isShortPosition = NumberParser.parseDecimal(stockHold.available_quantity) < BigDecimal.ZERO
        mBinding.tvNegativeSign.visibility = if (isShortPosition) View.VISIBLE else View.GONE

        // 设置最大可平仓数量提示
        val maxQty = NumberFormatter.formatQuantity(stockHold.available_quantity)
        mBinding.tvInputMaxNum.text = getString(R.string.wealth_max_close_num, maxQty)
        mBinding.tvInputError.text = getString(R.string.wealth_max_close_num_error, maxQty)

        // Listeners must be in place before the prefill below, so that the prefilled text goes
        // through fixInput and updateUI and can enable OK.
        initListener()

        // 初始化输入数量（取绝对值，避免负持仓时输入框展示负数）
        val qtyInput = quantity.toBigDecimalOrNull()?.abs()?.toPlainString() ?: ""
        // An unparseable or zero quantity leaves the field empty, so the user starts from blank
        // with OK disabled.
        if (qtyInput.isNotEmpty() && qtyInput != "0") {
            mBinding.etInputNum.setText(qtyInput)
            mBinding.etInputNum.setSelection(mBinding.etInputNum.text?.length ?: 0)
        }
        mBinding.etInputNum.requestFocus()
    }
}
