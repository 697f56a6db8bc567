package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet

/**
 * The option leg page's row of what may be bought or sold (DealFragmentDealOptionLegBinding's
 * dealQuantityEnable): the deal page's quantity row, wired by the leg page like its other widgets
 * (watcher, page contract).
 */
open class DealOptionLegQuantityEnableView(context: Context, attrs: AttributeSet?) :
    DealQuantityEnableView(context, attrs)
