/*
 * Wraps an EditText in a vertical skinnable layout with a tip label, an error-tip label, an
 * underline and an optional tag, and checks each edit against the configured rules. Every text
 * change runs validateInput, which picks one rule (SWIFT length, bank-code length, regex, then max
 * length) and passes the result through setMInputInvalid into refreshErrorState. refreshErrorState
 * stores errorShown, decides whether the error tip shows, adjusts bottom padding and text colours,
 * and then calls refreshUnderline, whose colour depends on errorShown and editable. Most setters
 * only store a value that applies on the next edit or refresh; setInputMatchRegex revalidates at
 * once.
 */
package com.melritec.android.libui.edittext

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.EditText
import appcontext.AppContextHolder
import com.melritec.android.libui.R
import com.melritec.android.libui.databinding.WealthViewEditVerticalBinding
import com.melritec.common.kotlin.extends_.intDpToPx
import java.util.regex.Pattern
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

@Suppress("NonAsciiCharacters","LongParameterList","ComplexMethod","CognitiveComplexMethod")
class WealthEditVerticalView(context: Context?, attrs: AttributeSet?) :
        SkinCompatLinearLayout(context, attrs) {
    private var swiftCode: Boolean = false
    private var bankCode: Boolean = false
    /**
     * When true the error tip stays visible whenever it has text, whatever errorShown is; the init
     * block turns it on.
     */
    private var errorTipResident = false
    private var contentChangeListener: WealthContentChangeListener? = null
    /**
     * Last value passed to refreshErrorState; refreshUnderline and the error-tip setters reuse it.
     */
    private var errorShown = false
    /**
     * -1 means no length limit in validateInput; any other value flags longer input, e.g. max 5
     * makes "123456" invalid.
     */
    private var maxLength = -1
    /**
     * Colour resource id for the error tip when no error is shown, resolved through
     * SkinCompatResources in refreshErrorState.
     */
    private var tipNormalColor = R.color.text_color_2

    // 字段内容字体颜色，需传入字体颜色资源id
    private var contentTextColor = R.color.color_neutral_colour_11
    private var editable = true
    private var bold = true
    /**
     * Empty means no regex check; otherwise the whole input must match.
     */
    private var inputRegex = ""
    /**
     * Written by every validation and read back by isInputValid.
     */
    private var inputInvalid = false
    /**
     * Inflating with this as parent attaches the layout's views directly to this LinearLayout.
     */
    private var binding = WealthViewEditVerticalBinding.inflate(LayoutInflater.from(context),this)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_VERTICAL
        // A tap anywhere on the row moves focus to the input field.
        this.setOnClickListener {
            binding.etInput.requestFocus()
        }
        // Runs refreshErrorState once, so tip visibility, padding, colours and underline start out
        // consistent.
        setErrorTipResident(true)
        binding.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // Validation runs before the listener is told, so a listener calling isInputValid sees
            // the flag for the new text.
            override fun afterTextChanged(editable: Editable) {
                validateInput(editable.toString())
                contentChangeListener?.onContentChanged()
                updateTypeface()
            }
        })
    }

    /**
     * 根据输入内容及加粗设置刷新输入框字体
     */
    private fun updateTypeface() {
        // Empty text always uses the normal face, so the hint is never bold whatever bold is set
        // to.
        if (!TextUtils.isEmpty(getInput())) {
            if (bold) {
                binding.etInput.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD))
            } else {
                binding.etInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
            }
        } else {
            binding.etInput.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL))
        }
    }

    /**
     * 设置输入框内容字体加粗
     *
     * @param isBold 是否加粗
     */
    private fun setBold(isBold: Boolean) {
        bold = isBold
        refreshUnderline()
    }

    private fun setMInputInvalid(inputInvalid: Boolean) {
        this.inputInvalid = inputInvalid
        refreshErrorState(inputInvalid)
    }

    private fun setMInputMatchRegex(inputMatchRegex: String) {
        this.inputRegex = inputMatchRegex
        validateInput(binding.etInput.getText().toString())
    }

    /**
     * Applies a single rule per call: empty text is never flagged, and swiftCode wins over
     * bankCode, either of which skips the regex and length checks.
     */
    private fun validateInput(input: String) {
        if (TextUtils.isEmpty(input)) {
            setMInputInvalid(false)
            return
        }
        val length : Int = input.length
        if (swiftCode) {
            // isValidSwiftCode returns true for lengths other than 8 or 11, so a 9-character entry
            // is flagged and an 8-character one is not.
            setMInputInvalid(isValidSwiftCode(input))
            return
        } else if (bankCode) {
            // isValidBankCode returns true for any length but 3, and true here means flagged.
            setMInputInvalid(isValidBankCode(input))
            return
        }
        if(!TextUtils.isEmpty(inputRegex)){
            // Compiled on every call; matches() needs the whole input to fit, so a partial match
            // still flags the field.
            if(!Pattern.compile(inputRegex).matcher(input).matches()){
                setMInputInvalid(true)
                return
            }
        }
        if (-1 == maxLength) {
            setMInputInvalid(false)
        } else {
            setMInputInvalid(length > maxLength)
        }
    }

    fun setHintAndTipRes(resId : Int , resTipId : Int){
        val resHit = context.getString(resId)
        val tipStr = context.getString(resTipId)
        setHintAndTip(resHit,tipStr)
    }

    fun setHintAndTip(resHit : String,tipStr : String){
        binding.etInput.hint = resHit
        binding.tvTip.text = tipStr
    }

    /**
     * The same string goes to the hint and the tip label.
     */
    fun setHint(resId: Int) {
        val res = this.resources.getString(resId)
        binding.etInput.hint = res
        binding.tvTip.text = res
    }

    /**
     * Only stored; the new limit is checked on the next text change, not against the current text.
     */
    fun setMax(max: Int) {
        this.maxLength = max
    }

    fun setErrorTip(resId: Int) {
        // Zero or negative ids are ignored, so the current error text stays.
        if (resId <= 0) {
            return
        }
        val res = context.getString(resId)
        setErrorTip(res)
    }

    /**
     * Keeps the current error state and only re-evaluates visibility, since an empty error text
     * hides the tip.
     */
    fun setErrorTip(res: String) {
        binding.tvErrorTip.text = res
        refreshErrorState(errorShown)
    }

    /**
     * Stored only; the colour is applied on the next refreshErrorState call.
     */
    fun setContentTextViewColor(textColorId: Int) {
        this.contentTextColor = textColorId
    }

    fun setMaxWithErrorTip(max: Int, errorTipId: Int) {
        this.maxLength = max
        setErrorTip(errorTipId)
    }


    /**
     * 除了设置最大输入长度，其他的关于输入内容性质自动满足
     * 仅限制最大长度，其他自由输入
     *
     * @param max 输入框最大长度
     */
    fun setInputMaxLength(max: Int) {
        // Replaces every existing filter, including one set by setInputFilter; the LengthFilter
        // blocks extra characters, unlike setMax, which lets them in and flags them.
        binding.etInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(max))
    }

    fun setInputFilter(inputFilter: InputFilter) {
        binding.etInput.filters = arrayOf(inputFilter)
    }

    fun setInputFilter(inputFilter: Array<InputFilter>) {
        binding.etInput.filters = inputFilter
    }

    /**
     * The user can no longer focus or type, but setInput still changes the text; the underline
     * turns line_color unless an error is shown.
     */
    fun disableInput() {
        binding.etInput.isFocusable = false
        binding.etInput.isFocusableInTouchMode = false
        editable = false
        refreshUnderline()
    }

    fun enableInput() {
        binding.etInput.isFocusable = true
        binding.etInput.isFocusableInTouchMode = true
        editable = true
        refreshUnderline()
    }

    /**
     * Takes effect from the next edit; when both this and the SWIFT flag are set, the SWIFT rule
     * is used.
     */
    fun setIsBankCode(isBank: Boolean) {
        bankCode = isBank
    }

    fun setIsSwiftCode(swiftCode: Boolean) {
        this.swiftCode = swiftCode
    }

    /**
     * Fires the TextWatcher, so the new text is validated and the listener is called.
     */
    fun setInput(input: String?) {
        binding.etInput.setText(input)
    }

    fun setInputType(inputType: Int) {
        binding.etInput.inputType = inputType
    }

    /**
     * Reapplies the current errorShown so tip visibility follows the new mode at once.
     */
    fun setErrorTipResident(errorTipResident: Boolean) {
        this.errorTipResident = errorTipResident
        refreshErrorState(errorShown)
    }

    /**
     * validateInput calls this with each validation result, so an error look forced by a caller is
     * overwritten on the next edit.
     */
    fun refreshErrorState(errorShow: Boolean) {
        errorShown = errorShow
        // No error text hides the tip; otherwise resident mode shows it, and non-resident mode
        // shows it only while an error is active.
        if (TextUtils.isEmpty(binding.tvErrorTip.getText().toString())) {
            binding.tvErrorTip.visibility = GONE
        } else {
            if (errorTipResident) {
                binding.tvErrorTip.visibility = VISIBLE
            } else {
                if (errorShown) {
                    binding.tvErrorTip.visibility = VISIBLE
                } else {
                    binding.tvErrorTip.visibility = GONE
                }
            }
        }

        // 调整输入框间距
        if (binding.tvErrorTip.visibility == VISIBLE) {
            // Bottom padding is 34dp while the error tip shows and 14dp otherwise; the colours
            // below then switch to color_tip_50 during an error.
            binding.etInput.setPaddingRelative(binding.etInput.getPaddingStart(), binding.etInput.getPaddingTop(), binding.etInput.getPaddingEnd(), 34.intDpToPx().toInt())
        } else {
            binding.etInput.setPaddingRelative(binding.etInput.getPaddingStart(), binding.etInput.getPaddingTop(), binding.etInput.getPaddingEnd(), 14.intDpToPx().toInt())
        }

        // 调整输入框错误提示字体颜色
        binding.tvErrorTip.setTextColor(SkinCompatResources.getColor(AppContextHolder.getContext(), if (errorShow) R.color.color_tip_50 else this.tipNormalColor))

        // 调整输入框内容字体颜色
        binding.etInput.setTextColor(SkinCompatResources.getColor(AppContextHolder.getContext(), if (errorShow) R.color.color_tip_50 else this.contentTextColor))
        // Runs last so the underline uses the errorShown value just stored.
        refreshUnderline()
    }

    /**
     * Colour priority: the error colour first, then line_color when disabled, otherwise
     * color_neutral_colour_100.
     */
    fun refreshUnderline() {
        if (errorShown) {
            binding.vLine.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_tip_50))
            return
        }
        if (!editable) {
            binding.vLine.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.line_color))
            return
        }
        binding.vLine.setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.color_neutral_colour_100))
    }

    fun getEtInput(): EditText {
        return binding.etInput
    }

    fun getInput(): String? {
        return binding.etInput.getText().toString()
    }

    /**
     * Returns true when the field is empty or the last validation set inputInvalid.
     */
    fun isInputValid(): Boolean {
        return TextUtils.isEmpty(binding.etInput.getText().toString()) || inputInvalid
    }

    /**
     * Empty or null gives true; otherwise true for any length except 3, e.g. "12" true and "123"
     * false.
     */
    fun isValidBankCode(bankCode: String?): Boolean {
        return if (TextUtils.isEmpty(bankCode)) {
            true
        } else {
            val length = bankCode!!.length
            length != 3
        }
    }

    /**
     * Empty or null gives true; otherwise false only for lengths 8 and 11.
     */
    fun isValidSwiftCode(swiftCode: String?): Boolean {
        return if (TextUtils.isEmpty(swiftCode)) {
            true
        } else {
            val length = swiftCode!!.length
            8 != length && 11 != length
        }
    }

    /**
     * Unlike the other rule setters, this revalidates the current text immediately.
     */
    fun setInputMatchRegex(match: String) {
        setMInputMatchRegex(match)
    }

    /**
     * 只允许输入大写
     *
     * @param capOnly 为true时，小写输入后会自动修正为大写
     */
    fun setCapOnly(capOnly: Boolean) {
        binding.etInput.setTransformationMethod(CapOnlyTransformationMethod(capOnly))
    }

    /**
     * setBold stores the flag, and updateTypeface then applies it to the current text right away.
     */
    fun setContentTextBold(isBold: Boolean) {
        setBold(isBold)
        updateTypeface()
    }

    /**
     * Stored only; used the next time refreshErrorState runs without an error.
     */
    fun setTipNormalTipColor(tipNormalTipColor: Int) {
        tipNormalColor = tipNormalTipColor
    }

    fun setOnWealthContentChangeListener(listener: WealthContentChangeListener?) {
        contentChangeListener = listener
    }

    fun setDigit(digit: String?) {
        // Limits typed characters to those in digit; a null argument throws because of !!.
        binding.etInput.setKeyListener(DigitsKeyListener.getInstance(digit!!))
    }

    fun setCompoundDrawables(left: Drawable?,
                             top: Drawable?,
                             right: Drawable?,
                             bottom: Drawable?) {
        // The drawables go onto the error tip label, not the input field, placed by relative start
        // and end.
        binding.tvErrorTip.setCompoundDrawablesRelativeWithIntrinsicBounds(left, top, right, bottom)
    }

    fun setTagText(tagText: String) {
        // Shows the tag view; nothing in this class hides it again.
        binding.rbTag.setVisibleOrGone(true)
        binding.rbTag.text = tagText
    }
}
