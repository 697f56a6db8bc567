/*
 * Shows a stock trend topic as a share card, built from an article together with its trend data.
 * newInstance puts only the non-null inputs into the arguments. initParams reads them back with
 * safe casts and dismisses the dialog if either is missing. setupViews binds both to the trend
 * poster view and pads the brand bar.
 */
package com.melritec.libcomment.ui.postershare.dialog

import android.os.Bundle
import android.os.Parcelable

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.DialogShareCardTrendBinding
import com.melritec.libcomment.ui.postershare.StockTrendTopicShareModel

class ShareCardTrendDialog : CommonBaseShareDialog<DialogShareCardTrendBinding>() {
    /**
     * The card kind is fixed at 6 for every trend card.
     */
    override fun getCardShareKind(): Int = 6

    companion object {
        @JvmStatic
        fun newInstance(article: Article?, trendData: StockTrendTopicShareModel?): ShareCardTrendDialog {
            return ShareCardTrendDialog().apply {
                arguments = Bundle().apply {
                    // A missing value is simply left out of the bundle, and initParams then reads
                    // it back as null.
                    if (article != null) {
                        putParcelable("article", article)
                    }
                    if (trendData != null) {
                        putSerializable("trend_data", trendData)
                    }
                }
            }
        }
    }

    private var article: Article? = null
    private var trendData: StockTrendTopicShareModel? = null

    override fun getLayoutResId(): Int = R.layout.dialog_share_card_trend

    override fun initParams() {
        arguments?.let { arg ->
            article = arg.getParcelable<Parcelable>("article") as? Article
            trendData = arg.getSerializable("trend_data") as? StockTrendTopicShareModel
        }
        if (article == null || trendData == null) {
            dismiss()
        }
    }

    override fun setupViews() {
        // Binding is skipped when either value is missing, since initParams dismisses then.
        val article = article ?: return
        val trendData = trendData ?: return
        getBinding()?.stockTrendTopicViewPoster?.bindArticle(article, trendData)

        val padding = DensityUtils.dp2px(20f)
        // 20dp left and right, and 13dp top and bottom.
        val paddingS = DensityUtils.dp2px(13f)
        getCardShareBinding()?.shareBrandView?.run {
            setPadding(padding, paddingS, padding, paddingS)
        }
    }

}
