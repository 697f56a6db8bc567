/*
 * Runs an EditText's input through an ordered chain of rules after each edit and reports the text
 * and its parsed value to a listener. The raw value is reported first. When the rules change the
 * text, the field is rewritten and the listener is notified again with the corrected value. Rules
 * run in the order they were added.
 */
package app.input

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.melritec.common.utils.TextInputUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R
import appcontext.AppContextHolder

class RuleTextWatcher(
    var editText: EditText?,
    var listener: Listener?
) : TextWatcher {
    /**
     * Placeholder text counts as no input, just like an empty field.
     */
    private var placeholder = AppContextHolder.appContext().getString(R.string.market_market)
    private val rules = mutableListOf<InputRule>()

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        val textString = s?.toString() ?: ""
        // Reports 0.0 and skips the rules, so placeholder or empty text is never rewritten.
        if (textString == placeholder || textString.isEmpty()) {
            listener?.onValueChanged(textString, 0.0)
            return
        }
        var value = NumberUtils.parseDouble(textString)
        // The listener gets the unmodified value before any rule runs, so it may briefly see an
        // out-of-range number.
        listener?.onValueChanged(textString, value)
        try {
            val modifyText = applyRules(textString)
            // The field is rewritten only when some rule changed the text.
            if (textString != modifyText) {
                TextInputUtils.setTextAndMoveCursor(editText, modifyText)
                value = NumberUtils.parseDouble(modifyText)
                listener?.onValueChanged(modifyText, value)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns this so calls can be chained; the order of calls sets the order of the rules.
     */
    fun addRule(rule: InputRule): RuleTextWatcher {
        rules.add(rule)
        return this
    }

    private fun applyRules(input: String): String {
        var ret = input
        for (rule in rules) {
            ret = rule.apply(ret)
            // An empty result ends the chain, e.g. LeadingDotRule turns ".5" into "" and later
            // rules are skipped.
            if (ret.isEmpty()) {
                break
            }
        }
        return ret
    }

    interface Listener {
        fun onValueChanged(textString: String?, value: Double)
    }
}
