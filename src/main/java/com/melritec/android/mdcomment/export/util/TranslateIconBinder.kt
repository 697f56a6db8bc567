/*
 * Sets up a translate button from an article's locale options. bindTranslateIcon picks the icon
 * and click listener from translate_status. Both listeners hand the same target language to the
 * caller's callback, then report the click to the auto-track helper.
 */
package com.melritec.android.mdcomment.export.util

import android.view.View
import android.widget.ImageView
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.base.BaseCallbacks
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import unnamed.setVisibleOrGone

/**
 * 内容翻译按钮绑定工具。
 */
object TranslateIconBinder {

    /**
     * status 取值：
     *  - 0: 无按钮
     *  - 1: 展示翻译图标
     *  - 2: 展示原文图标
     *  其他取值不改动按钮。
     */
    fun bindTranslateIcon(
        article: Article? = null,
        ivTranslate: ImageView,
        callback: BaseCallbacks.ValueCallback2<String>
    ) {
        // Null and self articles hide the button and return before any listener change.
        if (article == null || article.isSelf()) {
            ivTranslate.setVisibleOrGone(false)
            return
        }
        // A missing locale_option gives status 0, so the button is hidden.
        val status = article.locale_option?.translate_status ?: 0
        val target = article.locale_option?.translatable_language
        // Statuses other than 0, 1 and 2 leave visibility, icon and listener as the previous bind
        // left them.
        when (status) {
            1 -> {
                ivTranslate.setVisibleOrGone(true)
                ivTranslate.setImageResource(R.mipmap.news_detail_icon_entocn_translate)
                ivTranslate.setOnClickListener(OnTranslateClick(callback, target))
            }

            2 -> {
                ivTranslate.setVisibleOrGone(true)
                ivTranslate.setImageResource(R.mipmap.news_detail_icon_entocn_origin)
                ivTranslate.setOnClickListener(OnOriginalClick(callback, target))
            }

            0 -> {
                ivTranslate.setVisibleOrGone(false)
                // Resource 0 clears the image.
                ivTranslate.setImageResource(0)
            }
        }
    }

    /**
     * The two listener classes differ only in type; both pass target, which may be null, to the
     * callback.
     */
    private class OnTranslateClick(
        private val callback: BaseCallbacks.ValueCallback2<String>,
        private val target: String?,
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            callback.onValue(target)
            // The auto-track call runs after the callback returns.
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private class OnOriginalClick(
        private val callback: BaseCallbacks.ValueCallback2<String>,
        private val target: String?,
    ) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            callback.onValue(target)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
