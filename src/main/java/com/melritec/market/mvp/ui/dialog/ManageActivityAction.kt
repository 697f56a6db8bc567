/*
 * Wraps launching the stock list management screen from the dialog's context as a no-argument
 * function.
 */
package com.melritec.market.mvp.ui.dialog

import com.melritec.market.mvp.ui.activity.StockListManageActivity

internal class ManageActivityAction(private val dialog: StockListManagerDialog) :
    (() -> Unit) by {
        StockListManageActivity.start(dialog.context)
    }
