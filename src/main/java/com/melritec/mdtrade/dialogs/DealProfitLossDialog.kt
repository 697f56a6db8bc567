/*
 * Shows a dialog that hosts a DealProfitLossFragment for a counter ID and default quantity, styled
 * for day or night mode from the account service. Once the view exists, it posts a HighlightInfo
 * event, places the fragment into fl_container with a child transaction and registers as an
 * account-switch listener, which onDestroy removes. The dialog dismisses itself when it stops or
 * when the capital account switches.
 */
package com.melritec.mdtrade.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.melritec.common.R
import com.melritec.common.global.entity.CapitalAccountItem
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import common.view.widget.CapitalAccountSwitchListener
import com.melritec.mdtrade.fragment.DealProfitLossFragment
import events.HighlightInfo
import app.events.EventBusHelper

class DealProfitLossDialog(
    activity: Activity,
    var counterId: String?,
    var defaultQuantity: String?
) : DialogFragment(), CapitalAccountSwitchListener {

    /**
     * Kept from the constructor because onCreateDialog builds the Dialog on this activity.
     */
    var hostActivity: Activity = activity

    /**
     * Resolved once per instance through the router; the cast throws ClassCastException if the
     * returned object is not an AccountService.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().get() as AccountService

    /**
     * Recomputed on every read, so the style follows the current dark-mode flag at the moment the
     * dialog is created.
     */
    val fitMelriTecStyleRes: Int
        get() {
            val isNightTheme = accountService.isDarkMode
            return if (isNightTheme) R.style.warp_navigation_bar_dialog_style_night
            else R.style.warp_navigation_bar_dialog_style
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on hostActivity rather than the fragment's own context, using the
        // style chosen by fitMelriTecStyleRes.
        return Dialog(hostActivity, fitMelriTecStyleRes)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.melritec.trade.R.layout.deal_dialog_profit_loss, container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBusHelper.post(HighlightInfo())
        val fragmentTransaction = childFragmentManager.beginTransaction()
        val profitLossFragment = DealProfitLossFragment.newInstance(counterId, defaultQuantity).apply {
            setDialog(this@DealProfitLossDialog)
        }
        fragmentTransaction.replace(com.melritec.trade.R.id.fl_container, profitLossFragment)
        fragmentTransaction.commit()
        // Paired with the removal in onDestroy; if the view is recreated, this registers again.
        accountService.addAccountSwitchListener(this)
    }


    override fun onStop() {
        super.onStop()
        // Because of this, the dialog does not outlive its host leaving the foreground; the
        // state-loss variant avoids an exception once state has been saved.
        dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        accountService.removeAccountSwitchListener(this)
    }

    override fun onCapitalAccountSwitch(account: CapitalAccountItem?) {
        dismissAllowingStateLoss()
    }
}
