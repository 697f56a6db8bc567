/*
 * Renders one hot-theme item in an Epoxy list from a Container: the setHotThemeData prop fills the
 * cover, title and subscribe icon and wires two click handlers. Tapping the item opens the theme
 * detail page in a webview and reports tracking events. Tapping the icon subscribes at once, or
 * asks for confirmation first when the theme is already subscribed. toggleSubscribe sends the
 * inverse of is_star and passes the result to SubscribeCallback, which flips is_star on the same
 * Container and redraws the icon through refreshSubscribeIcon, so that Container is state shared
 * by the view, its click lambdas and the callback.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.model.ApiService
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.UrlTracker
import com.melritec.common.router.RouterTable
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import global.longbridge.libpierui.widget.RoundImageView
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.layout_post_follow_hot_theme)
class PostFeatureHotThemeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SkinCompatRelativeLayout(context, attrs, defStyle) {
    companion object {
        /**
         * Gives SubscribeCallback access to the private icon setter; it must run after is_star has
         * been updated, because the icon is read from the container.
         */
        fun refreshSubscribeIcon(view: PostFeatureHotThemeView, container: Container) {
            view.setHotThemeSubscribeIcon(container)
        }
    }

    /**
     * Each view lookup is lazy, so it resolves on first access, after the default layout has been
     * inflated.
     */
    private val ivHotTheme: RoundImageView by lazy {
        findViewById(R.id.riv_hot_theme)
    }

    private val ivCoverHotTheme: RoundImageView by lazy {
        findViewById(R.id.cover_view_hot_theme)
    }
    private val tvHotThemeTitle: TextView by lazy {
        findViewById(R.id.tv_hot_theme_title)
    }

    private val ivHotThemeSubscribe: ImageView by lazy {
        findViewById(R.id.iv_hot_theme_subscribe)
    }

    /**
     * Only is_star == true shows the subscribed icon; null and false both show the unsubscribed
     * one.
     */
    private fun setHotThemeSubscribeIcon(container: Container) {
        ivHotThemeSubscribe.setImageResource(
                if (container.is_star == true) R.mipmap.ic_hot_theme_subscribe else R.mipmap.ic_hot_theme_unsubscribe
        )
    }

    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setHotThemeData(container: Container?) {
        // A null container returns before touching any view, so a recycled view keeps the previous
        // item's content and listeners.
        if (container == null) {
            return
        }
        // The placeholder id is resolved through the skin library, so the current skin's variant
        // is used both while loading and when there is no cover.
        val placeholder = SkinCompatResources.getTargetResId(context, R.mipmap.bg_top_theme_placeholder)
        // With no cover the image view is reset to the placeholder.
        val cover = container.cover
        if (cover != null) {
            ImageLoader2.loadPlaceholderRes(ivHotTheme, cover, placeholder)
        } else {
            ivHotTheme.setImageResource(placeholder)
        }
        tvHotThemeTitle.text = container.title
        setHotThemeSubscribeIcon(container);
        // Both listeners are replaced on every bind and capture this container, so clicks always
        // act on the most recently bound item.
        ivHotThemeSubscribe.setOnClickListener {
            // Subscribing (is_star null or false) needs no confirmation; only cancelling goes
            // through the dialog, whose right button sends the request.
            if (container.is_star != true) {
                toggleSubscribe(container)
            } else {
                CommonDialog.create(null, context.getString(R.string.news_cancel_subscribe_tips)).apply {
                    clearRightBtnTypeFace()
                    setLeftBtn(this@PostFeatureHotThemeView.context.getString(R.string.news_cancel_think_again)) {
                        dismiss()
                    }
                    setRightBtn(this@PostFeatureHotThemeView.context.getString(R.string.news_cancel_subscribe)) {
                        toggleSubscribe(container)
                        dismiss()
                    }
                }.show(context)
            }

        };
        setOnClickListener {
            val url = UrlTracker.getActivityHost() + "/spa/topics/detail/" + container.id + "?need_login=0&lbFitsStatusBar=1"
            RouterTable.openWebviewWithApi(url, container.id, "主题", LBJsApi::class.java).open()
            LbTrackerManager.reportBehaviorWithDetail("20033", 2, container.id)
            LbTrackerManager.reportBehaviorDefault("20016", 33)
        }
    }

    /**
     * The requested state is the negation of is_star, for example null or false asks to subscribe.
     * Local state is not changed here; the callback flips it only on success, so a failed request
     * leaves the icon as it was.
     */
    private fun toggleSubscribe(container: Container) {
        LbTrackerManager.reportBehaviorDefault("20016", 34)
        ApiService.let {
            it.focusTopic(container.id,!(container.is_star == true))
        }.enqueue(SubscribeCallback(container, this))
    }

}
