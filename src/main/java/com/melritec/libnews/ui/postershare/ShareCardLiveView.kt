/*
 * Builds a share card for a live broadcast. The view inflates its own layout, and setData fills it
 * from a ShareData, a start time and two display flags. The card shows the current account's
 * avatar and name, the live cover and title, the formatted start time and an optional red envelope
 * tip. A QR code for the download link is encoded on an IO thread and loaded into the card on the
 * main thread after setData returns. A remote feature flag can hide that QR view.
 */
package com.melritec.libnews.ui.postershare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ShareUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.core.uitls.DateUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ViewShareCardLiveBinding
import app.share.ShareData
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatRelativeLayout

class ShareCardLiveView : SkinCompatRelativeLayout {
    private var binding: ViewShareCardLiveBinding

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr) {
        val inflater = SkinCompatManager.getInstance().getLayoutInflater(context)
        binding = DataBindingUtil.inflate(inflater ?: LayoutInflater.from(context), R.layout.view_share_card_live, this, true)
        setBackgroundColor(context.resources?.getColor(R.color.common_share_dialog_bg) ?: Color.parseColor("#f5f6f6"))
    }

    /**
     * Must be called once the view has layout params, since they are set without a null check.
     * showCoverTitle shows or hides the time label and the cover view together.
     */
    fun setData(shareInfo: ShareData, liveTime: Long, showCoverTitle: Boolean, showRedEnvTip: Boolean) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        binding.tvLiveTime.visibility = if (showCoverTitle) View.VISIBLE else View.GONE
        binding.viewLiveCover.visibility = if (showCoverTitle) View.VISIBLE else View.GONE
        // Encoding runs even when the QR view is later hidden by the feature flag. Errors are
        // swallowed by the empty handler.
        Observable.create<Bitmap> { emitter ->
            emitter.onNext(QRCodeEncoder.syncEncodeQRCode(ShareUtils.getQrDownloadUrl(), 200))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    Glide.with(context)
                            .load(bitmap)
                            .into(binding.ivQrCode)
                }, { })
        // Looked up on every call, and the cast throws if the router returns null.
        val accountService = RouterTable.openAccountService().build().navigation() as AccountService
        binding.ivMyAvatar.setAvatarCertified(accountService.avatar, accountService.isOpenOnline)
        val locale = accountService.locale

        // Both checks test the same value. When it is non-empty, the whole name is bold and
        // colored, since the spans run from 0 to its full length, for example 0 to 3 for "Ann".
        if (!TextUtils.isEmpty(locale) && !TextUtils.isEmpty(accountService.locale)) {
            val color = context?.resources?.getColor(R.color.color_neutral_colour_100) ?: Color.parseColor("#464F56")
            val builder = SpannableString(locale)
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, accountService.locale.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), 0, accountService.locale.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.tvMyName.text = builder
        } else {
            binding.tvMyName.text = locale
        }

        // TextUtils.isEmpty is true for null, so the !! below only runs on a non-null URL. An
        // empty URL leaves ivLiveAvatar as it was.
        if (!TextUtils.isEmpty(shareInfo.drawableResUrl)) {
            ImageLoader2.loadPlaceholder(binding.ivLiveAvatar, shareInfo.drawableResUrl!!)
        }
        binding.tvLiveName.text = shareInfo.title
        val str = context.getString(R.string.comment_live_text)
        // The time text is written even when showCoverTitle has hidden this label.
        binding.tvLiveTime.text = DateUtils.formatTime(liveTime) + " " + str
        binding.viewRedEnvTip.visibility = if (showRedEnvTip) View.VISIBLE else View.GONE
        // This only ever hides the QR code. Nothing here makes it visible again if the flag
        // changes between calls.
        if (!RemoteFeatureConfig.isShareCardQrcode) {
            binding.ivQrCode.visibility = View.GONE
        }
    }


}
