/*
 * Extension functions that refresh a RecyclerView's adapter without colliding with layout passes
 * or with repeated calls. notifyStatus, notifyStatusItemChanged and notifyItemRangeInserted hand
 * their notify call to runOnMainThread. When the view is in the middle of computing layout, they
 * defer that call with post. The queue variants share one view tag,
 * R.id.recyclerview_notify_queue, as a pending marker: the first call stores a task there and
 * posts it after FRAME_DELAY_MS, and later calls made while the tag is set are only logged.
 * notifyFrameRange rebinds only the on-screen rows of a BaseBindingAdapter.
 */
package com.melritec.common.kotlin.expansion

import android.annotation.SuppressLint
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.callerInfo
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.markStart
import com.melritec.common.kotlin.extends_.printMethodConsume
import com.melritec.common.kotlin.extends_.runOnMainThread
import com.melritec.common.uiLib.listener.DragTouchListener
import global.melritec.libpierui.adapter.BaseBindingAdapter
import java.lang.ref.WeakReference
import kotlin.math.max
import kotlin.math.min

/**
 * Delay in milliseconds before a queued task runs; both queue functions use it.
 */
const val FRAME_DELAY_MS = 16L

/**
 * 更新屏幕内可见范围的Item
 */
internal fun <T, P : ViewDataBinding> RecyclerView?.notifyFrameRange(
    extraCount: Int = 0,
    convert: ((data: T, binding: P?) -> Unit)?,
) {
    if (this == null) {
        return
    }
    // Only a LinearLayoutManager gives the first and last visible positions used below, and only a
    // BaseBindingAdapter carries the data and header count, so any other pairing does nothing.
    if (layoutManager is LinearLayoutManager && adapter is BaseBindingAdapter<*, *>) {
        @Suppress("UNCHECKED_CAST")
        val bindingAdapter = adapter as BaseBindingAdapter<P, T>
        if (bindingAdapter.data.isEmpty()) {
            return
        }
        val manager = layoutManager as LinearLayoutManager

        val headerCount = bindingAdapter.headerLayoutCount
        // Visible positions include header rows, so headerCount is subtracted to index data. For
        // example, 1 header, first visible 3, last visible 8 and 20 items give begin 2 and end 7.
        val begin: Int = max(0, manager.findFirstVisibleItemPosition() - headerCount)
        val end: Int = min(bindingAdapter.data.size - 1, manager.findLastVisibleItemPosition() - headerCount)
        val size = bindingAdapter.data.size
        printMethodConsume("测试屏内更新", { mode = 2 }) {
            // extraCount widens the range past the last visible row, and out-of-range indices are
            // skipped. With end 7, extraCount 2 and 9 items, the loop visits 2..9 and skips 9.
            for (index in begin..end + extraCount) {
                if (index < 0 || index >= size) {
                    continue
                }
                // A visible row may have no holder attached yet, so its refresh is left to the
                // adapter at the header-shifted position.
                val itemView = findViewHolderForAdapterPosition(index + headerCount)
                if (itemView == null) {
                    adapter?.notifyItemChanged(index + headerCount)
                    continue
                }
                // Without convert the adapter rebinds the holder itself; with convert the caller
                // gets the data item and the binding found on the row's view, which may be null.
                if (convert == null) {
                    bindingAdapter.onBindViewHolder(itemView as BaseViewHolder, index + headerCount)
                } else {
                    @Suppress("UNCHECKED_CAST")
                    convert(bindingAdapter.data[index], DataBindingUtil.getBinding(itemView.itemView) as P?)
                }
                markStart("列表item_$index")
            }
        }
    }
}


internal fun <T, P : ViewDataBinding> RecyclerView?.queueNotifyFrameRange(
    extraCount: Int = 0,
    convert: ((data: T, binding: P?) -> Unit)? = null,
) {
    // Only one frame-range task can be pending per view while the tag is set, and the task reaches
    // the view only through a WeakReference.
    if (this != null && adapter != null) {
        if (getTag(R.id.recyclerview_notify_queue) == null) {
            val task = RecyclerNotifyTask<T, P>(WeakReference(this), extraCount, convert)
            setTag(R.id.recyclerview_notify_queue, task)
            postDelayed(task, FRAME_DELAY_MS)
        } else {
            logContent("测试列表刷新", "刷新太快了哥，对象地址:${hashCode()}")
        }
    }
}

