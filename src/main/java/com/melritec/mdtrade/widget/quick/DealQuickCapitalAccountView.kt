package com.melritec.mdtrade.widget.quick

import android.content.Context
import android.util.AttributeSet
import com.melritec.mdtrade.widget.normal.DealCapitalAccountView

/**
 * The quick order drawer's capital account row: the deal page's account view (switching the
 * account reloads the order info); the drawer tags it "mode_normal"/"mode_intraday" for its
 * click tracking.
 */
class DealQuickCapitalAccountView(context: Context, attrs: AttributeSet?) : DealCapitalAccountView(context, attrs)
