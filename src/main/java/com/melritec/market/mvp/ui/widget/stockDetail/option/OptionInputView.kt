/*
 * Provides a titled text input for the option calculator, with a refresh button, and reports its
 * events to one optional OptionInputCallback. Text edits, focus gain and refresh clicks each call
 * the callback with this view, so one callback can serve several inputs and tell them apart. The
 * focus listener sets the focused flag and the refresh handler clears it. Losing focus in any
 * other way leaves the flag set. Events that happen before setCallback is called are dropped.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.option

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.KeyboardUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewOptionDetailCalculatorInputBinding
import skin.support.constraint.SkinCompatConstraintLayout

class OptionInputView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    private val binding: MarketViewOptionDetailCalculatorInputBinding
    private var focused  = false

    init {
        binding = MarketViewOptionDetailCalculatorInputBinding.inflate(LayoutInflater.from(context),this)
        binding.etInputValue.addTextChangedListener(object : TextWatcher {
            // Runs after every text change, including changes made through setValue, so the
            // callback sees programmatic edits as well as typing.
            override fun afterTextChanged(p0: Editable?) {
                callback?.onInputChanged(this@OptionInputView)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        binding.etInputValue.onFocusChangeListener = object :OnFocusChangeListener{
            override fun onFocusChange(view: View?, hasFocus: Boolean) {
                // Only a gain of focus is handled; losing focus neither clears the flag nor
                // notifies the callback.
                if (hasFocus) {
                    focused = true
                    callback?.onInputFocused(this@OptionInputView)
                }
            }
        }
        binding.ivRefresh.setOnClickListener {
            // Resetting to 0 first makes every click spin a full turn. After the first animation
            // the rotation already stands at 360, so animating to 360 again would not move.
            binding.ivRefresh.rotation = 0f
            binding.ivRefresh.animate().rotation(360f).start()
            focused = false
            binding.etInputValue.clearFocus()
            // The cast requires this view to be created with an Activity context; any other
            // context makes a refresh click throw ClassCastException.
            KeyboardUtils.hideSoftInput((context as Activity))
            callback?.onRefreshClicked(this@OptionInputView)
        }
        binding.llInputContent.background = ShapeDrawables.createSolidDrawable(
                R.color.tag_bg_color,
                intDpToPx(8),
                R.color.transparent,
                0f
        )
    }

    fun getValue():String {
        return binding.etInputValue.text.toString()
    }


    fun setTitle(title:String){
        binding.tvInputTitle.text = title
    }
    fun setValue(value:String){
        binding.etInputValue.setText(value)
    }

    // true once the input gained focus, until the refresh button is clicked
    fun isInputFocused():Boolean {
        return focused
    }

    private var callback : OptionInputCallback? = null

    fun setCallback(call : OptionInputCallback ?){
        this.callback = call
    }

    interface OptionInputCallback{
        fun onInputChanged(it: OptionInputView)
        fun onInputFocused(it: OptionInputView)
        fun onRefreshClicked(it:OptionInputView)
    }
}
