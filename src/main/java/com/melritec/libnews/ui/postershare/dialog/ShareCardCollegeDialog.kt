/*
 * Shows a course share card: the Factory stores five strings in the fragment arguments, initParams
 * reads them back into lateinit fields, and setupViews passes them to the card view and styles the
 * brand strip. setupViews depends on initParams having run first, because reading an unset
 * lateinit field throws UninitializedPropertyAccessException. Kind 302 and a hidden QR code are
 * reported to the base dialog through overrides.
 */
package com.melritec.libnews.ui.postershare.dialog

import android.os.Bundle

import androidx.core.content.ContextCompat

import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.DialogShareCardCollegeBinding
import com.melritec.libnews.entity.CourseInfoDetail

class ShareCardCollegeDialog : CommonBaseShareDialog<DialogShareCardCollegeBinding>() {

    lateinit var showShare:CourseInfoDetail
    lateinit var courseId: String
    lateinit var title: String
    lateinit var subTitle: String
    lateinit var cover: String
    lateinit var authorId: String
    override fun setupViews() {
        getBinding()?.shareCardView?.setData(
            courseId,title,subTitle,cover,authorId
        )
        // Only the background needs a Context, so it is skipped when the fragment is detached,
        // while the padding below is still applied.
        context?.let {
            getCardShareBinding()?.shareBrandView?.background =
                ContextCompat.getDrawable(it, R.color.common_share_dialog_bg)
        }
        // 20dp is converted to pixels once and reused for all four sides.
        val dp20 = DensityUtils.dpToPx(20f)
        getCardShareBinding()?.shareBrandView?.setPadding(dp20, dp20, dp20, dp20)
    }

    override fun getCardShareKind(): Int {
        return 302
    }



    fun shouldShowSaveButton(): Boolean {
        return false
    }

    override fun shouldShowQrCode(): Boolean {
        return false
    }

    fun shouldShowTitle(): Boolean {
        return false
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_share_card_college

    }

    override fun initParams() {
        // With null arguments none of the fields is assigned, so a later read in setupViews would
        // throw.
        arguments?.let {
            // Bundle.getString with a default returns "" both for a missing key and for a stored
            // null, so create(null, …) yields courseId = "".
            courseId = it.getString("courseId", "")
            title = it.getString("title", "")
            subTitle = it.getString("subTitle", "")
            cover = it.getString("cover", "")
            authorId= it.getString("authorId","")
        }

    }

    companion object Factory {
        fun create(
            courseId: String?,
            title: String?,
            subTitle: String?,
            cover: String?,
            authorId: String?
        ): ShareCardCollegeDialog {
            // Values travel through the arguments Bundle rather than constructor parameters, and
            // nulls are stored as is and become "" in initParams.
            val d = ShareCardCollegeDialog()
            val bundle = Bundle()
            bundle.putString("courseId", courseId)
            bundle.putString("title", title)
            bundle.putString("subTitle", subTitle)
            bundle.putString("cover", cover)
            bundle.putString("authorId", authorId)
            d.arguments = bundle
            return d
        }
    }
}
