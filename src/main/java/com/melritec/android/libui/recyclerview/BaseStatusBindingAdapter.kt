/*
 * Adapter base that puts a FrameLayout of status views in the list's empty-view slot and switches
 * which child is visible. Each child is tagged with a status key under R.id.custom_tag. showStatus
 * records the status and makes sure the empty view is in the layout, clearing the layout on the
 * first call; it then shows only the child whose tag equals the key. onCreateViewHolder hands the
 * status layout to the empty-view row while data is empty, and refresh shows the empty status
 * before notifying. setStatusConfig and setRetryAction should be called before showing a status.
 */
package com.melritec.android.libui.recyclerview

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.widget.DataEmptyView
import com.melritec.common.R
import com.melritec.common.kotlin.expansion.notifyDataSetChangedSafely
import global.melritec.libpierui.adapter.BaseBindingAdapter
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import appcontext.AppContextHolder

/**
 * The default list is cast to a MutableList for the base adapter; a null argument passes through
 * as null.
 */
abstract class BaseStatusBindingAdapter<P : ViewDataBinding, T>(data: List<T>? = ArrayList()) :
    BaseBindingAdapter<P, T>(data as MutableList<T>?) {

    object StatusKeys {
        const val SHOW_ORIGINAL_STATE = "show_original_state"
        const val SHOW_EMPTY = "show_empty"
        const val SHOW_INTERNET_ERROR = "show_internet_error"
        const val SHOW_INTERNET_ERROR_RETRY = "show_internet_error_retry"
    }

    private var initialized = false //是否已经初始化
    private var animationDrawable: AnimationDrawable? = null
    private var retryAction: (() -> Unit)? = null
    private var configAction: ((StatusConfig) -> Unit)? = null

    init {
        // Both flags are true so header and footer rows still show while the empty view is
        // displayed.
        setHeaderFooterEmpty(true, true)
    }

    private fun isDataEmpty() = data.isEmpty()
    /**
     * Acts only when emptyLayout is a FrameLayout, and works on its first child. A fresh
     * StatusConfig is filled by configAction on each call, so the config is re-read every time.
     * Without configAction, only gravity and size are set.
     */
    private fun applyEmptyLayout(frameLayout: FrameLayout, emptyLayout: View) {
        if (emptyLayout is FrameLayout) {
            val childAt: View = emptyLayout.getChildAt(0)
            var childHeight = -1
            val action = configAction
            if (action != null) {
                val statusConfig = StatusConfig()
                action.invoke(statusConfig)
                if (childAt is DataEmptyView) {
                    val dataEmptyView: DataEmptyView = childAt
                    val dataEmptyRb = dataEmptyView.getDataEmptyRb()
                    val dataEmptyTv = dataEmptyView.getDataEmptyTv()
                    val dataEmptyIv = dataEmptyView.getDataEmptyIv()
                    // 0 and 8 are View.VISIBLE and View.GONE.
                    dataEmptyView.setSpaceVisiby(if (statusConfig.spaceVisible) 0 else 8)
                    dataEmptyRb.setVisibleOrGone(statusConfig.retryAction != null)
                    dataEmptyRb.setTimeThrottledClickListener {
                        statusConfig.retryAction?.invoke()
                    }
                    dataEmptyRb.text = statusConfig.buttonText
                    // An empty message or a null icon keeps what the view already shows, but
                    // buttonText is always written, even when empty.
                    if (statusConfig.message.isNotEmpty()) {
                        dataEmptyTv.text = statusConfig.message
                    }
                    val icon: Drawable? = statusConfig.icon
                    if (icon != null) {
                        dataEmptyIv.setImageDrawable(icon)
                    }
                    dataEmptyIv.setVisibleOrGone(statusConfig.iconVisible)
                    childHeight = statusConfig.childHeight
                    //frameLayout高度
                    val layoutParams1 = frameLayout.getLayoutParams()
                    layoutParams1.height = statusConfig.frameHeight
                    frameLayout.setLayoutParams(layoutParams1)
                }
            }
            val layoutParams2 = childAt.getLayoutParams() as FrameLayout.LayoutParams
            layoutParams2.gravity = Gravity.CENTER
            // Width -1 is MATCH_PARENT; childHeight stays -1 unless a config set it.
            val layoutParams = FrameLayout.LayoutParams(-1, childHeight)
            layoutParams.gravity = Gravity.CENTER
            emptyLayout.setLayoutParams(layoutParams)
        }

    }

    private fun inflateStatusView(@LayoutRes res: Int, viewGroup: ViewGroup?, status: String?) {
        val inflate = LayoutInflater.from(viewGroup?.context)
            .inflate(res, viewGroup, false)
        addStatusView(inflate, status)
    }

    /**
     * Keeps at most one child per status: a child with the same tag is removed before the new view
     * is added hidden. The error view's handler reads retryAction at click time, so a later
     * setRetryAction still takes effect.
     */
    private fun addStatusView(view: View, status: String?) {
        view.setTag(R.id.custom_tag, status)
        val childCount = getStatusLayout().childCount
        var child: View? = null
        for (i in 0 until childCount) {
            if (getStatusLayout().getChildAt(i).getTag(R.id.custom_tag) == status) {
                child = getStatusLayout().getChildAt(i)
                break
            }
        }
        if (child != null) {
            getStatusLayout().removeView(child)
        }
        if (status == StatusKeys.SHOW_EMPTY) {
            setEmptyView(view)
        }
        if (status == StatusKeys.SHOW_INTERNET_ERROR) {
            view.setTimeThrottledClickListener {
                retryAction?.invoke()
            }
        }
        view.setVisibleOrGone(false)
        getStatusLayout().addView(view)
    }

    /**
     * Returns the first child whose tag equals status; a null status matches children with no tag.
     */
    private fun findStatusView(status: String?): View? {
        val childCount = getStatusLayout().childCount
        for (i in 0 until childCount) {
            if (getStatusLayout().getChildAt(i).getTag(R.id.custom_tag) == status) {
                return getStatusLayout().getChildAt(i)
            }
        }
        return null
    }

    /**
     * Built on first use with the adapter's context if set, otherwise the application context. The
     * context is fixed at creation.
     */
    private val statusLayoutLazy = lazy {
        FrameLayout(mContext ?: AppContextHolder.getAppContext())
            .apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
    }

    private fun getStatusLayout() = statusLayoutLazy.value

    private var currentStatus: String = StatusKeys.SHOW_ORIGINAL_STATE

    /**
     * Handles three cases. An existing empty view not yet in the layout is tagged and added
     * without applying config. A missing one is created with the default image and message, then
     * configured, tagged and added. One already present is only reconfigured.
     */
    private fun showEmptyView() {
        val flex = getStatusLayout()
        val currentEmptyView = emptyView
        if (currentEmptyView != null) {
            if (flex.indexOfChild(currentEmptyView) == -1) {
                currentEmptyView.setTag(R.id.custom_tag, StatusKeys.SHOW_EMPTY)
                flex.addView(currentEmptyView)
                return
            }
        }
        if (emptyView == null) {
            emptyView = DataEmptyView(flex.context).apply {
                showImageAndMessage(R.mipmap.common_list_empty, R.string.common_no_data)
            }
            emptyView?.let {
                applyEmptyLayout(getStatusLayout(), it)
            }
            emptyView?.setTag(R.id.custom_tag, StatusKeys.SHOW_EMPTY)
            flex.addView(emptyView)
        } else {
            emptyView?.let { applyEmptyLayout(getStatusLayout(), it) }
        }
    }

    private fun clearChildren(viewGroup: ViewGroup) {
        viewGroup.removeAllViews()
    }

    fun setStatusConfig(build: (StatusConfig) -> Unit) {
        configAction = build
    }

    fun setRetryAction(call: () -> Unit) {
        retryAction = call
    }

    fun setLayoutSize(width: Int, height: Int) {
        getStatusLayout().layoutParams = ViewGroup.LayoutParams(width, height)
    }

    class StatusConfig {
        var icon: Drawable? = null
        var iconVisible = true
        var message = ""
        var retryAction: (() -> Unit)? = null
        var buttonText = ""
        var childHeight = -1
        var frameHeight = -1
        var spaceVisible = true
    }


    /**
     * Only an empty list switches the status; a non-empty list keeps the current one. Without an
     * attached RecyclerView, the plain notify is used.
     */
    fun refresh() {

        if (isDataEmpty()) {
            showStatus(StatusKeys.SHOW_EMPTY)
        }
        if (recyclerView == null) {
            notifyDataSetChanged()
        } else {
            getRecyclerView()?.notifyDataSetChangedSafely()
        }
    }

    /**
     * 切换状态
     */
    fun showStatus(status: String) {
        currentStatus = status
        // The first call removes every child, so status views added before the first showStatus
        // are dropped.
        if (!initialized) {
            initialized = true
            clearChildren(getStatusLayout())
            showEmptyView()
        } else {
            showEmptyView()
        }
        val childCount = getStatusLayout().childCount
        for (i in 0 until childCount) {
            if (getStatusLayout().getChildAt(i).getTag(R.id.custom_tag) == status) {
                getStatusLayout().getChildAt(i).setVisibleOrGone(true)
            } else {
                getStatusLayout().getChildAt(i).setVisibleOrGone(false)
            }
        }
        // The animation runs only in the original state and is stopped in every other state.
        if (status == StatusKeys.SHOW_ORIGINAL_STATE) {
            animationDrawable?.start()
        } else {
            animationDrawable?.stop()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Stored before the status layout may be lazily created, so a layout first built here uses
        // the parent's context.
        mContext = parent.context
        // The status layout is used only for the empty-view type while data is empty; otherwise
        // the base adapter builds the holder.
        if (viewType == BaseQuickAdapter.EMPTY_VIEW && isDataEmpty()) {
            return createBaseViewHolder(getStatusLayout())
        }
        return super.onCreateViewHolder(parent, viewType)
    }
}
