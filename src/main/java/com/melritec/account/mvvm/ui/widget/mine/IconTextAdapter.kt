/*
 * Binds each string item as an image source into the row icon of an IconTextHolder, showing the
 * app logo placeholder while the image loads.
 */
package com.melritec.account.mvvm.ui.widget.mine

import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.account.R
import com.melritec.core.image.ImageLoader2

class IconTextAdapter(data: List<String>?) :
    BaseQuickAdapter<String, IconTextHolder>(R.layout.item_account_operational_activities_bonus, data) {

    override fun convert(helper: IconTextHolder, item: String) {
        ImageLoader2.loadPlaceholderRes(helper.iconView, item, R.mipmap.common_ic_app_logo)
    }
}
