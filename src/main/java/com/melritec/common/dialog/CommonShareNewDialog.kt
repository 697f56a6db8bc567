/*
 * Shows a bottom-anchored, full-screen share dialog whose settings come from the nested Builder,
 * which build() attaches to a new instance. When the view is created, onViewCreated styles the
 * window and then runs initView. initView wires the dismiss taps, sets up the platform picker with
 * a ShareListener that dismisses the dialog before forwarding, fills the preview image from the
 * image provider, and binds the brand and QR area. The builder lives only in a field, so an
 * instance the system recreates has a null builder and every setting falls back to its default.
 * showLoading and hideLoading swap the loading overlay and the share content, and they need the
 * binding from onCreateView.
 */
package com.melritec.common.dialog

import android.content.DialogInterface
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target.SIZE_ORIGINAL
import com.melritec.common.R
import com.melritec.common.databinding.CommonShareNewDialogBinding
import com.melritec.common.uiLib.listener.ImageResultCallback
import com.melritec.common.uiLib.listener.ShareImageProvider
import com.melritec.common.uiLib.listener.ShareListener
import com.melritec.common.uiLib.listener.StringCallback
import com.melritec.common.uiLib.listener.VoidCallback
import com.melritec.common.uiLib.listener.ViewCallback
import com.melritec.common.uiLib.share.CommonSharePlatformViewNew
import com.melritec.common.utils.QrCodeUtils
import com.melritec.common.utils.ShareUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.BitmapUtils
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.dialog.base.FixedBaseDialogFragment
import app.share.ShareData
import sharestate.ShareStateListener
import unnamed.setVisibleOrGone

class CommonShareNewDialog : FixedBaseDialogFragment() {
    /**
     * Collects the dialog's settings through chainable setters, each returning the builder through
     * apply; the getters are how the dialog reads them back.
     */
    class Builder {
        private var shareInfo: ShareData? = null
        private var shareBrandConfig: ShareBrandConfig? = null
        private var shareListener: ShareListener? = null
        private var shareMelriTecListener: StringCallback? = null
        /**
         * Defaults to 2 and goes to setShareMode; initView falls back to 0 only when there is no
         * builder at all.
         */
        private var mode: Int = 2
        private var kind: Int = 0
        private var shareStateListener: ShareStateListener? = null
        private var shareViewGet: ShareImageProvider? = null
        private var viewCreatedListener: VoidCallback? = null
        private var dismissListener: DialogInterface.OnDismissListener? = null

        fun setDismissListener(dismissListener: DialogInterface.OnDismissListener) = apply {
            this.dismissListener = dismissListener
        }

        fun setViewCreatedListener(viewCreatedListener: VoidCallback?) = apply {
            this.viewCreatedListener = viewCreatedListener
        }

        fun setShareBrandConfig(config: ShareBrandConfig?) = apply {
            this.shareBrandConfig = config
        }

        fun setShareInfo(shareData: ShareData?) = apply {
            this.shareInfo = shareData
        }

        fun setShareListener(shareListener: ShareListener?) = apply {
            this.shareListener = shareListener
        }

        fun setShareMelriTecListener(shareMelriTecListener: StringCallback?) = apply {
            this.shareMelriTecListener = shareMelriTecListener
        }

        fun setMode(mode: Int) = apply {
            this.mode = mode
        }

        fun setKind(kind: Int) = apply {
            this.kind = kind
        }

        fun setShareStateListener(shareStateListener: ShareStateListener?) = apply {
            this.shareStateListener = shareStateListener
        }

        fun setShareViewGet(shareViewGet: ShareImageProvider?) = apply {
            this.shareViewGet = shareViewGet
        }

        /**
         * The builder is stored in a plain field, not in fragment arguments, so it is not restored
         * when the fragment is recreated.
         */
        fun build() = CommonShareNewDialog().also { it.builder = this }

        fun getDismissListener(): DialogInterface.OnDismissListener? {
            return dismissListener
        }

        fun getViewCreatedListener(): VoidCallback? {
            return viewCreatedListener
        }

        fun getShareBrandConfig(): ShareBrandConfig? {
            return shareBrandConfig
        }

        fun getShareInfo(): ShareData? {
            return shareInfo
        }

        fun getShareListener(): ShareListener? {
            return shareListener
        }

        fun getShareMelriTecListener(): StringCallback? {
            return shareMelriTecListener
        }

        fun getMode(): Int {
            return mode
        }

        fun getKind(): Int {
            return kind
        }

        fun getShareStateListener(): ShareStateListener? {
            return shareStateListener
        }

        fun getShareViewGet(): ShareImageProvider? {
            return shareViewGet
        }
    }

