/*
 * A popup window that lets the user pick a rising or falling stance on a stock, open a
 * financial-data entry for some markets, and open a stockholder row. The init block inflates the
 * layout, sizes the window, and wires the two stance icons to report a code through the option
 * listener and then dismiss. Callers register listeners through the setters, then call show with a
 * name and counter id. show fills the title and data row synchronously, then starts an
 * asynchronous stockholder request that can reveal the master row later. Listener fields are read
 * only at click time, so setting them after show still takes effect.
 */
package com.melritec.libcomment.uilib.richedit

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.LifecycleOwner

import callback.RequestCallback3

import app.community.api.SocialApi

import com.google.android.material.circularreveal.cardview.CircularRevealCardView
import com.melritec.common.global.entity.User
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.entity.StockMasterWrapper

import global.longbridge.libpierui.popup.RelativePopupWindow
import global.longbridge.libpierui.widget.SupportDrawableSizeTextView

import skin.support.content.res.SkinCompatResources
import ui.drawable.DrawableHelper

import unnamed.setRightDrawable
import unnamed.setVisibleOrGone

class StockTrendPopup @JvmOverloads constructor(
        val context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : RelativePopupWindow(context, attrs, defStyleAttr) {
    /**
     * Resolved once per popup; its new-user flag is read only in init, so the icon colours are
     * fixed for the lifetime of this window.
     */
    private val accountService = RouterTable.openAccountService().build().navigation() as AccountService

    /**
     * These lazy lookups depend on contentView, so they must not be read before init assigns the
     * inflated layout to contentView.
     */
    private val trendTitle by lazy { contentView.findViewById<TextView>(R.id.tv_topic_stock_trend_title) }                 //股票名称走势
    private val trendUpIcon by lazy { contentView.findViewById<ImageView>(R.id.iv_topic_stock_trend_up) }                 //看多按钮
    private val trendDownIcon by lazy { contentView.findViewById<ImageView>(R.id.iv_topic_stock_trend_down) }             //看空按钮
    private val dataTitle by lazy { contentView.findViewById<TextView>(R.id.tv_topic_stock_data_title) }                 //股票数据标题
    private val dataDesc by lazy { contentView.findViewById<SupportDrawableSizeTextView>(R.id.tv_topic_stock_data_desc) } //股票数据入口描述
    private val divider by lazy { contentView.findViewById<View>(R.id.line) }                                             //分隔线
    private val stockDataLayout by lazy { contentView.findViewById<View>(R.id.ll_stock_data) } //数据入口栏
    private val masterDivider by lazy { contentView.findViewById<View>(R.id.line_stock_master) }
    private val stockMasterLayout by lazy { contentView.findViewById<View>(R.id.ll_stock_master) }
    private val stockMasterText by lazy { contentView.findViewById<TextView>(R.id.tv_stock_master) }

    /**
     * Receives the stockholder profiles when the master row is tapped, and stays null until
     * setOnProfilesListener is called.
     */
    private var profilesListener: ((List<User>) -> Unit)? = null

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.view_window_topic_stock_trend, null)
        contentView.findViewById<CircularRevealCardView>(R.id.root_card_view)?.apply {
            setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        }
        // The window is narrower than the screen by the same margin on each side, for example 1080
        // - 60 * 2 = 960 when dp2px(20f) returns 60.
        width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(20f) * 2
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        // On the platform PopupWindow, a focusable window with a non-null background dismisses on
        // an outside touch or the back key. Because the background is transparent, only the card's
        // own skin colour shows.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // New users get the red-up and green-down artwork and everyone else the reverse colours.
        // Only the images differ: the up icon always reports 1 and the down icon always reports 2.
        if (accountService.isNewUser()) {
            trendUpIcon.setImageResource(R.mipmap.icon_stock_exp_red_up)
            trendDownIcon.setImageResource(R.mipmap.icon_stock_exp_green_down)
        } else {
            trendUpIcon.setImageResource(R.mipmap.icon_stock_exp_green_up)
            trendDownIcon.setImageResource(R.mipmap.icon_stock_exp_red_down)
        }
        trendUpIcon.setOnClickListener {
            optionListener?.invoke(1)
            dismiss()
        }
        trendDownIcon.setOnClickListener {
            optionListener?.invoke(2)
            dismiss()
        }
    }

    /**
     * Initialisers run in declaration order, so this one runs after the init block. The click
     * lambdas only read it later, but any value assigned earlier in init would be reset to null
     * here.
     */
    private var optionListener: ((Int) -> Unit)? = null

    private var financialDataClickListener: (() -> Unit)? = null

    /**
     * A null name is formatted into the title as an empty string.
     */
    private fun showTitle(name: String?) {
        trendTitle.text = context.getString(R.string.topic_stock_trend_title, name ?: "")
    }

    private fun loadStockMaster(counterId: String?, name: String?) {
        // The stockholder request is bound to the context's lifecycle, so without a LifecycleOwner
        // context, or without a counter id, the master row is never loaded and stays hidden.
        masterDivider.setVisibleOrGone(false)
        stockMasterLayout.setVisibleOrGone(false)
        if (counterId == null || context !is LifecycleOwner) return
        // Failures are ignored, so the row stays hidden from the reset at the start of this
        // method.
        ApiCache.loadWithStrategy(3,
                SocialApi.api.getStockholders(counterId)
                        .bindLifecycle(context as LifecycleOwner),
                object : RequestCallback3<StockMasterWrapper> {
                    override fun onReqFailed(code: Int, message: String) {

                    }

                    // Cached and network results are handled alike; an empty or null profile list
                    // hides the row.
                    override fun onReqSuccess(isFromCache: Boolean, result: StockMasterWrapper?) {
                        val profiles = result?.profiles
                        if (!profiles.isNullOrEmpty()) {
                            masterDivider.setVisibleOrGone(true)
                            stockMasterLayout.setVisibleOrGone(true)
                            stockMasterText.text = context.getString(R.string.comment_stock_master_mention_question, name ?: "")
                            // The listener is rebound on every success, so a later network result
                            // replaces the profiles captured from an earlier cached result.
                            stockMasterLayout.setOnClickListener {
                                profilesListener?.invoke(profiles)
                                dismiss()
                            }
                        } else {
                            masterDivider.setVisibleOrGone(false)
                            stockMasterLayout.setVisibleOrGone(false)
                        }
                    }

                })
    }

    fun setOnFinancialDataClickListener(listener: (() -> Unit)?) {
        financialDataClickListener = listener
    }

    fun setOnProfilesListener(listener: ((List<User>) -> Unit)?) {
        this.profilesListener = listener
    }

    fun setOnOptionListener(listener: ((Int) -> Unit)?) {
        optionListener = listener
    }

    /**
     * Each call sets every row's visibility and text again, so reusing the popup for another stock
     * replaces the earlier state and adds nothing on top of it.
     */
    fun show(name: String?, counterId: String?) {
        showTitle(name)
        // Only counters accepted by one of these four market checks get the financial-data row and
        // its divider.
        if (StockMarketUtils.isUsCounter(counterId) || StockMarketUtils.isHkCounter(counterId)
                || StockMarketUtils.isChinaStock(counterId) || StockMarketUtils.isSingaporeCounter(counterId)) {
            stockDataLayout.visibility = View.VISIBLE
            stockDataLayout.setOnClickListener {
                // Unlike the stance icons and the master row, tapping the data row does not
                // dismiss the popup.
                financialDataClickListener?.invoke()
            }
            divider.visibility = View.VISIBLE
            dataTitle.text = context.getString(R.string.comment_quote_stock_data, name ?: "")
            dataDesc.text = context.getString(R.string.comment_quote_stock_data_include)
            // The arrow is tinted with the skin's text_color_3. If the drawable cannot be loaded,
            // r is null and that null is passed on as the right drawable.
            val r = AppCompatResources.getDrawable(context, R.mipmap.comment_profile_friend_arrow_right)?.also {
                DrawableHelper.tint(it, SkinCompatResources.getColor(context, R.color.text_color_3))
            }
            dataDesc.setRightDrawable(r)
        } else {
            stockDataLayout.visibility = View.GONE
            divider.visibility = View.GONE
        }
        // This runs for every counter, whichever market branch was taken, so the master row can
        // appear while the data row is hidden.
        loadStockMaster(counterId, name)
    }
}
