package com.melritec.mdtrade.dialogs

import android.view.WindowManager
import androidx.fragment.app.DialogFragment

/**
 * A dialog that does not hold the page beneath it: touches outside its window go on to the
 * activity (the order-submitted card stays up while the deal page is used).
 */
open class TransportForTouchDialogFragment : DialogFragment() {

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
            clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }
}
