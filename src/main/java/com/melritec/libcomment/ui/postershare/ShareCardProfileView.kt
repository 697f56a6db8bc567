/*
 * A skinnable layout that renders a member's profile as a share card. The layout is inflated and
 * attached in init, which also applies the background colour and drops the watermark when its
 * feature flag is off. bindProfile then fills the card: the avatar image, a QR code encoded off
 * the main thread, the name, three styled count lines and the description. It hands the
 * verification entries to setProfileStateUI. bindProfile needs the view's layoutParams to be set
 * already, for example by adding the view to a parent, because it changes them in place.
 */
package com.melritec.libcomment.ui.postershare

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import appcontext.AppContextHolder
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import com.bumptech.glide.Glide
import app.share.ShareData
import com.melritec.android.mdcomment.export.entity.MemberSocialProfileShare
import com.melritec.android.mdcomment.export.entity.MemberSocialProfileState
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.ShareUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewShareCardProfileBinding
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatRelativeLayout

class ShareCardProfileView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Inflated with attachToRoot true, so the layout's views become children of this view and are
     * reached only through this binding.
     */
    private val binding: ViewShareCardProfileBinding


    init {
        // The skin manager's inflater lets the inflated views follow the current skin; the plain
        // inflater is used when it returns null.
        val layoutInflater = SkinCompatManager.getInstance().getLayoutInflater(context)
        binding = DataBindingUtil.inflate(
                layoutInflater ?: LayoutInflater.from(context), R.layout.view_share_card_profile, this, true
        )
        // The colour literal is used only when resources is null; otherwise the colour comes from
        // common_share_dialog_bg.
        setBackgroundColor(
                context.resources?.getColor(
                        R.color.common_share_dialog_bg
                ) ?: Color.parseColor("#f5f6f6")
        )
        // The watermark background is only removed here and nothing sets it again, because init
        // runs once per view.
        if (!ConfigManager.getInstance().isFeatureEnabled("app_share_watermark")) {
            binding.watermark.background = null
        }
    }

    /**
     * Each of the three entries is shown only when its string is non-empty, so a null profileState
     * hides all three and also the title.
     */
    private fun setProfileStateUI(profileState: MemberSocialProfileState?) {
        var isEmpty = true
        if (TextUtils.isEmpty(profileState?.signWeMediaDisplayString)) {
            binding.officialWeMediaText.visibility = View.GONE
        } else {
            isEmpty = false
            binding.officialWeMediaText.visibility = View.VISIBLE
            binding.officialWeMediaText.text = profileState?.signWeMediaDisplayString
        }
        if (TextUtils.isEmpty(profileState?.signCareerDisplayString)) {
            binding.officialCareerText.visibility = View.GONE
        } else {
            isEmpty = false
            binding.officialCareerText.visibility = View.VISIBLE
            binding.officialCareerText.text = profileState?.signCareerDisplayString
        }
        if (TextUtils.isEmpty(profileState?.signEduDisplayString)) {
            binding.officialEduText.visibility = View.GONE
        } else {
            isEmpty = false
            binding.officialEduText.visibility = View.VISIBLE
            binding.officialEduText.text = profileState?.signEduDisplayString
        }
        // The title is only shown when at least one of the entries above is shown
        if (isEmpty) {
            binding.officialTitleText.visibility = View.GONE
        } else {
            binding.officialTitleText.visibility = View.VISIBLE
        }
    }

    /**
     * The card always takes the full parent width and wraps its height. The avatar is loaded into
     * backgroundImage only when the URL is non-empty, so an empty avatar leaves whatever image the
     * view already had.
     */
    fun bindProfile(shareInfo: ShareData, profileInfo: MemberSocialProfileShare) {
        val layoutParams = layoutParams
        layoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
        layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT
        if (!TextUtils.isEmpty(profileInfo.avatar)) {
            ImageLoader2.loadImage(binding.backgroundImage, profileInfo.avatar ?: "")
        }

        // Encode the QR code in the background and show it on the main thread
        val shareUrl = ShareUtils.getQrDownloadUrlOrDefault(shareInfo.targetUrl, shareInfo.customQrCode)
        // The source emits a single 300-pixel QR bitmap and never completes. The empty error
        // consumer drops encoding failures, so the QR view then keeps its previous content.
        val observable = Observable.create(ObservableOnSubscribe<Bitmap> { e ->
            e.onNext(QRCodeEncoder.syncEncodeQRCode(shareUrl, 300))
        })
        val io = Schedulers.io()
        val main = AndroidSchedulers.mainThread()
        observable.subscribeOn(io).observeOn(main).subscribe({
            Glide.with(context).load(it).into(binding.qrCode)
        }, { })
        binding.avatar.setUserDataWithStroke(profileInfo)
        binding.userName.text = profileInfo.name ?: ""
        // The three spans style only the number at the start of each count line: colour
        // text_color_1, bold, and 14dp (the true argument makes the size density-independent).
        val foregroundColorSpan = ForegroundColorSpan(ResourcesCompat.getColor(AppContextHolder.getAppResources(), R.color.text_color_1, null))
        val boldSpan = StyleSpan(Typeface.BOLD)
        val absoluteSizeSpan = AbsoluteSizeSpan(14, true)
        // countText is reused for all three lines, and each span range ends at the current count's
        // length. For example, a count of 25 gives "25 " plus the label, with the spans over
        // characters 0 to 2.
        var countText = profileInfo.following_count.toString()
        val followingPostfix = AppContextHolder.getAppResources().getString(R.string.common_user_following)
        val ss = SpannableString("$countText $followingPostfix")
        ss.setSpan(foregroundColorSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(boldSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(absoluteSizeSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.followText.text = ss

        countText = profileInfo.followers_count.toString()
        val followerPostfix = AppContextHolder.getAppResources().getString(R.string.common_user_follower)
        val ss2 = SpannableString("$countText $followerPostfix")
        ss2.setSpan(foregroundColorSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(boldSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss2.setSpan(absoluteSizeSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.followingText.text = ss2

        // Only activities_count is nullable; a missing value is shown as 0.
        countText = (profileInfo.activities_count?:0).toString()
        val activityPostfix = AppContextHolder.getAppResources().getString(R.string.common_user_activity)
        val ss3 = SpannableString("$countText $activityPostfix")
        ss3.setSpan(foregroundColorSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss3.setSpan(boldSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss3.setSpan(absoluteSizeSpan, 0, countText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.activityText.text = ss3

        binding.descText.text = profileInfo.description ?: ""
        // The description is hidden when empty and shown again when a later binding supplies a
        // non-empty description.
        if (TextUtils.isEmpty(binding.descText.text)) {
            binding.descText.visibility = View.GONE
        } else {
            binding.descText.visibility = View.VISIBLE
        }
        setProfileStateUI(profileInfo.profile_state)
        // This only hides the QR view. The code is still encoded and loaded above, and nothing
        // here makes the view visible again.
        if (!RemoteFeatureConfig.isUserProfileShareQrcode) {
            binding.qrCode.visibility = View.GONE
        }
    }
}
