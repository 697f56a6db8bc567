/*
 * Wraps opening the group-creation prompt as a no-argument function, using the dialog's activity
 * only when it is an FBaseActivity.
 */
package com.melritec.market.mvp.ui.dialog

import com.melritec.common.base.FBaseActivity
import com.melritec.market.mvp.ui.utils.StockGroupHelper

internal class CreateGroupAction(private val dialog: StockListManagerDialog) :
    (() -> Unit) by {
        StockGroupHelper.showCreateDialog(dialog.activity as? FBaseActivity<*>)
    }
