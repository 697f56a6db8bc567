/*
 * Builds a full-screen share card dialog whose body comes from subclass layouts and whose footer
 * holds a brand/QR view, a platform picker and a close button. Creation runs in a fixed order:
 * onViewCreated binds the root card layout, calls initParams, inflates the optional extra and
 * content layouts, records whether the share data has a target link, then calls setupViews and
 * initView. Subclasses steer it through the abstract and open hooks, which supply layout ids,
 * visibility flags, QR text and the ShareData. initView wires sharing and closing, and later sizes
 * the scroll area to its content. saveViewImage and createViewBitmap turn a view into a PNG file
 * path for sharing.
 */
package com.melritec.common.dialog

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import butterknife.ButterKnife
import com.bumptech.glide.request.RequestOptions
import com.melritec.common.R
import com.melritec.common.databinding.DialogCommonCardShareBinding
import com.melritec.common.global.entity.Stock
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.utils.QrCodeUtils
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.StoragePaths
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.DensityUtils
import skin.support.SkinCompatManager
import app.share.ShareData
import appcontext.AppContextHolder

/**
 * 通用分享弹窗。分享卡片显示品牌分割线、二维码、关闭按钮等元素。
 */
abstract class CommonBaseShareDialog<P : ViewDataBinding>(iShareListener: ShareListener? = null) : DialogFragment() {

    /**
     * Starts as the constructor argument and can be replaced through setShareListener; initView's
     * platform listener forwards dismiss and share events to it.
     */
    private var shareListener: ShareListener? = iShareListener
    private lateinit var mContentView: View
    private val accountService = RouterTable.openAccountService().build().navigation()
    /**
     * Set by inflateContent from the layout returned by getLayoutResId, or by a subclass through
     * setBinding; it stays null when that id is 0.
     */
    private var binding: P? = null
    private var extraView: View? = null
    private var cardShareBinding: DialogCommonCardShareBinding? = null
    /**
     * Derived in onViewCreated from ShareData.target_link_info before setupViews runs; it decides
     * which branch the community share in initView takes.
     */
    private var hasTargetLink = false

    protected fun setBinding(binding: P?) {
        this.binding = binding
    }

    protected fun setExtraView(extraView: View?) {
        this.extraView = extraView
    }

    protected fun getBinding() = binding

    protected fun getExtraView() = extraView

    protected fun getCardShareBinding() = cardShareBinding

    protected fun setCardShareBinding(binding: DialogCommonCardShareBinding?) {
        cardShareBinding = binding
    }

    protected fun getHasTargetLink() = hasTargetLink

    protected fun setHasTargetLink(hasTarget: Boolean) {
        hasTargetLink = hasTarget
    }

    /**
     * @return 返回0时不加载卡片内容布局
     */
    abstract fun getLayoutResId(): Int

    abstract fun getCardShareKind(): Int

    /**
     * @return 返回0时不加载额外布局
     */
    open fun getContentLayoutResId(): Int = 0

    open fun shouldShowCommunity(): Boolean = true

    open fun shouldShowQrCode(): Boolean = true

    open fun shouldShowBrandDivider(): Boolean = true

    /**
     * 卡片中二维码信息文本
     */
    open fun getQrCodeContent(): String? = null

    open fun getCommunityText(): String? = null

    open fun getExtraText(): String? = null

    open fun useSkinInflater(): Boolean = false

    /**
     * 当 ShareData.showQrCode 为空时二维码的默认显示状态。
     */
    open fun defaultShowQrCode(): Boolean = true

    /**
     * Called after the card views are inflated.
     */
    abstract fun setupViews()

    /** Called in onViewCreated before the card views are inflated. */
    abstract fun initParams()

