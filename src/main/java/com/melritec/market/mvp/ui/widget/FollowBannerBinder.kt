/*
 * Binds a follow banner item by finding its FollowCreateAccountView, attaching the close callback
 * supplied at construction, and passing the item as the second account argument with null as the
 * first.
 */
package com.melritec.market.mvp.ui.widget

import android.view.View
import app.adapter.ItemViewBinder
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.FollowBannerBean

class FollowBannerBinder(private val onCloseClickListener: (FollowBannerBean) -> Unit) : ItemViewBinder<FollowBannerBean> {
    override fun getLayoutId(): Int {
        return R.layout.market_layout_follow_create_account_banner_item
    }

    override fun bindView(itemView: View?, item: FollowBannerBean?, position: Int, viewType: Int) {
        val view = itemView?.findViewById<FollowCreateAccountView>(R.id.followCreateAccountView)
        view?.setCloseClickListener(onCloseClickListener)
        view?.setAccountData(null, item)
    }
}
