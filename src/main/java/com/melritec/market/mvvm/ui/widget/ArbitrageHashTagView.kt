/*
 * Shows a hashtag header made of an icon, a "#name" title and a description, and opens the hashtag
 * comment container when any of the three is tapped. setViewModel stores and binds the model,
 * wires the click listeners, and subscribes to the icon, title and description LiveData. It then
 * starts fetchContainer and keeps the returned request so that detaching the view can cancel it.
 * Icon bitmaps arrive through a nested callback that holds this view.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import app.callback.CompletionCallback
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.core.network.RequestCall
import com.melritec.market.R
import com.melritec.market.databinding.ArbitrageCircleAndHotNewsBinding
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatLinearLayout

class ArbitrageHashTagView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {
    private val binding = DataBindingUtil.inflate<ArbitrageCircleAndHotNewsBinding>(LayoutInflater.from(context), R.layout.arbitrage_circle_and_hot_news, this, false)
    private val hashTagColor = Color.parseColor("#991f2a32")

    private lateinit var model: ArbitrageViewModel
    /**
     * One listener instance is shared by the icon, name and description views.
     */
    private val clickListener = View.OnClickListener {
        onHashTagClick(it)
    }
    /**
     * Null until setViewModel runs; onDetachedFromWindow reads it.
     */
    private var ahGroup: RequestCall<Container>? = null

    init {
        addView(binding.root)
    }

    /**
     * Reads model.pageTitle, URI-encodes it for the route, and then reports the click to
     * analytics. This works because initView installs the listeners only after setViewModel has
     * assigned model.
     */
    @SensorsDataInstrumented
    private fun onHashTagClick(view: View) {
        RouterTable.openCommentContainerHashtagOnly(Uri.encode(model.pageTitle))
                .navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    private fun initAhGroup() {
        ahGroup = model.fetchContainer()
    }

    private fun observeLiveData() {
        // The view's context itself must be a FragmentActivity, or the cast throws. Each observer
        // lives as long as that activity's lifecycle.
        model.iconLiveData.observe(context as FragmentActivity, Observer {
            loadHashTagIcon(it)
        })
        model.titleLiveData.observe(context as FragmentActivity, Observer {
            showHashTagText(it)
        })
        model.descriptionLiveData.observe(context as FragmentActivity, Observer {
            showSubtitle(it)
        })
    }

    private fun loadHashTagIcon(icon: String?) {
        // The icon is requested at 60 converted to pixels, square. A null URL becomes an empty
        // string.
        val iconSize = 60.toPx()
        ImageLoader2.loadBitmap(context, icon
                ?: "", iconSize, iconSize, BitmapCallback(this))
    }

    private fun showHashTagText(text: String?) {
        // A null or empty title leaves the previous text in place. For example, "Foo" is shown as
        // "#Foo".
        if (text.isNullOrEmpty()) return

        binding.tvHashtagName.text = "#$text"
    }

    private fun showSubtitle(text: String?) {
        // A null or empty description hides the view, and the next non-empty value shows it again.
        if (TextUtils.isEmpty(text)) {
            binding.tvHashtagDesc.visibility = View.GONE
            return
        }
        binding.tvHashtagDesc.visibility = View.VISIBLE
        binding.tvHashtagDesc.text = text
    }

    fun initView() {
        binding.ivHashtagIcon.setOnClickListener(clickListener)
        binding.tvHashtagName.setOnClickListener(clickListener)
        binding.tvHashtagDesc.setOnClickListener(clickListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // takeIf skips requests that are already cancelled. A null request is ignored.
        ahGroup?.takeIf { !it.isCanceled }?.cancel()
    }

    fun setViewModel(viewModel: ArbitrageViewModel) {
        this.model = viewModel
        binding.viewModel = viewModel
        initView()
        observeLiveData()
        initAhGroup()
    }

    /**
     * This is a nested class, not an inner one, so it reaches binding through the view it is
     * given. onFail leaves the current icon unchanged.
     */
    class BitmapCallback(private val view: ArbitrageHashTagView) : CompletionCallback<Bitmap> {
        override fun onSuccess(icon: Bitmap?) {
            view.binding.ivHashtagIcon.setImageBitmap(icon)
        }

        override fun onFail() {

        }

    }
}
