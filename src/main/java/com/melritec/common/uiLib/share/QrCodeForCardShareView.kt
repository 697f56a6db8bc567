/*
 * Shows a share-card footer with two text lines and an optional QR image inside a LinearLayout.
 * The text comes either from callers through setFirstAndSecondLine or from a remote card config
 * fetched by card kind, and falls back to built-in strings for some kinds. The QR bitmap is built
 * on Dispatchers.Default inside a lazily created main scope and then handed to the Bitmap overload
 * of setRadiusZcode on the main thread. Detaching cancels any pending generation. The QR image
 * starts hidden, and only setShowQrCode changes its visibility to shown.
 */
package com.melritec.common.uiLib.share

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import app.model.ApiService
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.common.R
import com.melritec.common.databinding.CommonShareBottomViewBinding
import com.melritec.common.global.entity.ShareCardConfig
import com.melritec.common.global.entity.ShareCardConfigWrapper
import com.melritec.common.router.ServiceLocator
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.QrCodeUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.multilingual.LanguageUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.setVisibleOrGone

class QrCodeForCardShareView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {

    /**
     * Inflated once in init with this view as the parent, so the layout's children end up inside
     * this LinearLayout.
     */
    var mBinding: CommonShareBottomViewBinding

    /**
     * The scope is created only on first access, so a view that never loads a QR code never
     * creates one; its main dispatcher makes launch bodies resume on the UI thread.
     */
    private val scopeLazy = lazy {
        MainScope()
    }
    val scope: CoroutineScope
        get() = scopeLazy.value


    init {
        mBinding = CommonShareBottomViewBinding.inflate(
            skin.support.SkinCompatManager.getInstance().getLayoutInflater(context) ?: LayoutInflater.from(context),
            this
        )
        background = ContextCompat.getDrawable(context, R.color.white)
        // Both lines use the same size: 10sp for long-text languages and 12sp otherwise.
        mBinding.firstLineText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (LanguageUtils.isLongTextLanguage()) 10f else 12f
        )
        mBinding.secondLineText.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (LanguageUtils.isLongTextLanguage()) 10f else 12f
        )
        mBinding.qrImage.setVisibleOrGone(false)
    }

    /**
     * Only kinds 6, 301 and 302 show a fixed first-line string; any other kind, such as 5, leaves
     * both lines as they were.
     */
    private fun setDefaultCardShareText(cardShareKind: Int) {
        if (cardShareKind == 6) {
            mBinding.firstLineText.visibility = VISIBLE
            mBinding.firstLineText.text = context?.getString(R.string.common_melritec_community)
            return
        }
        if (cardShareKind == 301) {
            mBinding.firstLineText.visibility = VISIBLE
            mBinding.firstLineText.text = context?.getString(R.string.common_melritec_live)
            return
        }
        if (cardShareKind == 302) {
            mBinding.firstLineText.visibility = VISIBLE
            mBinding.firstLineText.text = context?.getString(R.string.common_melritec_college)
            return
        }
    }

    private fun setRadiusZcode(zCodeUrl: String) {
        // The bitmap is square, with 60dp converted to whole pixels for both width and height.
        val zCodeSize = DensityUtils.dp2px(60f).toInt()
        ServiceLocator.getVolcengineService().recordCoroutineLaunch(
            "coroutine-default",
            "setRadiusZcode"
        )
        // The bitmap result comes back on the main dispatcher, so the image view is touched only
        // from the UI thread.
        scope.launch {
            // The QR code bitmap is generated off the main thread
            withContext(Dispatchers.Default) {
                QrCodeUtils.createQrBitmap(
                    zCodeUrl, zCodeSize, zCodeSize, true
                )
            }.let {
                // A null bitmap from generation hides the image instead of setting it.
                this@QrCodeForCardShareView.setRadiusZcode(it)
            }

        }
    }

    /**
     * Each line is handled on its own: null or empty hides that line, and any other value shows it
     * with that text.
     */
    fun setFirstAndSecondLine(firstLine: String?, secondLine: String?) {
        if (!TextUtils.isEmpty(firstLine)) {
            mBinding.firstLineText.visibility = VISIBLE
            mBinding.firstLineText.text = firstLine
        } else {
            mBinding.firstLineText.visibility = GONE
        }
        if (!TextUtils.isEmpty(secondLine)) {
            mBinding.secondLineText.visibility = VISIBLE
            mBinding.secondLineText.text = secondLine
        } else {
            mBinding.secondLineText.visibility = GONE
        }
    }

    fun loadShareQrCode() {
        setRadiusZcode(ShareUtils.getQrDownloadUrl())
    }

    override fun onDetachedFromWindow() {
        // Only the children are cancelled and the scope itself is kept, so a view that is attached
        // again can still launch new generations.
        scope.coroutineContext.cancelChildren()
        super.onDetachedFromWindow()
    }

    fun setCardShareKind(cardShareKind: Int) {
        // Kind 999 returns before any request, so the text stays unchanged.
        if (cardShareKind == 999) {
            return
        }
        // Uses the view's context as the lifecycle owner, or else the top activity; without
        // either, no request is made.
        var lifecycleOwner: LifecycleOwner? = context as? LifecycleOwner
        if (lifecycleOwner == null) {
            AppContextHolder.getTopActivity()?.let {
                lifecycleOwner = it as? LifecycleOwner
            }
        }
        if (lifecycleOwner == null) {
            return
        }
        // The response is bound to the owner's lifecycle, and the kind is mapped through
        // ShareCardConfig.getRequestKind before it is sent as a string.
        ApiService.api
            .getShareCardConfig(ShareCardConfig.getRequestKind(cardShareKind).toString())
            .bindLifecycle(lifecycleOwner!!).subscribe(object : RequestCallback2<ShareCardConfigWrapper> {
                override fun onReqSuccess(result: ShareCardConfigWrapper?) {
                    // Only the first config is used; a null result, null configs or an empty list
                    // fall through to the default text.
                    result?.configs?.let {
                        if(it.isNotEmpty()){
                            val firstShareCardConfig = it.first()
                            if (!TextUtils.isEmpty(firstShareCardConfig.first_line)) {
                                mBinding.firstLineText.visibility = VISIBLE
                                mBinding.firstLineText.text = firstShareCardConfig.first_line
                            } else {
                                mBinding.firstLineText.visibility = GONE
                            }
                            if (!TextUtils.isEmpty(firstShareCardConfig.second_line)) {
                                mBinding.secondLineText.visibility = VISIBLE
                                mBinding.secondLineText.text = firstShareCardConfig.second_line
                            } else {
                                mBinding.secondLineText.visibility = GONE
                            }
                            // Returning here skips the default text once the config has been
                            // applied.
                            return
                        }
                    }
                    setDefaultCardShareText(cardShareKind)
                }

                override fun onReqFailed(code: Int, message: String?) {
                    // A failed request falls back to the same defaults as an empty response.
                    setDefaultCardShareText(cardShareKind)
                }
            })
    }

    fun setShowQrCode(show: Boolean) {
        mBinding.qrImage.setVisibleOrGone(show)
    }

    /**
     * A non-null bitmap is set only when the context is an Activity that isn't destroyed, and it
     * never changes visibility; a null bitmap hides the image.
     */
    fun setRadiusZcode(bitmap: Bitmap?) {
        if (bitmap == null) {
            mBinding.qrImage.setVisibleOrGone(false)
            return
        }
        val activity = context
        if (activity is Activity && !activity.isDestroyed) {
            mBinding.qrImage.setImageBitmap(bitmap)
        }
    }
}