    /**
     * Both the dialog window and its decor view get the 181818 background and zero padding, and
     * the window is stretched to match the parent in both directions, so the card fills the
     * screen. The skin inflater is preferred here whenever it is available, regardless of
     * useSkinInflater.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.run {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(true)

            window?.run {
                setBackgroundDrawableResource(R.color.color_181818)
                setWindowAnimations(R.style.dialog_fragment_alpha_in_out)
                decorView.setPadding(0, 0, 0, 0)
                decorView.setBackgroundResource(R.color.color_181818)
                val attrs = attributes
                setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
                attributes = attrs
            }
        }
        val skinInflater = SkinCompatManager.getInstance().getLayoutInflater(activity)
        return with(skinInflater ?: inflater) {
            inflate(R.layout.dialog_common_card_share, container)
        }
    }

    /**
     * initParams runs before any inflation, so values a subclass sets there are in place when
     * getContentLayoutResId, getLayoutResId and useSkinInflater are queried. setupViews runs after
     * both layouts are attached and after hasTargetLink is known.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        cardShareBinding = DataBindingUtil.bind(view)
        ButterKnife.bind(this, view)
        initParams()
        inflateExtra()
        inflateContent()

        // When getShareData returns null, a default ShareData is used here, so hasTargetLink is
        // false unless the default carries a link.
        val shareData = getShareData() ?: ShareUtils.createDefaultShareContent()
        hasTargetLink = !shareData.target_link_info.isNullOrEmpty()
        setupViews()
        initView()
    }

    /**
     * getShareData is called again here and in the platform block below, so each call may build a
     * new object; overrides should return consistent data across calls.
     */
    protected fun initView() {
        if (shouldShowQrCode()) {
            val data = getShareData()
            cardShareBinding?.shareBrandView?.let {
                // A non-null showQrCode means the share data controls the brand view, so its first
                // and second source lines are shown. Otherwise the layout depends on
                // getCardShareKind, and defaultShowQrCode decides whether the QR code appears.
                if (data?.showQrCode != null) {
                    it.setFirstAndSecondLine(data.firstSource, data.secondSource)
                } else {
                    it.setCardShareKind(getCardShareKind())
                }
                it.setShowQrCode(data?.showQrCode ?: defaultShowQrCode())
            }
            // With QR text, a 64dp square bitmap is generated locally after the invite code is
            // appended. customQrCode defaults to false when the data is null. Without text, the
            // brand view loads its own QR code.
            val content = getQrCodeContent()
            if (!content.isNullOrEmpty()) {
                val qrCode = ShareUtils.appendInviteCode(content)
                val width = DensityUtils.dpToPx(64f)
                val height = DensityUtils.dpToPx(64f)
                val bitmap = QrCodeUtils.createQrBitmap(
                    ShareUtils.getQrDownloadUrlOrDefault(qrCode, data?.customQrCode ?: false),
                    width, height, true
                )
                cardShareBinding?.shareBrandView?.setRadiusZcode(bitmap)
            } else {
                cardShareBinding?.shareBrandView?.loadShareQrCode()
            }
            cardShareBinding?.brandDivider?.run {
                if (shouldShowBrandDivider()) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }
        cardShareBinding?.llSharePlatform?.run {
            val data = this@CommonBaseShareDialog.getShareData() ?: ShareUtils.createDefaultShareContent()
            setShareData(data, this@CommonBaseShareDialog)
            if (shouldShowCommunity()) {
                getCommunityText()?.let { setLBCommunityText(it) }
                // Share routing, in priority order: a target link goes through shareStockWithLink,
                // with the stock set to null unless both counter_id and stockName are present.
                // Otherwise the stock is shared when it has both fields, or the member when it has
                // both memberId and memberType. Failing both, onCustomShare is tried, and
                // shareWithTags runs only when it returns false. If onCustomShare returns true,
                // nothing else is sent.
                setLBShareListener { path ->
                    onShareStarted()
                    val globalCommentService =
                        RouterTable.openGlobalCommentService().build().navigation()
                    val stock: Stock?
                    if (hasTargetLink) {
                        stock = if (TextUtils.isEmpty(data.counter_id) || TextUtils.isEmpty(data.stockName)) {
                            null
                        } else {
                            Stock().apply {
                                counter_id = data.counter_id
                                name = data.stockName
                            }
                        }
                        globalCommentService?.shareStockWithLink(
                            activity, stock, path, data.target_link_info,
                            null
                        )
                    } else {
                        when {
                            !data.counter_id.isNullOrEmpty() && !data.stockName.isNullOrEmpty() -> {
                                stock = Stock().apply {
                                    counter_id = data.counter_id
                                    name = data.stockName
                                }
                                globalCommentService?.shareStock(activity, stock, path, "")
                            }
                            !data.memberId.isNullOrEmpty() && !data.memberType.isNullOrEmpty() -> {
                                globalCommentService?.shareMember(
                                    activity, data.memberId, data.memberType,
                                    data.file?.path
                                )
                            }
                            !onCustomShare(activity, path, 0) -> {
                                globalCommentService?.shareWithTags(activity, path, 0, null, null)
                            }
                        }
                    }
                }
            }
            // Whenever the picker needs the card image, it receives the content layout, so the
            // capture covers the subclass card body.
            setIShareImage { callback, platform ->
                cardShareBinding?.content?.let { callback.onViewEvent(it) }
            }
            // On dismiss the dialog closes before the outer listener is told. On share the outer
            // listener sees the platform first, then the dialog closes.
            setIShareListener(object : ShareListener {
                override fun dismiss() {
                    dismissAllowingStateLoss()
                    shareListener?.dismiss()
                }

                override fun share(platform: String) {
                    shareListener?.share(platform)
                    dismissAllowingStateLoss()
                }
            })
        }
        cardShareBinding?.shareBrandView?.run {
            visibility = if (shouldShowQrCode()) View.VISIBLE else View.GONE
        }
        cardShareBinding?.content?.run {
            // The 200 ms delay and the extra post in scheduleCardHeightUpdate give layout a chance
            // to run, so measuredHeight is real when applyCardHeight reads it.
            postDelayed({ scheduleCardHeightUpdate() }, 200)
        }
        cardShareBinding?.shareClose?.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    protected fun scheduleCardHeightUpdate() {
        cardShareBinding?.content?.let { container ->
            container.post {
                applyCardHeight(container)
            }
        }
    }

    /**
     * Caps the scroll area at the screen height minus the status bar, 60dp and 130dp. Example at
     * density 3 with a 2000px screen and an 80px status bar: max = 2000 - 80 - 180 - 390 = 1350. A
     * 1600px card then scrolls inside 1350px, while a 900px card gets exactly 900px.
     */
    private fun applyCardHeight(container: LinearLayout) {
        val contentHeight = container.measuredHeight
        val maxHeight = DensityUtils.getScreenHeight(AppContextHolder.getContext()) -
                DensityUtils.getStatusBarHeight(AppContextHolder.getContext()) -
                DensityUtils.dpToPx(60f) -
                DensityUtils.dpToPx(130f)
        val scrollViewParams = cardShareBinding?.scrollView?.layoutParams
        scrollViewParams?.height = minOf(contentHeight, maxHeight)
        cardShareBinding?.scrollView?.let {
            // The layout params are assigned back so the view requests a new layout with the new
            // height. The scroll view becomes visible only after that, to avoid showing it at its
            // initial size.
            it.layoutParams = scrollViewParams ?: cardShareBinding?.scrollView?.layoutParams
        }
        cardShareBinding?.scrollView?.visibility = View.VISIBLE
    }

    /**
     * 在主线程将 view 截图保存为 PNG 并回调图片路径；页面已销毁时回调 null。
     */
    fun saveViewImage(view: View?, listener: (String?) -> Unit) {
        // Uses the app's top activity, not necessarily this dialog's host, and returns null to the
        // listener if that activity is destroyed. When view is null the listener is never invoked.
        val activity = AppContextHolder.getTopActivity()
        activity.runOnUiThread {
            if (activity.isDestroyed) {
                listener.invoke(null)
                return@runOnUiThread
            }
            // This only posts a height update; the capture below runs synchronously before that
            // posted update.
            scheduleCardHeightUpdate()
            if (view != null) {
                val bitmap = createViewBitmap(view)
                val path = BitmapUtils.generateImagePath()
                BitmapUtils.saveBitmap(path, bitmap, 100, Bitmap.CompressFormat.PNG)
                listener.invoke(path)
            }
        }
    }

    /**
     * 优先使用 drawing cache 生成截图，取不到时按测量尺寸手动绘制。
     */
    private fun createViewBitmap(view: View): Bitmap {
        // The drawing cache bitmap is copied before the cache is disabled, so the returned bitmap
        // does not depend on the cache after it is turned off.
        view.isDrawingCacheEnabled = true
        view.buildDrawingCache()
        if (view.drawingCache == null) {
            val measuredWidth = view.measuredWidth
            val measuredHeight = view.measuredHeight
            // Fallback when no cache is produced: if measured, the view is laid out at its
            // measured size and drawn onto a new ARGB_8888 bitmap. A view with a zero dimension
            // goes to BitmapUtils.captureViewSized instead.
            if (measuredWidth != 0 && measuredHeight != 0) {
                val bitmap = Bitmap.createBitmap(
                    view.resources.displayMetrics, measuredWidth,
                    measuredHeight, Bitmap.Config.ARGB_8888
                )
                val canvas = Canvas(bitmap)
                view.layout(0, 0, measuredWidth, measuredHeight)
                view.draw(canvas)
                return bitmap
            }
            return BitmapUtils.captureViewSized(view, 1073741824, 0)
        }
        val bitmap = Bitmap.createBitmap(view.drawingCache)
        view.isDrawingCacheEnabled = false
        return bitmap
    }

    /**
     * 可以在[getQrCodeContent]或者[getShareData]方法中设置
     */
    open fun getShareData(): ShareData? {
        return ShareUtils.createDefaultShareContent()
    }

    fun setShareListener(shareListener: ShareListener?) {
        this.shareListener = shareListener
    }

    fun getShareListener(): ShareListener? {
        return shareListener
    }

    /**
     * Hook called at the start of every community share tap, before any routing happens.
     */
    open fun onShareStarted() {

    }

    /**
     * 自定义分享渠道处理
     *
     * @param activity  页面activity
     * @param path      分享内容
     * @param media_kind 分享类型
     * @return 是否已处理
     */
    open fun onCustomShare(activity: Activity?, path: String?, media_kind: Int?): Boolean {
        return false
    }

    /**
     * Inflates the getContentLayoutResId layout into the container view as extraView and makes the
     * container visible. The null root means the layout's own root layout params are not applied.
     */
    private fun inflateExtra() {
        val layoutId = getContentLayoutResId()
        if (layoutId != 0) {
            val layoutInflate = if (useSkinInflater()) {
                SkinCompatManager.getInstance().getLayoutInflater(activity) ?: LayoutInflater.from(context)
            } else {
                LayoutInflater.from(context)
            }
            extraView = layoutInflate.inflate(layoutId, null).also {
                if (it != null) {
                    cardShareBinding?.container?.visibility = View.VISIBLE
                    cardShareBinding?.container?.addView(it)
                    // ButterKnife is bound again on this subtree so subclass fields inside the
                    // extra layout are populated.
                    ButterKnife.bind(this, it)
                }
            }
        }
    }

    /**
     * Inflates the getLayoutResId layout into the content view, which is the view sized by
     * applyCardHeight and passed to image capture. Its data binding becomes getBinding's result.
     */
    private fun inflateContent() {
        val layoutId = getLayoutResId()
        if (layoutId != 0) {
            val layoutInflate = if (useSkinInflater()) {
                SkinCompatManager.getInstance().getLayoutInflater(activity) ?: LayoutInflater.from(context)
            } else {
                LayoutInflater.from(context)
            }
            mContentView = layoutInflate.inflate(layoutId, null)
            binding = DataBindingUtil.bind(mContentView)
            cardShareBinding?.content?.addView(mContentView)
            ButterKnife.bind(this, mContentView)
        }
    }

    /**
     * Lets a subclass add a prebuilt view to the content view without a layout id. It also sets
     * mContentView, which otherwise stays uninitialized when getLayoutResId returns 0.
     */
    fun addContentView(view: View) {
        mContentView = view
        cardShareBinding?.content?.addView(view)
    }

    /**
     * 通过 commitAllowingStateLoss 显示弹窗，并重置 DialogFragment 的显示状态字段。
     *
     * @param manager fragment管理类
     */
    fun show(manager: FragmentManager?) {
        // Does nothing for a null manager. The two private DialogFragment flags are set by
        // reflection to the values a normal show would leave, and a reflection failure is only
        // printed, so the transaction still runs.
        if (manager != null) {
            try {
                var field = DialogFragment::class.java.getDeclaredField("mDismissed")
                field.isAccessible = true
                field[this] = false
                field = DialogFragment::class.java.getDeclaredField("mShownByMe")
                field.isAccessible = true
                field[this] = true
            } catch (e: Exception) {
                e.printStackTrace()
            }
            val transaction = manager.beginTransaction()
            // Added under the tag "ShareDialog" and committed with state loss allowed, so showing
            // after the host has saved its state does not throw.
            transaction.add(this, "ShareDialog")
            transaction.commitAllowingStateLoss()
        }
    }

    protected fun showLoading() {
        cardShareBinding?.loadingView?.root?.visibility = View.VISIBLE
    }

    protected fun hideLoading() {
        cardShareBinding?.loadingView?.root?.visibility = View.GONE
    }

    /**
     * A null uri is ignored. Otherwise the image view is made visible and loaded with a
     * placeholder, and Int.MIN_VALUE is passed as both override dimensions.
     */
    fun loadCardImage(pathUri: Uri?) {
        if (pathUri != null) {
            cardShareBinding?.img?.run {
                visibility = View.VISIBLE
                val requestOptions = RequestOptions().placeholder(R.drawable.common_default_place_holder)
                requestOptions.override(Int.MIN_VALUE, Int.MIN_VALUE)
                ImageLoader2.loadWithOptions(context, this, pathUri.toString(), requestOptions)
            }
        }
    }

    /**
     * 显示卡片图片
     *
     * @param bitmap 为空时不处理
     */
    fun setCardImage(bitmap: Bitmap?) {
        if (bitmap != null) {
            cardShareBinding?.img?.run {
                visibility = View.VISIBLE
                setImageBitmap(bitmap)
            }
        }
    }
}
