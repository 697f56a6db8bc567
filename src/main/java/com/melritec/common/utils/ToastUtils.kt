/*
 * Renders every kind of transient message the app shows: plain, icon, image and positioned toasts
 * through the DToast builder, plus notice banners and reward popups through ToastPopup. Each entry
 * point resolves a string resource if needed, checks the text and app visibility, and picks a
 * context: an explicit one, then the top activity, then the application. It then inflates a
 * layout, fills its views and shows it. Notice banners and reward popups are attached only to the
 * current top activity. Reward popups report their dismissal through OnIDialogDismissListener. The
 * one piece of shared state is the per-message timestamp map that showTopToast uses to drop
 * repeats.
 */
package com.melritec.common.utils

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import appcontext.AppContextHolder
import com.dovar.dtoast.DToast
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.isNullOrEmpty
import com.melritec.common.manager.AppLifecycleWatcher
import com.melritec.common.manager.dialog.OnIDialogDismissListener
import com.melritec.common.router.PageOpener
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.track.EventTracker
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.KeyboardUtils
import global.longbridge.libpierui.popup.ToastPopup
import global.longbridge.libpierui.utils.ScreenUtils
import lb.quote.gateway.PopupOuterClass
import app.share.ShareData
import skin.support.content.res.SkinCompatResources
import style.TextViewStyle
import unnamed.setVisibleOrGone

object ToastUtils {

    /**
     * 记录每条 Toast 内容最近一次展示的时间，用于 3 秒内相同内容去重
     */
    private val recentToastTimes = mutableMapOf<String, Long>()

    /**
     * 展示Emoji Toast
     *
     * @param resId 字符串资源ID
     */
    @JvmStatic
    @JvmOverloads
    fun showEmojiToastRes(resId: Int, context: Context? = null) {
        // The string is resolved through the application, so a resource id works even when context
        // is null; the optional context is only passed on to choose where the view is inflated.
        val msg = AppContextHolder.getApplication().getString(resId)
        showEmojiToastText(msg, context)
    }

    /**
     * 展示Emoji Toast
     *
     * @param msg 文本
     */
    @JvmStatic
    @JvmOverloads
    fun showEmojiToastText(msg: String?, context: Context? = null) {
        // The icon id goes through SkinCompatResources.getTargetResId, so the active skin can
        // supply its own version of the mipmap. The success, warn and error variants below follow
        // the same pattern with their own icons.
        showIconToastDrawable(msg, SkinCompatResources.getTargetResId(AppContextHolder.getApplication(), R.mipmap.common_icon_emoji), context = context)
    }

    @JvmStatic
    @JvmOverloads
    fun showWarnToastRes(@StringRes resId: Int, context: Context? = null) {
        // This is the resource-id form of showWarnToast; the text is resolved through the
        // application before the warning icon toast is built.
        showWarnToast(AppContextHolder.getApplication().getString(resId), context)
    }

    /**
     * 展示成功Toast
     *
     * @param msg 文本
     */
    @JvmStatic
    @JvmOverloads
    fun showSuccessToast(msg: String?, context: Context? = null, isMiniStyle: Boolean = false) {
        // The caller's isMiniStyle flag is passed straight through, so the same tick icon can
        // appear in the regular or the compact layout.
        showIconToastDrawable(
            msg,
            SkinCompatResources.getTargetResId(AppContextHolder.getApplication(), R.mipmap.common_icon_tick_large),
            context = context,
            isMiniStyle = isMiniStyle,
        )
    }

    /**
     * 展示警告样式的Toast
     */
    @JvmStatic
    @JvmOverloads
    fun showWarnToast(msg: String?, context: Context? = null) {
        showIconToastDrawable(msg, SkinCompatResources.getTargetResId(AppContextHolder.getApplication(), R.mipmap.common_icon_warning_large), context = context)
    }

    @JvmStatic
    @JvmOverloads
    fun showErrorToastRes(resId: Int, context: Context? = null) {
        showErrorToast(AppContextHolder.getApplication().getString(resId), context)
    }

    /**
     * 展示错误样式的Toast
     */
    @JvmStatic
    @JvmOverloads
    fun showErrorToast(msg: String?, context: Context? = null) {
        showIconToastDrawable(msg, SkinCompatResources.getTargetResId(AppContextHolder.getApplication(), R.mipmap.common_icon_error_large), context = context)
    }

    /**
     * 展示迷你样式的成功Toast
     */
    @JvmStatic
    @JvmOverloads
    fun showMiniSuccessToastRes(@StringRes resId: Int, context: Context? = null) {
        val msg = AppContextHolder.getApplication().getString(resId)
        // Passing true for isMiniStyle makes showIconToastDrawable set 16dp padding and cap the
        // text at 120dp wide.
        showSuccessToast(msg, context, true)
    }

    @JvmStatic
    @JvmOverloads
    fun showSuccessToastRes(@StringRes resId: Int, context: Context? = null) {
        val msg = AppContextHolder.getApplication().getString(resId)
        // This uses the default regular style; only showMiniSuccessToastRes asks for the compact
        // style.
        showSuccessToast(msg, context)
    }

    /**
     * 展示带 Icon 且可指定图标尺寸的 Toast
     */
    @JvmStatic
    @JvmOverloads
    fun showIconToastResSized(
        @StringRes textResId: Int,
        @DrawableRes drawableResId: Int,
        duration: Int = Toast.LENGTH_SHORT,
        context: Context? = null,
        width: Int = 32,
        height: Int = 32,
    ) {
        // The icon size is applied in showIconToast, which treats width and height as dp and
        // converts them to pixels; a call with the defaults gets a 32dp by 32dp icon.
        showIconToast(AppContextHolder.getResources().getString(textResId), drawableResId, duration, context, width, height)
    }

