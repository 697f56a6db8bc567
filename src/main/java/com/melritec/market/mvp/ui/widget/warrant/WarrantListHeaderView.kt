/*
 * Provides the warrant list header. It inflates its own layout and sends clicks on the filter
 * label and the refresh icon to a shared ListActionCallback. It also exposes its horizontally
 * scrolling column strip. setInitData stores the callback and forwards it to that strip, so clicks
 * made before it is called reach no one.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.callback.ListActionCallback
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.market.R
import unnamed.setTimeThrottledClickListener

class WarrantListHeaderView(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {

    private val scrollParamsView by bindView<WarrantListHeaderScrollView>(R.id.scroll_params_view)
    private val tvFilter by bindView<TextView>(R.id.tv_filter)
    private val ivRefresh by bindView<ImageView>(R.id.iv_refresh)
    private var callback: ListActionCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_warrant_list_header, this, true)
        initView()
    }

    fun initView() {
        // Clicks on the filter label are throttled and reported as onDataCleared, which the list
        // view uses to open its filter sheet.
        tvFilter?.setTimeThrottledClickListener {
            callback?.onDataCleared()
        }
        ivRefresh?.setOnClickListener {
            callback?.onRefresh()
        }
    }

    fun getHeaderScrollView(): WarrantListHeaderScrollView {
        return scrollParamsView
    }

    /**
     * Call this after inflation; the same callback object is also handed to the column strip.
     */
    fun setInitData(callback: ListActionCallback?) {
        this.callback = callback
        scrollParamsView?.setInitData(callback)
    }
}
