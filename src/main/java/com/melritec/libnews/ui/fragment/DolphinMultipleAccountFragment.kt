/*
 * A research sub-page variant that loads the account list, turns collection off, and reapplies a
 * skinned indicator background to contentLayout at setup and again on every skin change.
 */
package com.melritec.libnews.ui.fragment

import com.melritec.libnews.R
import skin.support.content.res.SkinCompatResources

class DolphinMultipleAccountFragment : DolphinSubResearchFragment() {

    override fun initViews() {
        super.initViews()
        applyIndicatorBackground()
    }

    override fun isCollectionEnabled(): Boolean {
        return false
    }

    override fun loadData(isRefresh: Boolean) {
        viewModel.loadAccountList(isRefresh)
    }
    private fun applyIndicatorBackground() {
        mBinding.contentLayout.background = SkinCompatResources.getDrawable(context, R.drawable.bg_news_indicator)

    }
    override fun applySkin() {
        super.applySkin()
        applyIndicatorBackground()
    }
}