    /**
     * 展示 Toast，相同内容 3 秒内不重复展示
     */
    @JvmStatic
    @JvmOverloads
    fun showTopToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
        val msg = AppContextHolder.getResources().getString(resId)
        // Delegating to the String overload means resource-based calls go through the same
        // three-second duplicate check.
        showTopToast(msg, duration)
    }

    /**
     * 展示 Toast，相同内容 3 秒内不重复展示
     */
    @JvmStatic
    @JvmOverloads
    fun showTopToast(msg: String?, duration: Int = Toast.LENGTH_SHORT, context: Context? = null) {
        // Null or empty text, or an app that AppLifecycleWatcher reports as not visible, ends the
        // call before the timestamp map is touched. Such a call therefore does not start a new
        // three-second window.
        if (TextUtils.isEmpty(msg) || !AppLifecycleWatcher.appVisible) return
        val millis = System.currentTimeMillis()

        // 3 秒内相同内容不重复展示
        if (recentToastTimes.containsKey(msg)) {
            val latestTime = recentToastTimes[msg] ?: 0L
            // Worked example: a message first shown at millis 1000 and requested again at 3500
            // gives 3500 - 1000 = 2500, which is under 3000, so the call returns without updating
            // the stored time. The same request at 4100 gives 3100 and shows. If the clock reads
            // at or before the stored time, the first condition fails and the toast is shown.
            if (millis > latestTime && millis - latestTime < 3000) return
        }
        // After the isEmpty guard msg cannot be null, so !! holds here. The time is recorded
        // before any view work, so the message counts as shown even if the steps below fail.
        recentToastTimes[msg!!] = millis

        // The top activity is preferred over the application when no context is given, so the
        // toast is inflated with the visible screen's theme.
        val targetContext = context ?: AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()
        if (targetContext is Activity) {
            // The soft keyboard is hidden only when the target is an Activity; the KeyboardUtils
            // call takes an Activity.
            KeyboardUtils.hideSoftInput(targetContext)
        }
        // The layout is inflated with a null root because DToast takes over the view. As a result,
        // layout parameters on the layout's root element are not applied by a parent here.
        val toastView = LayoutInflater.from(targetContext).inflate(R.layout.common_view_top_toast, null)
        val textView = toastView.findViewById<TextView>(R.id.common_tv_toast)
        textView.text = msg
        val builder = DToast.make(targetContext)
        val toast = builder
            .setView(toastView)
            .setGravity(Gravity.CENTER, 0, 0)
        // setDuration is called only for values other than LENGTH_SHORT; for LENGTH_SHORT the
        // builder keeps its own default duration. The same rule is used in every DToast method
        // below that takes a duration.
        if (duration != Toast.LENGTH_SHORT) {
            toast.setDuration(duration)
        }
        toast.show()
    }

    @JvmStatic
    fun showTopToastSimpleRes(@StringRes resId: Int) {
        val msg = AppContextHolder.getResources().getString(resId)
        showTopToastSimple(msg)
    }

    @JvmStatic
    @JvmOverloads
    fun showTopToastSimple(msg: String?, duration: Int = Toast.LENGTH_SHORT, context: Context? = null) {
        // This uses the same layout and rendering as showTopToast but skips the duplicate check
        // and keyboard hiding. When no context is given it falls back straight to the application,
        // not the top activity.
        if (TextUtils.isEmpty(msg) || !AppLifecycleWatcher.appVisible) return

        val targetContext = context ?: AppContextHolder.getApplication()
        val toastView = LayoutInflater.from(targetContext).inflate(R.layout.common_view_top_toast, null)
        val textView = toastView.findViewById<TextView>(R.id.common_tv_toast)
        textView.text = msg
        val builder = DToast.make(targetContext)
        val toast = builder
            .setView(toastView)
            .setGravity(Gravity.CENTER, 0, 0)
        if (duration != Toast.LENGTH_SHORT) {
            toast.setDuration(duration)
        }
        toast.show()
    }

    @JvmStatic
    fun showCommonToastRes(@StringRes resId: Int) {
        val msg = AppContextHolder.getResources().getString(resId)
        showCommonToast(msg)
    }

    @JvmStatic
    @JvmOverloads
    fun showCommonToast(msg: String?, context: Context? = null) {
        if (TextUtils.isEmpty(msg) || !AppLifecycleWatcher.appVisible) return
        // The context chain is the same as in the other toasts, although the variable is named
        // targetActivity; it can still be the application.
        val targetActivity = context ?: AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()
        val toastView = LayoutInflater.from(targetActivity).inflate(R.layout.common_message_toast_layout, null)
        val textView = toastView.findViewById<TextView>(R.id.common_text)
        // "\\n" in Kotlin source is the two characters backslash and n, so text that arrives with
        // escaped line breaks, like a\nb, is shown on two lines.
        textView.text = msg?.replace("\\n", "\n")
        // No duration is set here, so this toast always uses the DToast default duration.
        DToast.make(targetActivity)
            .setView(toastView)
            .setGravity(Gravity.CENTER, 0, 0)
            .show()
    }

    /**
     * 使用顶部聚合 Toast 显示内容
     *
     * @param id 消息
     */
    @JvmStatic
    fun showNoticeToast(id: String?, title: String?, summary: String?, link: String?, taskName: String?) {
        // A plain notice is sent with an empty messageType and isFront set to true; click tracking
        // therefore files it under the in-app branch.
        showNoticeToastWithType(id, title, summary, link, "", true, taskName)
    }

    /**
     * 使用顶部聚合 Toast 显示内容
     */
    @JvmStatic
    fun showNoticeToastWithType(id: String?, title: String?, summary: String?, link: String?,
        messageType: String?, isFront: Boolean, taskName: String?,
    ) {
        // getTopActivity falls back to the application, so the view can be inflated even when no
        // activity is on top.
        val context: Context? = AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()

        if (context != null) {
            val contentView = LayoutInflater.from(context).inflate(R.layout.notice_view_top_toast, null)
            // Taps go to onNoticeClick, which reports tracking only when id is non-empty and
            // always opens link.
            contentView.setOnClickListener { v: View? ->
                onNoticeClick(id, link, messageType, title, summary, isFront, taskName, v)
            }
            val titleTv = contentView.findViewById<TextView>(R.id.common_tv_toast_title)
            val contentTv = contentView.findViewById<TextView>(R.id.common_tv_toast)
            val timeTv = contentView.findViewById<TextView>(R.id.common_tv_top_toast_time)
            timeTv.visibility = View.VISIBLE
            titleTv.visibility = View.VISIBLE
            // Title fallback: with title empty and summary "Order filled", the summary becomes the
            // title, and the content line is hidden by the branch below. With both values present,
            // the title stays and the summary goes to the content line.
            val formatTitle = if (TextUtils.isEmpty(title) && !TextUtils.isEmpty(summary)) summary else title
            titleTv.text = ShareData.formatContent(formatTitle)
            // The content line is shown only when both title and summary are non-empty, so the
            // same text is never shown twice.
            if (!TextUtils.isEmpty(summary) && !TextUtils.isEmpty(title)) {
                contentTv.visibility = View.VISIBLE
                contentTv.text = ShareData.formatContent(summary)
            } else {
                contentTv.visibility = View.GONE
            }
            // The banner is attached only to the current top activity. If there is none, the
            // inflated view is dropped and nothing appears, even though inflation used the
            // application.
            val activity = AppContextHolder.getTopActivity()
            if (activity != null) {
                ToastPopup.create(activity, contentView).show()
            }
        }
    }

    /**
     * 使用顶部聚合 Toast 显示带状态图标的内容（股价提醒）：标题用 titleColor（0 为默认色），time 为时间文字
     */
    @JvmStatic
    fun showIconNotification(id: String?, title: String?, summary: String?, link: String?, icon: Drawable?, time: String?,
        titleColor: Int, messageType: String?, isFront: Boolean, taskName: String?,
    ) {
        // Unlike showNoticeToastWithType, this returns early without inflating when no activity is
        // on top.
        val activity = AppContextHolder.getTopActivity() ?: return
        val contentView = LayoutInflater.from(activity).inflate(R.layout.notice_view_top_toast, null)
        contentView.setOnClickListener { v: View? ->
            onNoticeClick(id, link, messageType, title, summary, isFront, taskName, v)
        }
        // The status icon is set as given; a null drawable clears the image.
        contentView.findViewById<ImageView>(R.id.common_iv_top_toast_status).setImageDrawable(icon)
        val titleTv = contentView.findViewById<TextView>(R.id.common_tv_toast_title)
        titleTv.text = ShareData.formatContent(title)
        // Zero is the value that means "default color", so the layout's own title color is kept.
        // Any other int is used as the color.
        if (titleColor != 0) {
            titleTv.setTextColor(titleColor)
        }
        contentView.findViewById<TextView>(R.id.common_tv_toast).text = ShareData.formatContent(summary)
        // The time text is set unformatted, while title and summary go through
        // ShareData.formatContent.
        contentView.findViewById<TextView>(R.id.common_tv_top_toast_time).text = time
        ToastPopup.create(activity, contentView).show()
    }

    /**
     * 展示带ICON Toast 信息
     *
     * @param textResId 文本资源ID
     */
    @JvmStatic
    @JvmOverloads
    fun showIconToastRes(
        @StringRes textResId: Int,
        @DrawableRes drawableResId: Int,
        duration: Int = Toast.LENGTH_SHORT,
        context: Context? = null,
    ) {
        val text = AppContextHolder.getResources().getString(textResId)
        showIconToastDrawable(text, drawableResId, duration, context)
    }

    /**
     * 展示带ICON Toast 信息
     *
     * @param textStr 文本
     */
    @JvmStatic
    @JvmOverloads
    fun showIconToastDrawable(
        textStr: String?,
        @DrawableRes drawableResId: Int,
        duration: Int = Toast.LENGTH_SHORT,
        context: Context? = null,
        isMiniStyle: Boolean = false,
    ) {
        // Empty text or an app that is not visible stops the call here, as in the other icon
        // toasts.
        if (textStr.isNullOrEmpty || !AppLifecycleWatcher.appVisible) return
        val targetContext = context ?: AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()

        val toastLayout = LayoutInflater.from(targetContext).inflate(R.layout.common_icon_toast_layout, null)
        val tvMsg = toastLayout.findViewById<TextView>(R.id.common_text)
        // The compact style overrides the layout's padding with 16dp on all sides and wraps the
        // text at 120dp; the regular style keeps the layout's values.
        if (isMiniStyle) {
            val padding = intDpToPx(16).toInt()
            toastLayout.setPadding(padding, padding, padding, padding)
            tvMsg.maxWidth = intDpToPx(120).toInt()
        }
        tvMsg.text = textStr?.replace("\\n", "\n")
        val ivIcon = toastLayout.findViewById<ImageView>(R.id.common_iv)
        // drawableResId is used directly; the caller resolves any skin variant first, as the
        // emoji, success, warn and error helpers do.
        ivIcon.setImageResource(drawableResId)
        val builder = DToast.make(targetContext)
        val toast = builder
            .setView(toastLayout)
            .setGravity(Gravity.CENTER, 0, 0)
        if (duration != Toast.LENGTH_SHORT) {
            toast.setDuration(duration)
        }
        toast.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showIconToast(
        textStr: String?,
        @DrawableRes drawableResId: Int,
        duration: Int = Toast.LENGTH_SHORT,
        context: Context? = null,
        width: Int,
        height: Int,
    ) {
        // This follows showIconToastDrawable but has no compact style. Instead, it resizes the
        // icon view to width and height given in dp.
        if (textStr.isNullOrEmpty || !AppLifecycleWatcher.appVisible) return
        val activity = context ?: AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()

        val toastLayout = LayoutInflater.from(activity).inflate(R.layout.common_icon_toast_layout, null)
        val tvMsg = toastLayout.findViewById<TextView>(R.id.common_text)
        tvMsg.text = textStr?.replace("\\n", "\n")
        val ivIcon = toastLayout.findViewById<ImageView>(R.id.common_iv)
        ivIcon.setImageResource(drawableResId)
        // The existing layout params are changed and then assigned back, which makes the view
        // request a new layout with the new size.
        val layoutParams = ivIcon.layoutParams
        layoutParams.width = ScreenUtils.dpToPx(width)
        layoutParams.height = ScreenUtils.dpToPx(height)
        ivIcon.layoutParams = layoutParams
        val builder = DToast.make(activity)
        val toast = builder
            .setView(toastLayout)
            .setGravity(Gravity.CENTER, 0, 0)
        if (duration != Toast.LENGTH_SHORT) {
            toast.setDuration(duration)
        }
        toast.show()
    }

    /**
     * This and the one-line aliases below only route calls. showToast goes to showCommonToast,
     * showTopToastText and showTopToastRes go to the de-duplicated showTopToast, and showDToast
     * and showErrorToastText go to their full forms with default arguments.
     */
    @JvmStatic
    fun showToast(msg: String?) = showCommonToast(msg)

    @JvmStatic
    fun showToast(@StringRes resId: Int) = showCommonToast(AppContextHolder.getResources().getString(resId))

    @JvmStatic
    fun showTopToastText(msg: String?) = showTopToast(msg)

    @JvmStatic
    fun showTopToastRes(@StringRes resId: Int) = showTopToast(resId)

    @JvmStatic
    fun showDToast(msg: String?) = showGravityDToast(msg)

    @JvmStatic
    fun showErrorToastText(msg: String?) = showErrorToast(msg)

    @JvmStatic
    fun showDToastRes(@StringRes resId: Int) {
        val msg = AppContextHolder.getResources().getString(resId)
        showGravityDToast(msg)
    }

    @JvmStatic
    fun showMessageToastRes(@StringRes resId: Int) {
        val msg = AppContextHolder.getResources().getString(resId)
        showMessageToast(msg)
    }

    @JvmStatic
    fun showMessageToast(msg: String?) {
        // The top activity may be null here; showMessageToastIn then falls back to the
        // application.
        showMessageToastIn(msg, AppContextHolder.getTopActivity())
    }

    /**
     * DToast  的开放
     *
     * @param msg      dtoast 内容
     * @param gravity  显示位置
     * @param context  上下文
     */
    @JvmStatic
    @JvmOverloads
    fun showGravityDToast(msg: String?, gravity: Int = Gravity.CENTER, context: Context? = null) {
        if (TextUtils.isEmpty(msg) || !AppLifecycleWatcher.appVisible) return
        val targetContext = context ?: AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()
        // This uses DToast's built-in view, filling the view with id tv_content_default instead of
        // inflating a layout. The y offset of 30 is passed to DToast as given.
        DToast.make(targetContext)
            .setText(R.id.tv_content_default, msg)
            .setGravity(gravity, 0, 30)
            .show()
    }

    @JvmStatic
    fun showMessageToastIn(msg: String?, context: Context?) {
        // The Kotlin isNullOrEmpty() smart-casts msg to non-null, so replace below needs no safe
        // call. Only empty text stops this method; app visibility is not checked here.
        if (msg.isNullOrEmpty()) return
        val targetContext = context ?: AppContextHolder.getApplication()
        val toastLayout = LayoutInflater.from(targetContext).inflate(R.layout.common_normal_message_toast_layout, null)
        val tvMsg = toastLayout.findViewById<TextView>(R.id.common_text)
        tvMsg.text = msg.replace("\\n", "\n")
        val builder = DToast.make(targetContext)
        val toast = builder
            .setView(toastLayout)
            .setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * 展示图片 Toast 信息
     *
     * @param textStr   内容
     * @param duration  展示时长
     * @param imageData 图片数据
     */
    @JvmStatic
    @JvmOverloads
    fun showImageToast(
        textStr: String?,
        duration: Int = Toast.LENGTH_SHORT,
        imageData: String? = null,
        context: Context? = null,
    ) {
        // Only null text is rejected here; empty text still builds a toast, unlike the icon toasts
        // above.
        if (textStr == null || !AppLifecycleWatcher.appVisible) return
        val activity = context ?: AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()

        val toastLayout = LayoutInflater.from(activity).inflate(R.layout.common_icon_toast_layout, null)
        val tvMsg = toastLayout.findViewById<TextView>(R.id.common_text)
        tvMsg.text = textStr.replace("\\n", "\n")
        val ivIcon = toastLayout.findViewById<ImageView>(R.id.common_iv)
        if (ivIcon != null) {
            ivIcon.visibility = View.VISIBLE
        }
        // 解码为Bitmap并展示
        if (!TextUtils.isEmpty(imageData)) {
            val bitmap = Base64ImageUtils.decodeBase64ToBitmap(imageData)
            if (ivIcon != null) {
                ivIcon.setImageBitmap(bitmap)
            }
        } else {
            ivIcon.visibility = View.GONE
        }
        val builder = DToast.make(activity)
        val toast = builder
            .setView(toastLayout)
            .setGravity(Gravity.CENTER, 0, 0)
        if (duration != Toast.LENGTH_SHORT) {
            toast.setDuration(duration)
        }
        toast.show()
    }

    /**
     * 使用顶部聚合 Toast 显示内容
     *
     * @param keyword 高亮关键字
     */
    @JvmStatic
    fun showKeywordNoticeToast(
        id: String?,
        title: String?,
        summary: String,
        link: String?,
        drawable: Drawable?,
        keyword: String,
        color: Int,
        messageType: String?,
        isFront: Boolean,
        taskName: String?,
    ) {
        val context: Context? = AppContextHolder.getTopActivity() ?: AppContextHolder.getApplication()

        if (context != null) {
            // This uses its own layout, with a left icon and separate title and content views,
            // instead of notice_view_top_toast.
            val contentView = LayoutInflater.from(context).inflate(R.layout.notifycation_view_top_toast_modify, null)
            contentView.setOnClickListener { v: View? ->
                onKeywordNoticeClick(
                    id,
                    link,
                    messageType,
                    title,
                    summary,
                    isFront,
                    taskName,
                    v,
                )
            }
            val titleTv = contentView.findViewById<TextView>(R.id.common_tv_title)
            val contentTv = contentView.findViewById<TextView>(R.id.common_tv_content)

            // The summary is wrapped in a SpannableStringBuilder so one part of it can be colored
            // without changing the text.
            val s = SpannableStringBuilder(summary)
            if (!TextUtils.isEmpty(keyword) && !TextUtils.isEmpty(summary)) {
                // Only the first occurrence is colored. With summary "AAPL up, AAPL news" and
                // keyword "AAPL", index is 0 and the span covers 0 to 4. A keyword that is not
                // found leaves the summary uncolored.
                val index = summary.indexOf(keyword)
                if (index >= 0) {
                    s.setSpan(ForegroundColorSpan(color), index, index + keyword.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            contentTv.text = s
            // The title is set as plain text, without the ShareData.formatContent step used by the
            // other notice banners.
            titleTv.text = title
            val ivIcon: ImageView = contentView.findViewById(R.id.iv_left)
            ivIcon.setImageDrawable(drawable)
            val activity = AppContextHolder.getTopActivity()
            if (activity != null) {
                ToastPopup.create(activity, contentView).show()
            }
        }
    }

    /**
     * 展示任务完成 Toast 信息
     *
     * @param mainText          标题
     * @param subText           副标题
     * @param buttonText        按钮文案
     * @param iconUrl           图标地址
     * @param linkUrl           跳转链接
     * @param onDismissListener 结束回调
     */
    @JvmStatic
    fun showTaskCompleteToast(
        mainText: String?,
        subText: String,
        buttonText: String?,
        iconUrl: String,
        linkUrl: String?,
        showSec: Long,
        coins: Long,
        onDismissListener: OnIDialogDismissListener?,
    ) {
        // Empty mainText returns before inflating anything, and the dismiss listener is not
        // invoked on this path.
        if (TextUtils.isEmpty(mainText)) return
        var activity: Context? = AppContextHolder.getTopActivity()
        if (activity == null) {
            activity = AppContextHolder.getApplication()
        }
        if (activity == null) {
            onDismissListener?.onDismiss()
            return
        }
        val layout = LayoutInflater.from(activity).inflate(R.layout.pier_layout_task_complete_toast, null)
        // A tap anywhere on the card goes to onToastLinkClick, which does nothing when linkUrl is
        // empty.
        layout.setOnClickListener { v: View -> onToastLinkClick(linkUrl, v) }
        val ivItemImage = layout.findViewById<ImageView>(R.id.iv_left)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val tvTitleSpecial = layout.findViewById<TextView>(R.id.tv_title_special)
        val tvSubTitle = layout.findViewById<TextView>(R.id.tv_sub_title)
        val llCoins = layout.findViewById<LinearLayout>(R.id.ll_coins)
        val tvCoins = layout.findViewById<TextView>(R.id.tv_coins)
        val rbToSeeSee = layout.findViewById<TextView>(R.id.rb_to_see_see)
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        // Braced parts of mainText, as in "Done {+20}", are shown highlighted by
        // formatHighlightedText. tvTitleSpecial below gets the raw mainText, so braces stay
        // visible there.
        tvTitle.text = formatHighlightedText(activity, mainText)
        tvTitle.setVisibleOrGone(mainText.isNullOrEmpty().not())
        tvTitleSpecial.text = mainText
        llCoins.setVisibleOrGone(coins != 0L)
        // The plus sign is always added, so coins = 20 shows "+20". The coin row itself is hidden
        // when coins is 0.
        tvCoins.text = "+$coins"
        if (TextUtils.isEmpty(subText)) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = formatHighlightedText(activity, subText)
        }

        // When title, coins and subtitle are all present, tvTitleSpecial replaces tvTitle.
        // INVISIBLE, not GONE, keeps tvTitle's space in the layout.
        if (!mainText.isNullOrEmpty() && coins != 0L && subText.isNotEmpty()) {
            tvTitle.visibility = View.INVISIBLE
            tvTitleSpecial.setVisibleOrGone(true)
        }

        // The shared text style is applied to the button before its text and visibility are set;
        // an empty buttonText hides the button.
        TextViewStyle.applyTo(rbToSeeSee)
        rbToSeeSee.text = buttonText
        rbToSeeSee.visibility = if (TextUtils.isEmpty(buttonText)) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(iconUrl)) {
            ivItemImage.visibility = View.GONE
        } else {
            ivItemImage.visibility = View.VISIBLE
            ImageLoader2.loadImage(ivItemImage, iconUrl)
        }
        // The top activity is read again because ToastPopup.createTimed needs an activity. If
        // there is none, the listener is told at once so the caller does not wait for a popup that
        // never shows.
        val activityContext = AppContextHolder.getTopActivity()
        if (activityContext != null) {
            val toast = ToastPopup.createTimed(activityContext, layout)
            // A showSec of 0 or less gives a default of 3000 ms; otherwise seconds are turned into
            // milliseconds, so showSec = 5 gives 5000.
            val showTime = if (showSec <= 0) 3000L else showSec * 1000L
            toast.setShowTime(showTime)
            // The caller's dismiss listener is called from the finish listener, which is how the
            // caller learns the popup has ended.
            toast.setOnFinishListener { onDismissListener?.onDismiss() }
            toast.show()
            // The close button's listener is set after show, once the toast instance exists to
            // dismiss.
            ivClose.setOnClickListener { v -> toast.dismiss() }
        } else {
            onDismissListener?.onDismiss()
        }
    }

    /**
     * 展示达到上限的 Toast 信息
     *
     * @param mainText          标题
     * @param subText           副标题
     * @param itemImageUrl      图片地址
     * @param onDismissListener 结束回调
     */
    @JvmStatic
    fun showLimitToast(
        mainText: String?,
        subText: String,
        itemImageUrl: String,
        showSec: Long,
        coins: Long,
        onDismissListener: OnIDialogDismissListener?,
    ) {
        // Unlike showTaskCompleteToast, empty mainText here still calls the dismiss listener
        // before returning.
        if (mainText.isNullOrEmpty()) {
            onDismissListener?.onDismiss()
            return
        }
        var activity: Context? = AppContextHolder.getTopActivity()
        if (activity == null) {
            activity = AppContextHolder.getApplication()
        }
        if (activity == null) {
            onDismissListener?.onDismiss()
            return
        }
        val layout =
            LayoutInflater.from(activity).inflate(R.layout.pier_layout_task_reach_limit_toast, null)
        val ivItemImage = layout.findViewById<ImageView>(R.id.iv_commodity)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = layout.findViewById<TextView>(R.id.tv_sub_title)
        val tvCoins = layout.findViewById<TextView>(R.id.tv_coins)
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        val clContainer = layout.findViewById<View>(R.id.cl_container)
        tvTitle.text = formatHighlightedText(activity, mainText)
        tvTitle.setVisibleOrGone(mainText.isNullOrEmpty().not())
        // The coin count is shown without a plus sign, and the coin text here is always visible.
        tvCoins.text = "$coins"
        if (TextUtils.isEmpty(subText)) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = formatHighlightedText(activity, subText)
        }
        if (TextUtils.isEmpty(itemImageUrl)) {
            ivItemImage.visibility = View.GONE
        } else {
            ivItemImage.visibility = View.VISIBLE
            ImageLoader2.loadImage(ivItemImage, itemImageUrl)
        }
        val context = AppContextHolder.getTopActivity()
        if (context != null) {
            val toast = ToastPopup.createTimed(context, layout)
            val showTime = if (showSec <= 0) 3000L else showSec * 1000L
            toast.setShowTime(showTime)
            toast.setOnFinishListener { onDismissListener?.onDismiss() }
            // An empty dismiss listener is set; callers learn of the end only through the finish
            // listener above.
            toast.setOnDismissListener {}
            toast.show()
            ivClose.setOnClickListener { v -> toast.dismiss() }
            // Tapping the card only dismisses it; this variant opens no link.
            clContainer.setOnClickListener {
                toast.dismiss()
            }

        } else {
            onDismissListener?.onDismiss()
        }
    }

    /**
     * 展示任务完成弹窗
     *
     */
    @JvmStatic
    fun showTaskCompletePopup(popup: PopupOuterClass.Popup?, onDismissListener: OnIDialogDismissListener?) {
        // A popup is rejected, and the listener called at once, if it is null, has no
        // popupBaseInfo, or has an empty mainText or priority.
        if (popup == null || popup.popupBaseInfo == null || TextUtils.isEmpty(popup.mainText) || TextUtils.isEmpty(popup.popupBaseInfo.priority)) {
            onDismissListener?.onDismiss()
            return
        }

        var activity: Context? = AppContextHolder.getTopActivity()
        if (activity == null) {
            activity = AppContextHolder.getApplication()
        }
        if (activity == null) {
            onDismissListener?.onDismiss()
            return
        }
        val layout = LayoutInflater.from(activity).inflate(R.layout.pier_layout_task_complete_toast, null)
        val ivItemImage = layout.findViewById<ImageView>(R.id.iv_left)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val tvTitleSpecial = layout.findViewById<TextView>(R.id.tv_title_special)
        val tvSubTitle = layout.findViewById<TextView>(R.id.tv_sub_title)
        val llCoins = layout.findViewById<LinearLayout>(R.id.ll_coins)
        val tvCoins = layout.findViewById<TextView>(R.id.tv_coins)
        val rbToSeeSee = layout.findViewById<TextView>(R.id.rb_to_see_see)
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        // The title, coin, subtitle and special-title rules are the same as in
        // showTaskCompleteToast, but all values come from the popup message.
        tvTitle.text = formatHighlightedText(activity, popup.mainText)
        tvTitle.setVisibleOrGone(popup.mainText.isNullOrEmpty().not())
        tvTitleSpecial.text = popup.mainText
        llCoins.setVisibleOrGone(popup.coins != 0L)
        tvCoins.text = "+${popup.coins}"
        if (TextUtils.isEmpty(popup.subText)) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = formatHighlightedText(activity, popup.subText)
        }

        if (!popup.mainText.isNullOrEmpty() && popup.coins != 0L && !popup.subText.isNullOrEmpty()) {
            tvTitle.visibility = View.INVISIBLE
            tvTitleSpecial.setVisibleOrGone(true)
        }

        rbToSeeSee.text = popup.buttonText
        rbToSeeSee.visibility = if (TextUtils.isEmpty(popup.buttonText)) View.GONE else View.VISIBLE
        if (TextUtils.isEmpty(popup.iconUrl)) {
            ivItemImage.visibility = View.GONE
        } else {
            ivItemImage.visibility = View.VISIBLE
            ImageLoader2.loadImage(ivItemImage, popup.iconUrl)
        }
        val activityContext = AppContextHolder.getTopActivity()
        if (activityContext != null) {
            val toast = ToastPopup.createTimed(activityContext, layout)
            // The same duration rule as the other reward popups applies: popup.showSec of 0 or
            // less gives 3000 ms, otherwise showSec times 1000.
            val showTime = if (popup.showSec <= 0) 3000L else popup.showSec * 1000L
            toast.setShowTime(showTime)
            // The first tracking event is sent just before show, the second on dismiss, and the
            // third when the card is tapped with a link. All three carry the popup's type, scene
            // and linkUrl.
            EventTracker.trackPopup(popup.trackInfo.popupType, popup.trackInfo.popupScene, "弹出", popup.linkUrl)
            toast.setOnFinishListener { onDismissListener?.onDismiss() }
            toast.setOnDismissListener { EventTracker.trackPopup(popup.trackInfo.popupType, popup.trackInfo.popupScene, "关闭", popup.linkUrl) }
            toast.show()
            ivClose.setOnClickListener { v -> toast.dismiss() }
            // An empty linkUrl makes a tap do nothing, and the popup stays open. Otherwise the tap
            // is tracked, the page is opened, and the popup is dismissed.
            layout.findViewById<View>(R.id.cl_container).setOnClickListener {
                if (TextUtils.isEmpty(popup.linkUrl)) {
                    return@setOnClickListener
                }
                EventTracker.trackPopup(popup.trackInfo.popupType, popup.trackInfo.popupScene, "打开", popup.linkUrl)
                PageOpener.openCurrentPageUrlWithCheck(popup.linkUrl, true)
                toast.dismiss()
            }
        } else {
            onDismissListener?.onDismiss()
        }
    }

    /**
     * 展示达到上限的弹窗
     *
     * @param popup             弹窗数据
     * @param onDismissListener 结束回调
     */
    @JvmStatic
    fun showLimitPopup(
        popup: PopupOuterClass.Popup?,
        onDismissListener: OnIDialogDismissListener?,
    ) {
        // The validation is the same as in showTaskCompletePopup, so both popup types need
        // popupBaseInfo, mainText and priority.
        if (popup == null || popup.popupBaseInfo == null || TextUtils.isEmpty(popup.mainText) || TextUtils.isEmpty(popup.popupBaseInfo.priority)) {
            onDismissListener?.onDismiss()
            return
        }
        var activity: Context? = AppContextHolder.getTopActivity()
        if (activity == null) {
            activity = AppContextHolder.getApplication()
        }
        if (activity == null) {
            onDismissListener?.onDismiss()
            return
        }
        val layout = LayoutInflater.from(activity).inflate(R.layout.pier_layout_task_reach_limit_toast, null)
        val ivItemImage = layout.findViewById<ImageView>(R.id.iv_commodity)
        val tvTitle = layout.findViewById<TextView>(R.id.tv_title)
        val tvSubTitle = layout.findViewById<TextView>(R.id.tv_sub_title)
        val tvCoins = layout.findViewById<TextView>(R.id.tv_coins)
        val tvAccumulated = layout.findViewById<TextView>(R.id.tv_accumulated)
        val ivCoin = layout.findViewById<ImageView>(R.id.iv_coin)
        val ivClose = layout.findViewById<ImageView>(R.id.iv_close)
        val clContainer = layout.findViewById<View>(R.id.cl_container)
        tvTitle.text = formatHighlightedText(activity, popup.mainText)
        tvTitle.setVisibleOrGone(popup.mainText.isNullOrEmpty().not())
        // The coin count, the accumulated label and the coin icon are shown only for a positive
        // count; 0 or a negative value hides all three.
        if (popup.coins > 0) {
            tvCoins.text = "${popup.coins}"
            tvCoins.visibility = View.VISIBLE
            tvAccumulated.visibility = View.VISIBLE
            ivCoin.visibility = View.VISIBLE
        } else {
            tvCoins.visibility = View.GONE
            tvAccumulated.visibility = View.GONE
            ivCoin.visibility = View.GONE
        }
        if (TextUtils.isEmpty(popup.subText)) {
            tvSubTitle.visibility = View.GONE
        } else {
            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = formatHighlightedText(activity, popup.subText)
        }
        if (TextUtils.isEmpty(popup.itemImageUrl)) {
            ivItemImage.visibility = View.GONE
        } else {
            ivItemImage.visibility = View.VISIBLE
            ImageLoader2.loadImage(ivItemImage, popup.itemImageUrl)
        }
        val context = AppContextHolder.getTopActivity()
        if (context != null) {
            val toast = ToastPopup.createTimed(context, layout)
            val showTime = if (popup.showSec <= 0) 3000L else popup.showSec * 1000L
            toast.setShowTime(showTime)
            // The tracking here uses exchangeMallIndexUrl, the same URL a tap opens, and not
            // linkUrl.
            EventTracker.trackPopup(popup.trackInfo.popupType, popup.trackInfo.popupScene, "弹出", popup.exchangeMallIndexUrl)
            toast.setOnFinishListener { onDismissListener?.onDismiss() }
            toast.setOnDismissListener { EventTracker.trackPopup(popup.trackInfo.popupType, popup.trackInfo.popupScene, "关闭", popup.exchangeMallIndexUrl) }
            toast.show()
            ivClose.setOnClickListener { v -> toast.dismiss() }
            // As in showTaskCompletePopup, a tap with an empty URL is ignored and the popup stays
            // open.
            clContainer.setOnClickListener {
                if (TextUtils.isEmpty(popup.exchangeMallIndexUrl)) {
                    return@setOnClickListener
                }
                EventTracker.trackPopup(popup.trackInfo.popupType, popup.trackInfo.popupScene, "打开", popup.exchangeMallIndexUrl)
                PageOpener.openCurrentPageUrlWithCheck(popup.exchangeMallIndexUrl, true)
                toast.dismiss()
            }
        } else {
            onDismissListener?.onDismiss()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun showGravityToast(msg: String, gravity: Int = Gravity.CENTER) {
        // Only empty text stops this method; app visibility is not checked.
        if (TextUtils.isEmpty(msg)) return

        // Get top activity
        val activity: Context? = AppContextHolder.getTopActivity()

        // Inflate layout from activity
        val layout = LayoutInflater.from(activity ?: AppContextHolder.getApplication())
            .inflate(R.layout.common_normal_message_gravity_toast_layout, null)
        val textView = layout.findViewById<TextView>(R.id.common_text)
        textView.text = msg.replace("\\n", "\n")

        // Top Y Offset: Show toast at 48dp from top, Bottom Y Offset: Show toast at 48dp from bottom.
        val topYOffset = when (gravity) {
            Gravity.TOP -> ScreenUtils.dpToPxFloat(48f).toInt()
            Gravity.BOTTOM -> ScreenUtils.dpToPxFloat(48f).toInt()
            else -> {
                0
            }
        }

        // The same null fallback is applied again here, because activity may be null and
        // DToast.make needs a context.
        DToast.make(activity ?: AppContextHolder.getApplication())
            .setView(layout)
            .setGravity(gravity, 0, topYOffset)
            .show()
    }


    @JvmStatic
    fun showTopGravityToast(msg: String) {
        // This is a shorthand for showGravityToast with the toast placed 48dp below the top edge.
        showGravityToast(msg, Gravity.TOP)
    }


    @JvmStatic
    fun showBottomToast(msg: String) {
        // This is a shorthand for showGravityToast with the toast placed 48dp above the bottom
        // edge.
        showGravityToast(msg, Gravity.BOTTOM)
    }


    @JvmStatic
    fun showCenterToast(msg: String) {
        showGravityToast(msg, Gravity.CENTER)
    }

    /**
     * 高亮标签格式解析，format: `普通标签1 {高亮标签1} 普通标签2 {高亮标签2}`
     */
    private fun formatHighlightedText(context: Context, text: String?): SpannableStringBuilder {
        // The builder is filled piece by piece: the plain text before each braced part, then the
        // braced part's inner text colored with the skin's orange color, and finally any text
        // after the last match.
        val spannableStringBuilder = SpannableStringBuilder()
        val originalText = text ?: return spannableStringBuilder
        // The lazy .*? ends each match at the nearest closing brace. "{a} and {b}" therefore gives
        // two matches, not one running from the first brace to the last. A lone brace with no
        // partner stays literal.
        val pattern = "\\{(.*?)\\}"
        val regex = Regex(pattern)
        var lastEndIndex = 0

        regex.findAll(originalText).forEach {
            val startIndex = it.range.first
            // range.last is the closing brace itself, so lastEndIndex is set to endIndex + 1
            // below. For "Earn {50} coins" the match covers 5 to 8: "Earn " is appended, then a
            // colored "50", then lastEndIndex becomes 9 and " coins" is appended.
            val endIndex = it.range.last
            spannableStringBuilder.append(originalText.substring(lastEndIndex, startIndex))
            val highlightedText = SpannableString(it.groupValues[1]).apply {
                setSpan(
                    ForegroundColorSpan(SkinCompatResources.getColor(context, R.color.color_orange_100)),
                    0,
                    length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
            spannableStringBuilder.append(highlightedText)
            lastEndIndex = endIndex + 1
        }

        if (lastEndIndex < originalText.length) {
            spannableStringBuilder.append(originalText.substring(lastEndIndex))
        }

        // Text without braces is copied whole by the tail step, so the builder is empty only for
        // empty text or text made only of empty braces such as "{}". In that case the original
        // text is returned unchanged.
        return if (spannableStringBuilder.isEmpty()) {
            SpannableStringBuilder(originalText)
        } else {
            spannableStringBuilder
        }
    }

    private fun onNoticeClick(
        id: String?,
        link: String?,
        messageType: String?,
        title: String?,
        summary: String?,
        isFront: Boolean,
        taskName: String?,
        v: View?,
    ) {
        // Tracking runs only with a non-empty id, which makes the !! below hold. It reports a
        // behavior event with the id under box_id and a push-click event whose source label
        // depends on isFront.
        if (!TextUtils.isEmpty(id)) {
            val trackParam = HashMap<String, String>()
            trackParam["box_id"] = id!!
            LbTrackerManager.reportBehaviorMap("40019", 1, link, trackParam)
            EventTracker.trackPushClick(messageType, link, title, id, summary, if (isFront) "应用内" else "应用外", taskName ?: "")
        }
        // The link is opened whether or not tracking ran; empty or invalid links are left to
        // PageOpener's own check.
        PageOpener.openCurrentPageUrlWithCheck(link, true)
    }

    private fun onKeywordNoticeClick(
        id: String?,
        link: String?,
        messageType: String?,
        title: String?,
        summary: String,
        isFront: Boolean,
        taskName: String?,
        v: View?,
    ) {
        // This has the same tracking and navigation as onNoticeClick, used by the keyword notice
        // banner.
        if (!TextUtils.isEmpty(id)) {
            val trackParam = HashMap<String, String>()
            trackParam["box_id"] = id!!
            LbTrackerManager.reportBehaviorMap("40019", 1, link, trackParam)
            EventTracker.trackPushClick(messageType, link, title, id, summary, if (isFront) "应用内" else "应用外", taskName ?: "")
        }
        PageOpener.openCurrentPageUrlWithCheck(link, true)

    }

    private fun onToastLinkClick(link: String?, v: View) {
        // Reward cards without a link ignore taps instead of passing an empty URL to PageOpener.
        if (TextUtils.isEmpty(link)) {
            return
        }
        PageOpener.openCurrentPageUrlWithCheck(link, true)
    }

    @JvmStatic
    fun showDelayedDToast(message: String?) {
        if (message.isNullOrEmpty()) {
            return
        }
        // The empty check runs before scheduling, so no task is queued for empty text. After 200
        // ms the message goes through showGravityDToast, which checks visibility again at that
        // time.
        TaskExecutor.instance.postDelayed({
            showDToastNow(message)
        }, 200L)
    }

    private fun showDToastNow(text: String?) {
        // The message is shown centered with the default DToast view.
        showGravityDToast(text)
    }
}
