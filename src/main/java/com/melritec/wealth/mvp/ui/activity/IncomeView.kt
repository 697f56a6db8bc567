/*
 * Pairs a title TextView with the number view that shows its income.
 */
package com.melritec.wealth.mvp.ui.activity

import android.widget.TextView
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView

class IncomeView(val titleView: TextView, val incomeView: WealthBlurNumberTextView) {
}