    /**
     * Null for an instance created without build(); every read goes through ?. and falls back to a
     * default.
     */
    private var builder: Builder? = null
    /**
     * Assigned in onCreateView; calling showLoading or hideLoading before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CommonShareNewDialogBinding

    private fun bindShareContent() {
        val config = builder?.getShareBrandConfig()
        // The brand area is shown unless a config explicitly sets showBrand to false, so a missing
        // config still shows it.
        val showBrand = config?.showBrand ?: true
        if (showBrand) {
            val info = builder?.getShareInfo()
            binding.shareBrandView.apply {
                // A non-null showQrCode in the share data selects the two source lines; otherwise
                // the config's share kind is used, or 999 when there is no config.
                if (info?.showQrCode != null) {
                    this.setFirstAndSecondLine(info.firstSource, info.secondSource)
                } else {
                    this.setCardShareKind(config?.shareKind ?: 999)
                }
                // The share data wins over the config, which wins over true: data false with
                // config true hides the QR code, while both null shows it.
                this.setShowQrCode(info?.showQrCode ?: config?.showQrCode ?: true)
            }
            // With no configured URL, the brand view loads its own QR code; with one, the bitmap
            // is generated here.
            if (config?.qrCodeUrl.isNullOrEmpty()) {
                binding.shareBrandView.loadShareQrCode()
            } else {
                val qrCodeUrl = config?.qrCodeUrl ?: ""
                // Width and height are both 64dp converted to pixels, giving a square bitmap.
                val dimensionInPixel = DensityUtils.dpToPx(64f)
                val qrCodeUrlInviteCode = ShareUtils.appendInviteCode(qrCodeUrl)
                // The invite code is appended before the download URL is chosen, and customQrCode
                // counts as false when there is no share data.
                val shareQrcodeDownloadUrl = ShareUtils.getQrDownloadUrlOrDefault(qrCodeUrlInviteCode, info?.customQrCode ?: false)
                QrCodeUtils.createQrBitmap(shareQrcodeDownloadUrl, dimensionInPixel, dimensionInPixel, true).also {
                    binding.shareBrandView.setRadiusZcode(it)
                }
            }
            // The divider is only touched when the brand is shown; when it is hidden, the divider
            // keeps its layout state.
            binding.brandDivider.setVisibleOrGone(config?.showBrandDivideLine ?: true)
        }
        binding.shareBrandView.setVisibleOrGone(showBrand)
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onCancelClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onSharePlatformSelected(callback: ViewCallback, platform: String) {
        // The picker's image callback always receives the share content container as the view to
        // share.
        callback.onViewEvent(binding.llShareView)
    }

    private fun onShareStateChanged(state: Int) {
        // A mode of 1 hides the card; any other value shows it again.
        if (state == 1) {
            binding.cardView.setVisibleOrGone(false)
        } else {
            binding.cardView.setVisibleOrGone(true)
        }
    }

    private fun initView() {
        // Without an attached context nothing is wired, including the brand area.
        val context = context ?: return

        // Tapping either the empty hot area or the share content itself dismisses the dialog.
        binding.viewDismissHotArea.setOnClickListener { onCloseClick(it) }
        binding.llShareView.setOnClickListener { onCancelClick(it) }

        CommonSharePlatformViewNew.Builder(context, binding.commonSharePlatform)
            .setShareMode(builder?.getMode() ?: 0)
            .setMelriTecListener(builder?.getShareMelriTecListener())
            .setShareListener(object : ShareListener {
                override fun dismiss() {
                    // The dialog is dismissed first and only then is the caller's listener told,
                    // so the caller sees it already closing.
                    dismissAllowingStateLoss()
                    builder?.getShareListener()?.dismiss()
                }

                override fun share(code: String?) {
                    builder?.getShareListener()?.share(code)
                }
            })
            .setShareStateListener(builder?.getShareStateListener())
            .setGetImageListener { callback, platform ->
                onSharePlatformSelected(callback, platform)
            }
            .setTabIndex(builder?.getKind() ?: 0)
            .setModeSwitchListener {
                onShareStateChanged(it)
            }
            .setShareInfo(builder?.getShareInfo())
            .build()

        binding.flCustomContainer.removeAllViews()
        // Without an image provider, the custom image is left empty.
        builder?.getShareViewGet()?.also { shareViewGet ->
            val preview = shareViewGet.createPreviewView(this)
            // A null preview view means the image is produced asynchronously, arriving as either a
            // Uri or a Bitmap.
            if (preview == null) {
                shareViewGet.prepareShareImage(this, object : ImageResultCallback {
                    override fun onUriReady(pathUri: Uri) {
                        val options = RequestOptions()
                                .placeholder(com.melritec.common.R.drawable.common_default_place_holder)
                                .override(SIZE_ORIGINAL, SIZE_ORIGINAL)
                        ImageLoader2.loadWithOptions(context, binding.ivCustom, pathUri.toString(), options)
                    }
                    override fun onBitmapReady(bitmap: Bitmap) {
                        binding.ivCustom.setImageBitmap(bitmap)
                    }
                })
            } else {
                // The provided preview view is rendered into a bitmap right away, so it must
                // already be measurable.
                BitmapUtils.captureView(preview).apply {
                    binding.ivCustom.setImageBitmap(this)
                }
            }
        }
        // The brand area is bound last, after the picker and preview are in place.
        bindShareContent()
    }

    fun hideLoading() {
        binding.viewLoading.root.setVisibleOrGone(false)
        binding.llShareView.setVisibleOrGone(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No title bar and a full-screen theme, so the layout controls the whole window.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CommonShareNewDialogBinding.inflate(inflater, container, false)
        // The dialog is null until the fragment creates it, so before then this call is skipped.
        dialog?.setCanceledOnTouchOutside(true)
        return binding.root
    }

    /**
     * The base dismissal runs first, then the caller's dismiss listener gets the same dialog
     * interface.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        builder?.getDismissListener()?.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.also { window ->
            window.setWindowAnimations(R.style.dialog_fragment_in_out)
            // The dim level is 0.8, and the window is centred horizontally and pinned to the
            // bottom.
            window.attributes = window.attributes.apply {
                this.dimAmount = 0.8f
                this.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
            }
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
        initView()
        // The callback fires after initView, so the caller sees fully wired views.
        builder?.getViewCreatedListener()?.onEvent()
    }

    override fun show(fragmentManager: FragmentManager) {
        // Once state is saved or the manager is destroyed, the dialog is not shown and no error is
        // raised; the fixed tag marks each instance the same way.
        if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
            super.show(fragmentManager, "CommonShareNewDialog")
        }
    }

    fun showLoading() {
        // The share content is hidden while loading is shown, and hideLoading reverses both.
        binding.viewLoading.root.setVisibleOrGone(true)
        binding.llShareView.setVisibleOrGone(false)
    }

}
