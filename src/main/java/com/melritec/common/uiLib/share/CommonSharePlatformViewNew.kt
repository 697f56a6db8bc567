/*
 * A skinnable share panel that shows share targets in a horizontally scrolling row, plus one extra
 * button that saves an image or copies a link depending on the current mode. Builder collects the
 * share data and callbacks, and build() hands itself to a view and calls updateState, which picks
 * the starting mode from the tab index. setShareMode does most of the work: it records the mode,
 * rebuilds the row through a controller chosen for that mode, sizes the gaps and sets up the
 * save/copy button. The click handlers read the builder's shareInfo and listeners, so they depend
 * on build() having run first.
 */
package com.melritec.common.uiLib.share

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.databinding.ShareViewPlatformNewBinding
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.listener.IntCallback
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.uiLib.listener.StringCallback
import com.melritec.common.uiLib.listener.ViewActionCallback
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.utils.track.TrackEvents
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.LogUtils2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import app.share.ShareData
import sharestate.ShareStateListener
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone
import java.io.File

class CommonSharePlatformViewNew @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Width of one target item in pixels, used by setShareMode to decide whether the row fits
         * on screen.
         */
        val itemWidth = 60.toPx()


        /**
         * Moves the progress thumb in proportion to the scroll. With a 1200 px row, a 1000 px
         * viewport and scrollX 100, the factor is 100/200 = 0.5. With a 300 px track and a 60 px
         * thumb, the thumb shifts 240 × 0.5 = 120 px.
         */
        private fun onScrollChanged(cspvn: CommonSharePlatformViewNew, v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
            val scrollViewWidth = cspvn.binding.hsPlatforms.width
            val scaleFactor = (scrollX).toFloat() / (cspvn.binding.llSharePlatform.width - scrollViewWidth)
            val progressBarMaxWidth = cspvn.binding.rlProgress.width - cspvn.binding.vProgressBar.width

            cspvn.binding.vProgressBar.translationX = progressBarMaxWidth * scaleFactor
        }


        /**
         * Returns at once when there is no view to capture; otherwise the capture, file write and
         * gallery insert run on the shared task executor, off the calling thread.
         */
        private fun saveBitmapInBackground(shareInfo: ShareData, filePath: String, imageView: View?) {
            imageView ?: return
            TaskExecutor.instance.execute {
                captureAndSave(imageView, shareInfo, filePath)
            }
        }

        private fun captureAndSave(imageView: View, shareInfo: ShareData, filePath: String) {
            // If the scaled capture yields no bitmap, nothing is written and shareInfo keeps its
            // previous file.
            val decodeFile = BitmapUtils.captureViewScaled(imageView, 0, imageView.width, true) ?: return
            val savedPath = createPictureFilePath()
            BitmapUtils.saveAsJpeg(decodeFile, savedPath)
            BitmapUtils.saveToGallery(AppContextHolder.getAppContext(), decodeFile)
            // The file attached to shareInfo is the freshly created path the JPEG is written to.
            shareInfo.file = File(savedPath)
            ToastUtils.showDToastRes(R.string.save_image_success)
        }

        /**
         * Caps the title at 512 and the text at 1024 characters in place and returns the same
         * object. A 600-character title keeps its first 512 characters, while null or shorter
         * values are left alone.
         */
        internal fun truncateShareInfo(shareInfo: ShareData): ShareData {
            shareInfo.title.let { title ->
                if ((title?.length ?: 0) > 512) {
                    shareInfo.title = title?.substring(0, 512)
                }
            }
            shareInfo.text.let { title ->
                if ((title?.length ?: 0) > 1024) {
                    shareInfo.text = title?.substring(0, 1024)
                }
            }
            return shareInfo
        }

        // Display name of a share target id
        internal fun getShareName(s:Int):String = if(s == 310) "更多" else if(s == 319) "浏览器打开" else if(s == 302) "微信" else if(s== 303) "朋友圈"
        else if(s == 300) "QQ" else if(s == 305) "微博" else if(s == 306) "钉钉" else if (s == 312) "FaceBook"
        else if (s == 311) "Twitter" else if (s == 315) "WhatsApp" else if (s == 313) "转发" else if (s == 316) "Ins" else ""

        /**
         * Only when the share data has no file yet and its image URL is a data URI is the image
         * decoded and written to a new JPEG, which becomes shareInfo.file, and that path is
         * returned. In every other case, including a null argument or a failed decode, the result
         * is an empty string.
         */
        fun prepareShareFilePath(shareInfo: ShareData?): String {
            var filePath = ""
            shareInfo ?: return ""
            if (shareInfo?.file == null && shareInfo?.drawableResUrl?.startsWith("data") == true) {
                val bitmap = BitmapUtils.dataUriToBitmap(shareInfo.drawableResUrl)
                bitmap?.let {
                    filePath = createPictureFilePath()
                    BitmapUtils.saveAsJpeg(it, filePath)
                    shareInfo.file = File(filePath)
                }
            }
            return filePath
        }

        private fun createPictureFilePath(): String {
            return BitmapUtils.generateFilePath(false)
        }

    }

    private val binding: ShareViewPlatformNewBinding = ShareViewPlatformNewBinding.inflate(LayoutInflater.from(context), this, true)

    // 1: link mode, 2: image mode
    private var shareMode = 2
    /**
     * Set by Builder.build; until then every handler that reads it does nothing or returns early.
     */
    private var builder: Builder? = null

    /**
     * Scrolling the target row drives the progress thumb, and the four buttons route to the two
     * mode tabs, the save/copy action and close.
     */
    init {
        binding.hsPlatforms.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            onScrollChanged(this, v, scrollX, scrollY, oldScrollX, oldScrollY)
        }
        binding.tvSwitchLink.setOnClickListener { this.onLinkSwitchClick(it) }
        binding.tvSwitchImage.setOnClickListener { this.onImageSwitchClick(it) }
        binding.ivType.setOnClickListener { this.onSaveOrCopyClick(it) }
        binding.ivClose.setOnClickListener { this.onCancelClick(it) }
    }

    @SensorsDataInstrumented
    private fun onLinkSwitchClick(v: View) {
        // Rebuilds the row in link mode before the selected icon moves to the link tab and the
        // click is passed to the tracking helper.
        setShareMode(1)
        setSwitchIcon(binding.tvSwitchLink, R.mipmap.common_share_platform_switch_select)
        setSwitchIcon(binding.tvSwitchImage, R.mipmap.common_share_platform_switch_unselect)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onImageSwitchClick(v: View) {
        setShareMode(2)
        setSwitchIcon(binding.tvSwitchLink, R.mipmap.common_share_platform_switch_unselect)
        setSwitchIcon(binding.tvSwitchImage, R.mipmap.common_share_platform_switch_select)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    @SensorsDataInstrumented
    private fun onSaveOrCopyClick(v: View?) {
        // The action follows the current mode: mode 2 saves the image, and any other value copies
        // the link.
        if (shareMode == 2) {
            saveImage()
        } else {
            copyLink()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }


    @SensorsDataInstrumented
    private fun onCancelClick(v: View?) {
        // Listeners get dismiss first, then the cancel label.
        if (builder != null && builder?.shareListener != null) {
            builder?.shareListener?.dismiss()
            builder?.shareListener?.share("取消")
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    private fun copyLink() {
        val shareInfo = builder?.shareInfo
        // The clipboard is reached through an Activity context; with any other context nothing
        // happens, not even the listener callbacks.
        val activity = context as? Activity
        if (shareInfo != null && activity != null) {
            if (!TextUtils.isEmpty(shareInfo.targetUrl)) {
                ShareUtils.applyShareUrlDomainByConfig(shareInfo) // 复制链接,应用配置中的域名
                // The copied text is finalUrl, which is read after the configured domain has been
                // applied, while the log and the tracking call use targetUrl.
                val clpData = ClipData.newPlainText("Label", shareInfo.finalUrl)
                val clipboardManager = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboardManager.setPrimaryClip(clpData)
                ToastUtils.showDToastRes(R.string.share_copy_success)
                LogUtils2.debug("ShareTest", "Copy url: " + shareInfo.targetUrl)
            }

            // Tracking and the listener calls run even when targetUrl is empty and nothing was
            // copied.
            TrackEvents.trackChooseShareMethod(shareInfo.title, shareInfo.shareId, shareInfo.targetUrl,
                    shareInfo.shareType, shareInfo.shareArea, "复制链接")
            builder?.shareListener?.share("复制链接")
            builder?.shareListener?.dismiss()
        }
    }

    private fun saveImage() {
        val shareInfo = builder?.shareInfo ?: return
        // The path comes from a freshly converted data-URI image or, failing that, from an
        // existing file when the image URL is a data URI. For ordinary URLs it stays empty, so the
        // code falls through to the download branch.
        val filePath = prepareShareFilePath(builder?.shareInfo).ifEmpty { if (shareInfo.drawableResUrl?.startsWith("data") == true) shareInfo.file?.path ?: "" else "" }
        // When getImageListener is set, it takes over: it is handed a callback that captures
        // whatever view it passes back and saves it in the background.
        if (builder?.getImageListener != null) {
            builder?.getImageListener?.onAction({ saveBitmapInBackground(shareInfo, filePath, it) }, "保存")
        } else if (!TextUtils.isEmpty(filePath)) {
            val decodeFile = BitmapUtils.decodeFromPath(filePath)
            BitmapUtils.saveToGallery(AppContextHolder.getAppContext(), decodeFile)
            ToastUtils.showSuccessToast(context.getString(R.string.save_image_success))
        } else if (!TextUtils.isEmpty(shareInfo.drawableResUrl)) {
            // A data URI that could not be turned into a file cannot be downloaded either, so it
            // is reported as a failure.
            if (shareInfo.drawableResUrl?.startsWith("data") == true) {
                ToastUtils.showErrorToast(context.getString(R.string.save_pic_fail))
            } else {
                // The remote image is downloaded first; on success the downloaded file is decoded
                // and added to the gallery.
                BitmapUtils.saveImageFromUrl(shareInfo.drawableResUrl, object : BitmapUtils.SaveListener {
                    override fun onSuccess(path: String) {
                        val decodeFile = BitmapUtils.decodeFromPath(path)
                        BitmapUtils.saveToGallery(AppContextHolder.getAppContext(), decodeFile)
                        ToastUtils.showSuccessToast(context.getString(R.string.save_image_success))
                    }

                    override fun onFailure(msg: String) {
                        ToastUtils.showErrorToast(msg)
                    }
                })
            }
        } else {
            ToastUtils.showErrorToast(context.getString(R.string.save_pic_fail))
        }
        // The listener is told and the panel dismissed straight away, whichever branch ran and
        // before any background save or download finishes.
        builder?.shareListener?.share("保存")
        builder?.shareListener?.dismiss()
    }

    private fun updateState() {
        val shareInfo = builder?.shareInfo
        // Without a builder nothing is set up; the mode tabs are shown only for tab 0.
        val tabIndex = builder?.tabIndex ?: return
        binding.groupSwitch.setVisibleOrGone(tabIndex == 0)
        // Tabs 0 and 2 start in image mode and tab 1 in link mode; any other index leaves the mode
        // and the row untouched.
        when (tabIndex) {
            0 -> setShareMode(2)
            1 -> setShareMode(1)
            2 -> setShareMode(2)
        }
        if (shareInfo != null) {
            TrackEvents.trackShareClick(shareInfo.title, shareInfo.shareId, shareInfo.targetUrl,
                    shareInfo.shareType, shareInfo.shareArea)
        }
    }

    private fun setSwitchIcon(textView: TextView, @DrawableRes iconResId: Int) {
        // Compound drawables are drawn at their bounds, so the icon is given a 16 dp square before
        // it is put on the left side. A missing drawable leaves the text view unchanged.
        val drawable: Drawable? = SkinCompatResources.getDrawable(context, iconResId)
        drawable?.let {
            it.setBounds(0, 0, 16.intDpToPx().toInt(), 16.intDpToPx().toInt())
            textView.setCompoundDrawables(drawable, null, null, null)
        }
    }

    private fun setShareMode(shareMode: Int) {
        this.shareMode = shareMode

        // The listener is called with each new mode, including repeats from applySkin.
        builder?.modeSwitchListener?.onIndex(shareMode)
        // Image mode and any unknown value use ShareTargetController, and link mode uses
        // SharePlatformImpl. Both receive the mode and the builder before they create the item
        // views.
        val sharePlatform = when (shareMode) {
            2 -> ShareTargetController(context)
            1 -> SharePlatformImpl(context)
            else -> ShareTargetController(context)
        }
        sharePlatform.bindShareData(this.shareMode, builder)
        val views = sharePlatform.createShareViews()
        binding.llSharePlatform.removeAllViews()

        // 计算动态的 分割线的宽度，如果没有超出屏幕，则均分
        val dynamicDividerWidth = (DensityUtils.getScreenWidth(AppContextHolder.getAppContext()) - 2 * 16.toPx() - itemWidth * views.size);
        val dynamicDividerW = if (dynamicDividerWidth < 0) 8.toPx().toFloat() else dynamicDividerWidth * 1f / (views.size - 1)
        // The transparent divider's size sets the gap that the LinearLayout puts between items.
        val divider = ShapeDrawables.createSizedColorDrawable(R.color.transparent, 0f, dynamicDividerW.toFloat())
        binding.llSharePlatform.dividerDrawable = divider
        views.forEach { view ->
            binding.llSharePlatform.addView(view)
        }
        // 如果超出屏幕，则显示进度条
        if (dynamicDividerWidth < 0) {
            binding.rlProgress.visibility = View.VISIBLE
        } else {
            binding.rlProgress.visibility = View.INVISIBLE
        }

        // The save or copy button is shown only when the config enables the matching item, and its
        // icon follows the mode.
        if (shareMode == 2) {
            binding.ivType.setVisibleOrGone(ShareUtils.isShareItemEnabled("Save"))
        } else {
            binding.ivType.setVisibleOrGone(ShareUtils.isShareItemEnabled("CopyLink"))
        }


        binding.ivType.setImageResource(if (shareMode == 2) R.mipmap.common_share_platform_save_image else R.mipmap.common_share_platform_link)
    }

    /**
     * A skin change re-runs setShareMode with the current mode, which rebuilds the row and reloads
     * the skinned icons.
     */
    override fun applySkin() {
        setShareMode(shareMode)
    }

    /**
     * Collects share data and callbacks through chained setters; passing a view lets build() reuse
     * that panel instead of creating a new one.
     */
    class Builder @JvmOverloads constructor(val context: Context, private val view: CommonSharePlatformViewNew? = null) {
        var tabIndex = 0
            private set

        // 1: link mode, 2: image mode
        var shareMode = 2
            private set

        var melriTecListener: StringCallback? = null
            private set

        var getImageListener: ViewActionCallback? = null
            private set

        var shareListener: ShareListener? = null
            private set
        var shareStateListener: ShareStateListener? = null
            private set

        var modeSwitchListener: IntCallback? = null
            private set

        var shareInfo: ShareData? = null
            private set


        fun setGetImageListener(shareGetImage: ViewActionCallback?): Builder {
            getImageListener = shareGetImage
            return this
        }

        fun setShareInfo(shareInfo: ShareData?): Builder {
            this.shareInfo = shareInfo
            return this
        }

        fun setShareListener(shareListener: ShareListener?): Builder {
            this.shareListener = shareListener
            return this
        }

        fun setMelriTecListener(shareMelriTecListener: StringCallback?): Builder {
            melriTecListener = shareMelriTecListener
            return this
        }

        fun setShareMode(shareMode: Int): Builder {
            this.shareMode = shareMode
            return this
        }

        /**
         * The argument is stored as tabIndex, which updateState reads when build() runs.
         */
        fun setTabIndex(shareMode: Int): Builder {
            tabIndex = shareMode
            return this
        }

        fun setModeSwitchListener(shareModeSwitchListener: IntCallback): Builder {
            modeSwitchListener = shareModeSwitchListener
            return this
        }

        fun setShareStateListener(shareStateListener: ShareStateListener?): Builder {
            this.shareStateListener = shareStateListener
            return this
        }

        /**
         * Fills in default share content when none was set, then gives this builder to the view
         * before updateState, which would otherwise return early. Calling build() again re-runs
         * the setup on the same view.
         */
        fun build(): CommonSharePlatformViewNew {
            val sptv = view ?: CommonSharePlatformViewNew(context)
            if (shareInfo == null) {
                shareInfo = ShareUtils.createDefaultShareContent()
            }
            sptv.builder = this
            sptv.updateState()
            return sptv
        }

    }
}
