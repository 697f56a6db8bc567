/*
 * Lists the three side filters with their label text; value is the tab index DirectionDialog
 * selects and reports.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

import androidx.annotation.StringRes
import com.melritec.market.R

enum class OptionDirection(@StringRes val nameRes: Int, val value: Int) {
    ALL(R.string.option_chain_all_direction, 0),

    CALL(R.string.option_chain_call_direction, 1),

    PUT(R.string.option_chain_put_direction, 2)

}
