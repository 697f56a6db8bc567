/*
 * Binds a member's social profile into a profile header row that works as an Epoxy model view.
 * Epoxy calls setMemberInfo, which passes the profile, the title and the profile state to three
 * private binders. setBaseInfoView fills the avatar, nickname and description. bindProfileTitle
 * shows the earnings, asset-size and invest-style entries, and hides the whole portrait block when
 * none of them qualifies. bindCertLabels shows the certification labels, and the binders share no
 * state beyond the child views they set.
 */
package com.melritec.libcomment.ui.view.profile

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.MemberSocial
import com.melritec.android.mdcomment.export.entity.MemberSocialProfileState
import com.melritec.common.global.entity.MemberSocialProfile
import com.melritec.common.global.entity.ProfileTitle
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.libcomment.R
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_profile_basic_info)
class ProfileBasicInfoView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val viewUserAvatar : UserAvatarView by bindView(R.id.view_user_avatar)
    private val tvUserName : TextView by bindView(R.id.tv_user_name)
    private val tvUserDesc : TextView by bindView(R.id.tv_user_desc)
    private val viewUserPortrait : View by bindView(R.id.view_user_portrait)
    private val tvEarningsRateTip: TextView by bindView(R.id.tv_earnings_rate_tip)
    private val tvEarningsRate: TextView by bindView(R.id.tv_earnings_rate)
    private val tvAssetSizeTip: TextView by bindView(R.id.tv_asset_size_tip)
    private val tvAssetSize: TextView by bindView(R.id.tv_asset_size)
    private val tvInvestStyle: TextView by bindView(R.id.tv_invest_style)
    private val ivInvestStyleIcon: ImageView by bindView(R.id.iv_invest_style_icon)

    private val llUserCert : LinearLayout by bindView(R.id.ll_user_cert)
    private val tvUserCertLabel : TextView by bindView(R.id.tv_user_cert_label)
    private val tvUserCertMedia : TextView by bindView(R.id.tv_user_cert_media)
    private val tvUserCertCareer : TextView by bindView(R.id.tv_user_cert_career)
    private val tvUserCertEdu : TextView by bindView(R.id.tv_user_cert_edu)

    /**
     * When memberInfo is null nothing is rebound, so every child keeps the state the previous bind
     * left. The member id taken from the profile decides whether the portrait block may appear at
     * all.
     */
    @ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    fun setMemberInfo(memberInfo: MemberSocial?) {
        memberInfo?.let {
            val memberId = memberInfo.profile?.member_id
            setBaseInfoView(memberInfo.profile)
            bindProfileTitle(memberId,memberInfo.title)
            val socialProfileState = memberInfo.profile_state
            // Cert labels use the title's cert name but are hidden entirely when profile_state is
            // null.
            bindCertLabels(socialProfileState,memberInfo?.title?.cert_Info?.name)
        }
    }
    /***
     * 基本信息
     */
    private fun setBaseInfoView(memberSocialProfile: MemberSocialProfile?) {
        // A null profile leaves the avatar, name and description as they were.
        memberSocialProfile?.let {
            viewUserAvatar.setUserData(it)
            tvUserName.text = it.nickname
            // A null or empty description hides the line. Otherwise the line shows the localized
            // description label, a colon and the text.
            if (it.description.isNullOrEmpty()) {
                tvUserDesc.visibility = View.GONE
            } else {
                tvUserDesc.visibility = View.VISIBLE
                tvUserDesc.text = "${context.getString(R.string.comment_description)}: ${it.description}"
            }
        }

    }


    /***
     * 用户画像
     */
    private fun bindProfileTitle(memberId: String?, profileTitle: ProfileTitle?) {
        // Without a member id or title the portrait block is hidden.
        if (memberId.isNullOrEmpty() || profileTitle == null) {
            viewUserPortrait.visibility = View.GONE
            return
        }
        profileTitle?.let {
            // Invest style counts only when show_invest_style is exactly 1 and the grid is not 0.
            // A null grid passes this test and later falls back to icon 1.
            val isIScoreValid = it.invest_style?.show_invest_style == 1 && it.invest_style?.invest_style_grid != 0

            // isValid becomes true if any of the three entries is shown, and at the end it decides
            // whether the whole portrait block is visible.
            var isValid = false
            if (it.profit?.displayable == true) {
                tvEarningsRateTip.visibility = View.VISIBLE
                tvEarningsRate.visibility = View.VISIBLE
                // The rank is formatted as a whole percentage and passed as the argument of the
                // comment_before_percent string, e.g. "0.256" becomes "25%".
                tvEarningsRate.text = context.getString(R.string.comment_before_percent, formatPercent(it.profit?.rank))
                isValid = true
            } else {
                tvEarningsRateTip.visibility = View.GONE
                tvEarningsRate.visibility = View.GONE
            }

            if (it.holding?.displayable == true) {
                tvAssetSizeTip.visibility = View.VISIBLE
                tvAssetSize.visibility = View.VISIBLE
                tvAssetSize.text = context.getString(R.string.comment_before_percent, formatPercent(it.holding?.rank))
                isValid = true
            } else {
                tvAssetSizeTip.visibility = View.GONE
                tvAssetSize.visibility = View.GONE
            }

            if (isIScoreValid) {
                // The icon is looked up by name among the mipmap resources, e.g. grid 3 resolves
                // img_invest_score_3 and a null grid uses img_invest_score_1.
                val imgRes = context.resources.getIdentifier("img_invest_score_${it.invest_style?.invest_style_grid
                        ?: 1}", "mipmap", context.packageName)
                ivInvestStyleIcon.setImageResource(imgRes)
                ivInvestStyleIcon.visibility = View.VISIBLE
                tvInvestStyle.visibility = View.VISIBLE
                tvInvestStyle.text = it.invest_style?.invest_style_description
                isValid = true
            } else {
                ivInvestStyleIcon.visibility = View.GONE
                tvInvestStyle.visibility = View.GONE
            }

            if (isValid) {
                viewUserPortrait.visibility = View.VISIBLE
            } else {
                viewUserPortrait.visibility = View.GONE
            }
        }
    }

    private fun formatPercent(percentNumber : String?) : String{
        return if (percentNumber.isNullOrEmpty() || percentNumber == "0") {
            "0%"
        } else {
            "${(percentNumber.toDouble() * 100).toInt()}%"
        }
    }


    /***
     * 用户认证基本信息
     */
    private fun bindCertLabels(profileState: MemberSocialProfileState?, name:String?) {
        // Cert labels are reset to hidden on each bind, then shown only when they have content.
        if (profileState == null) {
            llUserCert.visibility = View.GONE
            return
        }
        // The first label's name comes from the title, while the three other labels come from
        // profileState. Their display strings are read without null checks, so they are non-null
        // values that hide only when empty.
        tvUserCertLabel.visibility = View.GONE
        tvUserCertMedia.visibility = View.GONE
        tvUserCertCareer.visibility = View.GONE
        tvUserCertEdu.visibility = View.GONE
        var isShow = false
        if (!name.isNullOrEmpty()) {
            isShow = true
            tvUserCertLabel.visibility = View.VISIBLE
            tvUserCertLabel.text = name
        }
        if (profileState.signWeMediaDisplayString.isNotEmpty()) {
            isShow = true
            tvUserCertMedia.visibility = View.VISIBLE
            tvUserCertMedia.text = profileState.signWeMediaDisplayString
        }
        if (profileState.signCareerDisplayString.isNotEmpty()) {
            isShow = true
            tvUserCertCareer.visibility = View.VISIBLE
            tvUserCertCareer.text = profileState.signCareerDisplayString
        }
        if (profileState.signEduDisplayString.isNotEmpty()) {
            isShow = true
            tvUserCertEdu.visibility = View.VISIBLE
            tvUserCertEdu.text = profileState.signEduDisplayString
        }
        // The container is shown when at least one label has text, so a non-null profile state
        // whose strings are all empty still hides the block.
        llUserCert.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
