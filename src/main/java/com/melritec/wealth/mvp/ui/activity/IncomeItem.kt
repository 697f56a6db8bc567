/*
 * Holds one income row: a title, a BigDecimal amount and an optional click handler.
 */
package com.melritec.wealth.mvp.ui.activity

import android.view.View
import java.math.BigDecimal

class IncomeItem(val title: String, val income: BigDecimal, val clickCb: View.OnClickListener?) {
}
