/*
 * Runnable that clears the RecyclerView's notify-queue tag, then runs the given block. When the
 * block is null, it calls notifyDataSetChangedSafely instead, but only if the weakly held view
 * still exists.
 */
package com.melritec.common.kotlin.expansion

import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.R
import java.lang.ref.WeakReference

internal class RecyclerBlockTask(
        val weakView: WeakReference<RecyclerView>,
        val block: (() -> Unit)?
) : Runnable {
    override fun run() {
        weakView.get()?.setTag(R.id.recyclerview_notify_queue, null)
        block?.invoke() ?: weakView.get()?.apply {
            notifyDataSetChangedSafely()
        }
    }
}
