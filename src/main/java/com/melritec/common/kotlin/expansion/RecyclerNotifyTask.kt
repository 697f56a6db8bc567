/*
 * Runnable that clears the RecyclerView's notify-queue tag. If the weakly held view still exists,
 * it calls notifyFrameRange with the extra count and the optional per-item convert callback.
 */
package com.melritec.common.kotlin.expansion

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.R
import java.lang.ref.WeakReference

internal class RecyclerNotifyTask<T, P : ViewDataBinding>(
        val weakView: WeakReference<RecyclerView>,
        val extraCount: Int = 0,
        val convert: ((T, P?) -> Unit)?
) : Runnable {
    override fun run() {
        weakView.get()?.setTag(R.id.recyclerview_notify_queue, null)
        weakView.get()?.let { recyclerView ->
            recyclerView.notifyFrameRange(extraCount, convert)
        }
    }
}
