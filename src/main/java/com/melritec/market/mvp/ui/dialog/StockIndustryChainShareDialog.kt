/*
 * A share card for an industry chain detail. It shows the title, a non-clickable tab strip set to
 * index, and a prepared bitmap. It then adds a localized "view more" link to the base share data.
 */
package com.melritec.market.mvp.ui.dialog

import android.graphics.Bitmap
import com.melritec.common.dialog.CommonBaseShareDialog
import com.melritec.common.utils.ShareUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockIndustryChainDetailShareContentBinding
import com.melritec.market.mvp.ui.utils.PageUrls
import app.share.ShareData

/**
 *<pre>
 *     desc   :行业产业链分享弹窗
 *</pre>
 */
class StockIndustryChainShareDialog(
    private val title: String?, private val industryId: String?,
    private val titles: Array<String>, private val index: Int, private val bitmap: Bitmap
) :
    CommonBaseShareDialog<StockIndustryChainDetailShareContentBinding>() {

    override fun getLayoutResId(): Int = R.layout.stock_industry_chain_detail_share_content

    override fun getCardShareKind(): Int = 2

    override fun initParams() {
    }

    override fun setupViews() {
        getBinding()?.tvTitle?.text = title
        // The adapter is set before setCurrentItem so that index selects among these titles.
        getBinding()?.tab?.setPagerAdapter(titles)
        getBinding()?.img?.setImageBitmap(bitmap)
        getBinding()?.tab?.setCurrentItem(index)
        getBinding()?.tab?.setClickable(false)
    }

    override fun getShareData(): ShareData? {
        // Starts from the base class's share data and attaches a link to the industry chain page.
        // The link uses the same industry id, the title and the tab index as text, so index 2 is
        // passed as "2".
        val shareData = super.getShareData()
        val s = PageUrls.buildIndustryPageUrl("/market/industrial_chain_detail", industryId, title, index.toString())
        ShareUtils.setLocalizedShareLinkInfo(
            shareData,
            com.melritec.common.R.string.industry_chain_view_more,
            s
        )
        return shareData
    }
}
