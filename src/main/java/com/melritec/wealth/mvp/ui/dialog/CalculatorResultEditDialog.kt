/*
 * A bottom sheet for editing the sold amount of one holding, after which it reopens the calculator
 * result sheet. The constructor carries the calculator's state, and this sheet passes all of it
 * back unchanged except for soldMap. onCreate sets the style, onCreateView inflates the binding,
 * and onViewCreated fills in the labels and attaches a custom number keyboard to the amount field.
 * A text watcher keeps isEffect up to date, and done() writes to soldMap only when isEffect is
 * false.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.melritec.common.global.entity.StockHold
import com.melritec.common.uiLib.keyboard.KeyboardActionListener
import com.melritec.common.uiLib.keyboard.KeyboardUtil
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogCalculatorResultEditBinding
import com.melritec.wealth.util.ProfitColorHelper
import java.math.BigDecimal
import java.util.HashMap
import kotlin.jvm.JvmOverloads
import skin.support.widget.SkinCompatSupportable

class CalculatorResultEditDialog @JvmOverloads constructor(
        private var currency: String,
        private var list: List<StockHold>,
        private var ratiosMap: java.util.HashMap<String?, String?>,
        private var marginContent: BigDecimal,
        private var stockHold: StockHold,
        private val soldMap: HashMap<String?, BigDecimal?>) : BottomSheetDialogFragment(), SkinCompatSupportable {

    private lateinit var mBinding: DialogCalculatorResultEditBinding
    private var keyboardUtil: KeyboardUtil? = null
    // true while the entered amount is invalid, which blocks saving it
    private var isEffect = false


    /**
     * Both the keyboard's Done and hide actions end up here. Invalid input returns early, so the
     * sheet stays open. Empty text leaves any existing soldMap entry untouched. A valid entry is
     * floored to two decimals, so "12.349" is stored as 12.34 under the holding's counter_id.
     */
    private fun done() {
        if (isEffect) {
            return
        }
        if (mBinding.etAmount.text.isNotEmpty()) {
            soldMap[stockHold.counter_id] = mBinding.etAmount.text.toString().toBigDecimal()
                    .setScale(2, BigDecimal.ROUND_FLOOR)
        }
        goBack()
    }

    /**
     * The close and back buttons call this directly, so they skip saving. The new result sheet
     * receives the same soldMap object, so it sees any entry done() just wrote. It is shown only
     * if a fragment manager can be found from this view, but this sheet is dismissed either way.
     */
    private fun goBack() {
        val dialog = CalculatorResultDialog(currency, list, ratiosMap, marginContent, soldMap)
        ProfitColorHelper.findFragmentManagerFromView(view)?.let { manager ->
            dialog.show(manager, "CalculatorResultDialog")
        }
        dismiss()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        mBinding.ivClose.setOnClickListener {
            goBack()
        }
        mBinding.ivBack.setOnClickListener {
            goBack()
        }
        // Binds the custom keyboard to etAmount in "num" mode, and its callbacks route to done().
        keyboardUtil = KeyboardUtil(activity, mBinding.viewKeyboard)
        keyboardUtil!!.setInputType("num")
        keyboardUtil!!.setListener(object : KeyboardActionListener {
            override fun onDone(text: String) {
                done()
            }

            override fun onHide(text: String) {
                done()
            }
        })
        keyboardUtil!!.bindEditText(mBinding.etAmount)
        // Returning false leaves the touch unconsumed, so the field still handles it as usual.
        mBinding.etAmount.setOnTouchListener { _, _ ->
            return@setOnTouchListener false
        }
        val colorA = Color.parseColor("#FF4040")
        val colorB = Color.parseColor("#C8C7CC")
        mBinding.etAmount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A leading dot marks the input invalid and colours the underline, but does not
                // show the tip.
                if (s.toString().isNotEmpty() && s.toString().startsWith(".")) {
                    isEffect = true
                    mBinding.line.setBackgroundColor(colorA)
                } else if (s.toString().isNotEmpty()
                        && NumberUtils.parseBigDecimal(s.toString()) > stockHold.netValue.abs()) {
                    mBinding.tvInputTip.visibility = View.VISIBLE
                    mBinding.line.setBackgroundColor(colorA)
                    isEffect = true
                } else {
                    mBinding.tvInputTip.visibility = View.INVISIBLE
                    mBinding.line.setBackgroundColor(colorB)
                    isEffect = false
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }




    private fun initView() {
        mBinding.tvTitle.text = getString(R.string.wealth_sold_edit)
        mBinding.tvName.text = String.format("%s(%s)", stockHold.showName, stockHold.currency)
    }

    override fun applySkin() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.bottom_sheet_dialog_style)
        // With cancelling off, tapping outside or pressing back does not dismiss the sheet, so
        // leaving it always goes through goBack().
        isCancelable = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflates without a parent container. The binding must exist before onViewCreated touches
        // mBinding.
        mBinding = DialogCalculatorResultEditBinding.inflate(LayoutInflater.from(context))
        return mBinding.root
    }


}
