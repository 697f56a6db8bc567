package com.melritec.market.mvp.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable

/**
 * The resting background of the trade rows (ticker, trade list, trade details): clear, so a row
 * flashed in the rise or fall colour goes back to plain when the list moves on. One instance is
 * shared by the rows of a list.
 */
class HighlightDrawable : ColorDrawable(Color.TRANSPARENT)
