/*
 * Binds ExternalAccountItem rows of an account picker: organisation icon, fitted organisation
 * name, account name and a right-hand mark. Each bind reads the active external account id from
 * AccountStorage, so the mark reflects storage at the moment the row is bound.
 */
package com.melritec.common.uiLib.adapter

import android.widget.ImageView
import android.widget.TextView
import app.account.AccountStorage
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.global.entity.ExternalAccountItem
import com.melritec.common.utils.TextFitUtils
import com.melritec.core.image.ImageLoader2
import global.longbridge.libpierui.widget.RoundImageView
import unnamed.setVisibleOrGone

/**
 * Adapter for selecting an external account
 *
 */
class ExternalAccountSelectAdapter(data: List<ExternalAccountItem>?) : BaseQuickAdapter<ExternalAccountItem, BaseViewHolder>(R.layout.common_item_external_account_select, data) {

    override fun convert(helper: BaseViewHolder, item: ExternalAccountItem?) {
        // Null items are skipped, leaving the recycled row's previous content in place.
        item ?: return
        val ivIcon = helper.getView<RoundImageView>(R.id.iv_icon)
        val tvName = helper.getView<TextView>(R.id.tv_name)
        val tvAccountName = helper.getView<TextView>(R.id.tv_account_name)
        val ivRight = helper.getView<ImageView>(R.id.iv_operation_right)
        TextFitUtils.applyFittedText(tvName, item.org.name, 248, 16, 10)
        ImageLoader2.loadImage(ivIcon, item.org.icon)
        tvAccountName.text = item.account_name
        // the right-hand mark is shown only for the currently active external account
        ivRight.setVisibleOrGone(item.org.external_id == AccountStorage.getExternalAccountId())
    }

}