/**
 * 通知插入指定范围的Item
 * @param start 插入的起始位置
 * @param count 插入的数量
 */
fun RecyclerView?.notifyItemRangeInserted(start: Int, count: Int) {
    if (this == null || adapter == null) {
        return
    }
    // Any exception from the notify call is swallowed on both paths, with nothing printed.
    runOnMainThread {
        if (isComputingLayout) {
            // 如果正在计算布局，通过post等待计算完成再刷新
            post {
                try {
                    adapter?.notifyItemRangeInserted(start, count)
                } catch (e: Exception) {
                }
            }
        } else {
            try {
                adapter?.notifyItemRangeInserted(start, count)
            } catch (e: Exception) {
            }
        }
    }

}


/**
 * 刷新RecyclerView，如果在更新过程中，通过post等待计算布局后再刷新
 */
@SuppressLint("NotifyDataSetChanged")
fun RecyclerView?.notifyStatus(block: (() -> Unit)? = null) {
    if (this == null || adapter == null) {
        return
    }
    /*
notifyDataSetChanged/notifyItemRangeChanged/notifyItemRangeInserted/notifyItemRangeRemoved 等进行ui相关的API操作必须放在主线程
     */
    runOnMainThread {
        if (isComputingLayout) {
            // 如果正在计算布局，通过post等待计算完成再刷新
            post {
                // block runs only after notifyDataSetChanged returns without throwing; on this
                // path both run after the current layout pass.
                try {
                    adapter?.notifyDataSetChanged()
                    block?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                adapter?.notifyDataSetChanged()
                block?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

/**
 * Refreshes the whole list like [notifyStatus], deferring it with post while layout is being
 * computed, then runs block.
 */
fun RecyclerView?.notifyDataSetChangedSafely(block: (() -> Unit)? = null) {
    notifyStatus(block)
}

internal fun RecyclerView?.queueNotifyStatus(dataChange: Boolean = false, block: (() -> Unit)? = null) {
    if (this == null || adapter == null) {
        return
    }
    // This tag is shared with queueNotifyFrameRange, so a pending task from either function blocks
    // the other.
    val lastQueue = getTag(R.id.recyclerview_notify_queue)
    // dataChange refreshes at once through notifyStatus and bypasses the queue; block is not run
    // on this path.
    if (dataChange) {
        notifyStatus()
    } else {
        if (lastQueue == null) {
            val task = RecyclerBlockTask(WeakReference(this), block)
            setTag(R.id.recyclerview_notify_queue, task)
            logContent("测试列表刷新", "我开始刷新了，对象地址:${hashCode()},调用栈:${callerInfo(2, true)}")
            postDelayed(task, FRAME_DELAY_MS)
        } else {
            logContent("测试列表刷新", "刷新太快了哥，对象地址:${hashCode()}, 调用栈:${callerInfo()}")
        }
    }
}


/**
 * This uses the same deferral as notifyStatus but for one item, and pos goes to the adapter
 * unchanged as an adapter position.
 */
@SuppressLint("NotifyDataSetChanged")
fun RecyclerView?.notifyStatusItemChanged(block: (() -> Unit)? = null, pos: Int) {
    if (this == null || adapter == null) {
        return
    }
    /*
notifyDataSetChanged/notifyItemRangeChanged/notifyItemRangeInserted/notifyItemRangeRemoved 等进行ui相关的API操作必须放在主线程
     */
    runOnMainThread {
        if (isComputingLayout) {
            // 如果正在计算布局，通过post等待计算完成再刷新
            post {
                try {
                    adapter?.notifyItemChanged(pos)
                    block?.invoke()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        } else {
            try {
                adapter?.notifyItemChanged(pos)
                block?.invoke()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}

// 给RecyclerView设置触摸处理代理，触摸事件先交给代理处理一份，本身不消费事件
@SuppressLint("ClickableViewAccessibility")
fun RecyclerView.installTouchProxy() {
    // Each call creates a new proxy, and setOnTouchListener replaces any earlier listener, so only
    // the latest proxy receives events.
    val touchProxy = DragTouchListener(null)
    val onTouchListener = View.OnTouchListener { v, event ->
        touchProxy.onTouch(v, event)
        false
    }
    setOnTouchListener(onTouchListener)
}
