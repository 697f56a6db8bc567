/*
 * Builds a share card for a course. The view inflates its own layout; setData then fills in the
 * course cover, title and subtitle, the current account's avatar and a highlighted recommendation
 * line, and starts two background jobs. One job encodes a QR code for the download link on an IO
 * thread and hands the bitmap to Glide on the main thread, so the QR image arrives after setData
 * returns. The other job requests the author's social profile and shows a teacher name when the
 * callback brings one. Failures in either job are dropped without any visible change.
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
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShareUtils
import com.melritec.core.image.ImageLoader2
import com.melritec.libnews.R
import com.melritec.libnews.databinding.ViewShareCardCollegeBinding
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import callback.RequestCallback2
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatRelativeLayout

/**
 * Describe:课程分享显示卡片
 *
 */
class ShareCardCollegeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatRelativeLayout(context, attrs, defStyleAttr) {
    private var binding: ViewShareCardCollegeBinding
    /**
     * Resolved once through the router when the view is constructed. The !! makes construction
     * throw if the router returns no account service.
     */
    private val accountService: AccountService = RouterTable.openAccountService().build().navigation()!!

    init {
        // The skin library's inflater is preferred, and a null result falls back to the plain
        // inflater from the context.
        val inflater: LayoutInflater? = SkinCompatManager.getInstance().getLayoutInflater(context)
        // Passing true attaches the inflated layout as a child of this view, so the card already
        // has content before setData runs.
        binding = DataBindingUtil.inflate(inflater
                ?: LayoutInflater.from(context), R.layout.view_share_card_college, this, true)
        setBackgroundColor(context.resources?.getColor(R.color.common_share_dialog_bg)
                ?: Color.parseColor("#f5f6f6"))
    }

    /**
     * Must be called after the view has layout params, because they are changed directly without a
     * null check. Any argument may be null: a null cover becomes an empty string, and a null or
     * empty author id skips the teacher lookup.
     */
    fun setData(courseId: String?, title: String?, subTitle: String?, cover: String?, authorId: String?) {
        loadTeacherInfo(authorId)
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The QR bitmap is 200 pixels square. Any encoding or loading error goes to the empty
        // handler, which leaves contentIcon as the layout set it.
        Observable.create<Bitmap> { emitter ->
            emitter.onNext(QRCodeEncoder.syncEncodeQRCode(ShareUtils.getQrDownloadUrl(), 200))
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ bitmap ->
                    Glide.with(context)
                            .load(bitmap)
                            .into(binding.contentIcon)
                }, { })
        binding.contentAvatar.setAvatarCertified(accountService.avatar, accountService.isOpenOnline)
        // The formatted string embeds the account's locale value. The spans below mark its first N
        // characters, where N is the length of that value, so they highlight exactly the inserted
        // value only when the format places it first. For a value of "Ann", characters 0 to 3
        // become bold and colored.
        var locale = context.getString(R.string.common_recommend_college_to_you_s, accountService.locale)
        // Styling is skipped when either the formatted text or the locale value is empty, and the
        // plain text is shown instead.
        if (!TextUtils.isEmpty(locale) && !TextUtils.isEmpty(accountService.locale)) {
            var color = context?.resources?.getColor(R.color.color_neutral_colour_100)
                    ?: Color.parseColor("#464F56")
            val builder = SpannableString(locale)
            builder.setSpan(StyleSpan(Typeface.BOLD), 0, accountService.locale.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.setSpan(ForegroundColorSpan(color), 0, accountService.locale.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            binding.contentTime.text = builder
        } else {
            binding.contentTime.text = locale
        }
        ImageLoader2.loadPlaceholder(binding.contentImage, cover ?: "")
        binding.contentTitle.text = title
        binding.contentText.text = subTitle
    }

    private fun loadTeacherInfo(id: String?) {
        if (TextUtils.isEmpty(id)) {
            return
        }
        (if (accountService.region == id) {
            SocialApi.instance.getSocialProfile(id)
        } else {
            SocialApi.instance.getMemberSocialProfile(id)
        }).enqueue(object : RequestCallback2<MemberSocial> {
            override fun onReqSuccess(result: MemberSocial?) {
                // A missing result or profile leaves contentName untouched, so it keeps the
                // visibility set in the layout.
                if (result?.profile == null) {
                    return
                }
                binding.contentName.visibility = View.VISIBLE
                // The profile name is preferred, and the nickname is used when the name is null or
                // empty.
                binding.contentName.text = context.getString(R.string.comment_college_teacher, if (TextUtils.isEmpty(result.profile?.name)) result.profile?.nickname else result.profile?.name)
            }

            // Failures are ignored, and the card simply shows no teacher name.
            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

}
