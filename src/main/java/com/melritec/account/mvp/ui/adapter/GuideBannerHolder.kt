/*
 * Supplies the splash guide item layout for GuideBanner items, and bindView leaves the inflated
 * view as it is, so every banner shows the same static layout.
 */
package com.melritec.account.mvp.ui.adapter

import android.view.View
import app.adapter.ItemViewBinder
import com.melritec.account.R

class GuideBannerHolder : ItemViewBinder<GuideBanner> {


    override fun getLayoutId(): Int {
        return R.layout.account_activity_splash_guide_item
    }

    override fun bindView(view: View, banner: GuideBanner, p: Int, size: Int) {
    }

}
