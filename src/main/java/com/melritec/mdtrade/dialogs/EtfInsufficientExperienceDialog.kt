/*
 * Shows a dialog with a title, a close icon and two buttons, and passes the user's choice to an
 * optional ActionListener. Launcher.show builds the dialog, stores the listener and shows it
 * tagged with the class's simple name. preInit wires each button to dismiss and then notify.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.trade.R

class EtfInsufficientExperienceDialog : BaseDialog() {

    interface ActionListener {
        fun onGotIt()
        fun onReassess(dialog: EtfInsufficientExperienceDialog)
    }

    /**
     * Set only by Launcher.show as a plain field, so a dialog the system recreates with the no-arg
     * constructor has a null listener.
     */
    private var listener: ActionListener? = null

    override fun getContentLayoutResId(): Int = R.layout.dialog_etf_insufficient_experience_content

    override fun preInit() {
        setTitle(R.string.etf_risk_insufficient_experience_title)
        setCloseIconVisable(true)
        setTitleStart()
        // Each button dismisses first and then notifies; with a null listener a click only closes
        // the dialog.
        setLeftBtn(R.string.etf_risk_insufficient_experience_btn_got_it) {
            dismiss()
            listener?.onGotIt()
        }
        setRightBtn(R.string.etf_risk_insufficient_experience_btn_reassess) {
            dismiss()
            // Passes the dialog itself so the caller can use it in its reassess handling.
            listener?.onReassess(this)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off back-press and outside-touch dismissal, so the buttons end the dialog.
        setCancelable(false)
    }

    companion object Launcher {
        fun show(
            fragmentManager: FragmentManager,
            listener: ActionListener? = null
        ) {
            val dialog = EtfInsufficientExperienceDialog()
            dialog.listener = listener
            dialog.show(fragmentManager, EtfInsufficientExperienceDialog::class.java.simpleName)
        }
    }
}
