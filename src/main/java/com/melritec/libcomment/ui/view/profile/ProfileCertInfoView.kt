/*
 * Shows a member's certification details as up to three rows (we-media, career, education) inside
 * an Epoxy model view. Epoxy sets self, certInfo and naviClickListener through their setters and
 * then calls bindSignInfo, which relies on all three props being assigned already. Each entry's
 * form string is parsed as JSON, and its non-empty fields are joined with "·" into the matching
 * row. On the member's own profile, tapping a row opens a self-certification web page and then
 * invokes naviClickListener.
 */
package com.melritec.libcomment.ui.view.profile

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.ProfileMemberSign
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import org.json.JSONObject
import skin.support.widget.SkinCompatFrameLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = R.layout.item_profile_cert_info)
class ProfileCertInfoView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    private val clUserWeMedia: View by bindView(R.id.cl_user_we_media)
    private val viewUserWeMediaVerified: View by bindView(R.id.tv_user_we_media_verified)
    private val tvUserWeMediaContent: TextView by bindView(R.id.tv_user_we_media_content)
    private val ivUserWeMediaNavi: View by bindView(R.id.iv_user_we_media_navi)

    private val viewLine1: View by bindView(R.id.view_line_1)

    private val clUserCareer: View by bindView(R.id.cl_user_career)
    private val viewUserCareerVerified: View by bindView(R.id.tv_user_career_verified)
    private val tvUserCareerContent: TextView by bindView(R.id.tv_user_career_content)
    private val ivUserCareerNavi: View by bindView(R.id.iv_user_career_navi)

    private val clUserEdu: View by bindView(R.id.cl_user_edu)
    private val viewUserEduVerified: View by bindView(R.id.tv_user_edu_verified)
    private val tvUserEduContent: TextView by bindView(R.id.tv_user_edu_content)
    private val ivUserEduNavi: View by bindView(R.id.iv_user_edu_navi)

    /**
     * Decides whether the navigation arrows and row click listeners are set, and is read only in
     * bindSignInfo.
     */
    @set:ModelProp
    var self = false

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var certInfo: List<ProfileMemberSign>? = null

    @set:CallbackProp
    var naviClickListener: (() -> Unit)? = null

    @AfterPropsSet
    fun bindSignInfo() {
        // A null or empty list returns before the self branch, so the rows, arrows and click
        // listeners keep whatever an earlier bind set.
        if (certInfo.isNullOrEmpty()) return
        // Entries are matched by kind in list order. If two entries share a kind, the later one
        // overwrites the row text and the verified badge.
        certInfo?.forEach {
            if (it.isWeMediaKind()) {
                val json = JsonUtils.stringToJsonObject(it.getForm())
                val str = StringBuilder()
                appendPart(str, optStringOrNull(json!!,"industry"))
                appendPart(str, optStringOrNull(json,"account_from"))
                tvUserWeMediaContent.text = str.toString()
                viewUserWeMediaVerified.visibility = if (it.isVerified()) View.VISIBLE else View.GONE
                // The we-media row and viewLine1 are hidden when no field has text. The career and
                // education rows are not hidden here and show a placeholder string instead.
                clUserWeMedia.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
                viewLine1.visibility = if (str.isNotEmpty()) View.VISIBLE else View.GONE
            }
            else if (it.isCareerKind()) {
                val json = JsonUtils.stringToJsonObject(it.getForm())
                val str = StringBuilder()
                // E.g. industry "IT", company "Bank" and a missing position give "IT·Bank".
                appendPart(str, optStringOrNull((json!!),"industry"))
                appendPart(str, optStringOrNull(json,"company"))
                appendPart(str, optStringOrNull(json,"position"))
                tvUserCareerContent.text = if (str.isEmpty()) {
                    context.getString(R.string.comment_profile_bio_and_cert_no_set)
                } else {
                    str.toString()
                }
                viewUserCareerVerified.visibility = if (it.isVerified()) View.VISIBLE else View.GONE
            }
            else if (it.isEduKind()) {
                val json = JsonUtils.stringToJsonObject(it.getForm())
                val str = StringBuilder()
                val start = optStringOrNull(json!!,"start_date")
                val end = optStringOrNull(json,"end_date")
                // The date range is added only when both dates are present, e.g. start "2010", end
                // "2014" and school "X" give "2010-2014·X". A lone start or end date is dropped.
                if (!start.isNullOrEmpty() && !end.isNullOrEmpty()) {
                    appendPart(str, "$start-$end")
                }
                appendPart(str, optStringOrNull(json,"school"))
                appendPart(str, optStringOrNull(json,"subject"))
                appendPart(str, optStringOrNull(json,"background"))
                tvUserEduContent.text = if (str.isEmpty()) {
                    context.getString(R.string.comment_profile_bio_and_cert_no_set)
                } else {
                    str.toString()
                }
                viewUserEduVerified.visibility = if (it.isVerified()) View.VISIBLE else View.GONE
            }
        }

        // 判断是否为自己
        if (self) {
            ivUserWeMediaNavi.visibility = View.VISIBLE
            ivUserCareerNavi.visibility = View.VISIBLE
            ivUserEduNavi.visibility = View.VISIBLE
            // Listeners are set only for self and cleared otherwise, so a recycled view does not
            // keep them.
            clUserWeMedia.setOnClickListener {
                // Each row passes its own type value to openExperience: 6 for we-media, 5 for
                // career and 4 for education.
                openExperience(6)
            }
            clUserCareer.setOnClickListener {
                openExperience(5)
            }
            clUserEdu.setOnClickListener {
                openExperience(4)
            }
        } else {
            ivUserWeMediaNavi.visibility = View.GONE
            ivUserCareerNavi.visibility = View.GONE
            ivUserEduNavi.visibility = View.GONE
            clUserWeMedia.setOnClickListener(null)
            clUserCareer.setOnClickListener(null)
            clUserEdu.setOnClickListener(null)
        }
    }

    /**
     * Skips null or empty content and puts "·" only between parts, so appending "", then "A", then
     * "B" gives "A·B" with no leading separator.
     */
    private fun appendPart(target:StringBuilder,content: String?) {
        if (!content.isNullOrEmpty()) {
            if (target.isNotEmpty()) {
                target.append("·")
            }
            target.append(content)
        }
    }

    /**
     * A key present with a JSON null value returns Kotlin null rather than the string "null" from
     * getString.
     */
    private fun optStringOrNull(jsonObj: JSONObject,propertyKey:String) = if (jsonObj.has(propertyKey) && !jsonObj.isNull(propertyKey)) jsonObj.getString(propertyKey) else null

    /**
     * Navigation starts before naviClickListener runs, e.g. type 5 opens the app host followed by
     * /ac/self-certified/experience?type=5.
     */
    private fun openExperience(type: Int) {
        RouterTable.openWebview("${UrlTracker.getAppHost()}/ac/self-certified/experience?type=$type")
                .navigate()
        naviClickListener?.invoke()
    }
}
