/*
 * Loads a stock's top news items and shows them as a rotating strip in a ViewFlipper, with a count
 * badge that opens the full list in a dialog. configure stores the style and callback, then
 * loadData asks the activity-scoped StockDetailDataViewModel for items. Its result replaces
 * topNews, tells the callback whether any exist, and calls refreshNewsView, which renders one
 * flipper child per item. Flipper child indexes map one-to-one onto topNews, so exposure tracking
 * can look up the shown item by displayedChild. setOmitActions only affects requests made after
 * it, so it must come before configure.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.base.FBaseActivity
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.track.CommunityTracker
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.image.ImageLoader2
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewImportantNewsBinding
import com.melritec.market.mvp.ui.dialog.ImportantNewsListDialog
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.entity.StockTopNewsBean
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import skin.support.content.res.SkinCompatResources

class StockDetailTopNewsView(
    context: Context,
    attrs: AttributeSet?
) : BaseStockDetailConstraintView(context, attrs), View.OnClickListener {

    /**
     * Written by loadData from stockDetailInterface, not from loadData's own argument.
     */
    private var counterId: String? = null
    private val binding: StockNewDetailviewImportantNewsBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.stock_new_detailview_important_news,
            this,
            true
        )

    private var callback: BaseCallbacks.ValueCallback2<Boolean>? = null
    /**
     * Cleared and refilled on each load; its order defines the flipper child order.
     */
    private val topNews: MutableList<StockTopNewsBean> = arrayListOf()
    /**
     * Target ids already reported as exposed, kept for the life of the view; a null id is stored
     * as "", so all items without an id share one entry.
     */
    private val exposedTargetIds = mutableSetOf<String>()
    /**
     * Target ids already reported from the list dialog; emptied whenever that dialog hides, so
     * reopening it reports again.
     */
    private val clickedTargetIds = mutableSetOf<String>()
    private var omitActions: String? = null
    /**
     * Only set when the context is an FBaseActivity; while null, loadData requests nothing and the
     * strip never fills.
     */
    private var viewModel: StockDetailDataViewModel? = null

    init {
        if (context is FBaseActivity<*>)
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        visibility = if (StockDetailBaseInfo.COUNTER_IDS.contains(stockDetailInterface?.counterId)) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    fun configure(style: Int = 0, back: BaseCallbacks.ValueCallback2<Boolean>?) {
        this.style = style
        callback = back
        loadData(getCounterId())
    }

    /**
     * Example: 3 items show a badge reading "3" and start flipping; 1 item hides the badge and
     * stops flipping; 0 items skips all setup and makes the whole view GONE.
     */
    fun refreshNewsView() {
        if (topNews.size > 0) {
            binding.viewFlipper.setOnClickListener(this)
            if (topNews.size > 1) {
                binding.tvCount.setOnClickListener(this)
                binding.tvCount.text = topNews.size.toString()
                binding.tvCount.visibility = View.VISIBLE
                binding.tvCount.background = ShapeDrawables.createSolidDrawable(
                    radius = intDpToPx(20),
                    strokeColorRes = R.color.line_color,
                    strokeWidth = 1.0f
                )
            } else {
                binding.tvCount.visibility = View.GONE
            }
            applyLayoutMargins()
            renderNewsItems(context, binding.viewFlipper)
            // Reports the child shown right after rendering, because the animation listener below
            // only fires on later flips.
            trackExposure(topNews.getOrNull(binding.viewFlipper.displayedChild))
        }
        visibility = if (topNews.size > 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Set again on every refresh, replacing the previous listener, so each completed flip
        // reports the newly shown item once.
        binding.viewFlipper.inAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {

            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.viewFlipper.currentView
                // getOrNull covers an index outside topNews; trackExposure then runs with null
                // data.
                val item = topNews.getOrNull(binding.viewFlipper.displayedChild)
                trackExposure(item)
            }

            override fun onAnimationRepeat(animation: Animation?) {

            }
        })
    }

    /**
     * Reapplies the front background every time; style 1 pads the whole view 20dp left and 16dp
     * right, any other style instead sets a 16dp left margin on the flipper and a 16dp right
     * margin on the badge.
     */
    private fun applyLayoutMargins() {
        StockDetailUtils.setFrontBackground(this)
        if (style == 1) {
            setPadding(intDpToPx(20).toInt(), 0, intDpToPx(16).toInt(), 0)
        } else {
            val flipperParams = binding.viewFlipper.layoutParams as ViewGroup.MarginLayoutParams
            val countParams = binding.tvCount.layoutParams as ViewGroup.MarginLayoutParams
            flipperParams.leftMargin = intDpToPx(16).toInt()
            countParams.rightMargin = intDpToPx(16).toInt()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun renderNewsItems(context: Context, vf: ViewFlipper?) {
        vf?.removeAllViews()
        topNews.forEach {
            // Class.cast throws ClassCastException unless the context is an Activity, so this view
            // must be hosted directly in one.
            val itemView = Activity::class.java.cast(context).layoutInflater.inflate(
                R.layout.item_stock_important_news_index,
                null
            )
            val imgType = itemView.findViewById<ImageView>(R.id.img_type)
            ImageLoader2.loadPlaceholderRes(
                imgType, it.icon ?: "",
                SkinCompatResources.getTargetResId(context, R.mipmap.common_place_holder_rect)
            )
            itemView.findViewById<TextView>(R.id.tv_title).apply {
                this?.text = it.title.toString()
            }
            // Old children are removed before adding, so the displayed index keeps mapping onto
            // topNews.
            vf?.addView(itemView)
            itemView.setOnClickListener { v ->
                trackTap(it)
                StockDetailUtils.handleNewsClick(it, null) {}
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        // Flipping with a single child would only replay the same item, so it is stopped.
        if (topNews.size > 1) {
            vf?.startFlipping()
        } else {
            vf?.stopFlipping()
        }
    }


    /**
     * Used as the exposure callback of the list dialog; the Live content exposure fires every
     * time, but the top-info report fires once per target id until the dialog hides.
     */
    private fun trackClick(data: StockTopNewsBean?) {
        if (data?.target_type == "Live") {
            data.target_id?.let {
                CommunityTracker.trackContentExposure(it, "个股顶部", "直播", null, null)
            }
        }
        if (clickedTargetIds.contains(data?.target_id ?: "")) {
            return
        }
        TrackReporter.reportTopInfoExposure(
            popActionCn = data?.action_title_cn,
            targetId = data?.target_id,
            stockName = baseSecurityInfoProvide.stockName,
            stockCode = stockDetailInterface.counterId,
            trackingInfo = data?.target_meta?.tracking_info
        )
        clickedTargetIds.add(data?.target_id ?: "")
    }

    /**
     * Reports every tap without deduplication, from both the strip items and the list dialog.
     */
    private fun trackTap(data: StockTopNewsBean?) {
        if (data?.target_type == "Live") {
            data.target_id?.let {
                CommunityTracker.trackContentClick(it, "个股顶部", "直播", null, null)
            }
        }
        TrackReporter.reportTopInfoClick(
            popActionCn = data?.action_title_cn,
            targetId = data?.target_id,
            stockName = baseSecurityInfoProvide.stockName,
            stockCode = stockDetailInterface.counterId,
            trackingInfo = data?.target_meta?.tracking_info
        )
    }

    private fun trackExposure(data: StockTopNewsBean?) {
        if (data?.target_type == "Live") {
            data.target_id?.let {
                CommunityTracker.trackContentExposure(it, "个股顶部", "直播", null, null)
            }
        }
        // The Live content exposure above is not deduplicated, so it fires on every flip back to a
        // Live item; only the top-info report is limited to once per id.
        if (exposedTargetIds.contains(data?.target_id ?: "")) {
            return
        }
        TrackReporter.reportTopInfoExposure(
            popActionCn = data?.action_title_cn,
            targetId = data?.target_id,
            stockName = baseSecurityInfoProvide.stockName,
            stockCode = stockDetailInterface.counterId,
            trackingInfo = data?.target_meta?.tracking_info
        )
        exposedTargetIds.add(data?.target_id ?: "")
    }

    override fun applySkin() {
        super.applySkin()
        // The skin change may reset the background, so the background and spacing are applied
        // again.
        applyLayoutMargins()
    }

    override fun loadData(counterId: String) {
        // The id comes from stockDetailInterface and falls back to "" when missing.
        this.counterId = stockDetailInterface.counterId ?: ""
        viewModel?.loadTopNews(this.counterId ?: "", omitActions) {
            topNews.clear()
            topNews.addAll(it.activities)
            // The callback fires before rendering and receives false when the list is empty.
            callback?.onValue(topNews.size > 0)
            refreshNewsView()
        }
    }

    override fun onClick(v: View?) {
        // Only the badge opens the dialog; a click on the flipper itself has no branch here and is
        // only passed to the Sensors tracker.
        when (v?.id) {
            R.id.tv_count -> {
                ImportantNewsListDialog(context, topNews, {
                    trackClick(it)
                }, {
                    trackTap(it)
                })
                    .setDialogHideListener(object : BaseBindingDialog.HideListener {
                        override fun hide() {
                            clickedTargetIds.clear()
                        }

                    })
                    .Build().show()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override fun refreshData() {

    }

    fun setOmitActions(omit_actions: String? = null) {
        omitActions = omit_actions
    }
}
