package com.melritec.mdtrade.dialogs

import android.content.Context
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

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

    /** Shows the dialog over the context's activity; nothing when that is not a live FragmentActivity. */
    fun show(context: Context?) {
        val activity = context as? FragmentActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) return
        show(activity.supportFragmentManager, javaClass.simpleName)
    }
}
