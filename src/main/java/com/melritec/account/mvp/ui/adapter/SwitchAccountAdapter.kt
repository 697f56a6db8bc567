/*
 * Lists stored account ids as cards showing each account's nickname, account number and avatar,
 * read from per-account preferences. The currently logged-in account gets a badge and a stroked
 * avatar. In edit mode, every other account shows a delete icon and responds to long press, and
 * confirming the dialog drops it from storage and from the list.
 */
package com.melritec.account.mvp.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.account.AccountManager
import com.melritec.account.AccountPreferences
import com.melritec.account.R
import com.melritec.common.uiLib.UserAvatarView
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.button.RoundButton
import app.account.AccountStorage
import skin.support.content.res.SkinCompatResources

/**
 * editMode is public and read on every bind, so changing it only takes effect once rows are
 * rebound.
 */
class SwitchAccountAdapter(data: MutableList<Long>?, var editMode: Boolean) : BaseQuickAdapter<Long, BaseViewHolder>(R.layout.account_item_switch_account, data) {
    override fun convert(helper: BaseViewHolder, item: Long?) {
        if (item == null) return
        val ivDelete = helper.getView<ImageView>(R.id.iv_delete_icon)
        val avatar = helper.getView<UserAvatarView>(R.id.view_user_avatar)
        val tvName = helper.getView<TextView>(R.id.tv_user_name)
        val rbNow = helper.getView<RoundButton>(R.id.rb_now)
        val tvMemberId = helper.getView<TextView>(R.id.tv_member_id)
        val root = helper.getView<View>(R.id.root)
        val rootCard = helper.getView<View>(R.id.root_card)
        val layoutParams = root.layoutParams as RecyclerView.LayoutParams
        // Margins depend on position and list size. The first row gets 12dp on top and the others
        // 8dp. Only the last row in edit mode gets an 8dp bottom margin.
        if (helper.layoutPosition == mData.size - 1 && editMode) {
            layoutParams.bottomMargin = DensityUtils.dp2px(8f)
        } else {
            layoutParams.bottomMargin = 0
        }
        if (helper.layoutPosition == 0) {
            layoutParams.topMargin = DensityUtils.dp2px(12f)
        } else {
            layoutParams.topMargin = DensityUtils.dp2px(8f)
        }
        // Each row reads its own account's preferences keyed by the id, not the active account's.
        val preferences = AccountPreferences.getInstanceForAccount(item)
        tvName.text = preferences.memberNickname
        tvMemberId.text = mContext.getString(R.string.account_label) + ": " + preferences.accountNo
        val activeIndex = AccountStorage.getNowLoginAccountIndex()
        // The item is compared directly with the stored login index, so ids and that index must
        // share the same meaning.
        if (item == activeIndex) {
            rbNow.visibility = View.VISIBLE
            avatar.setAvatar(preferences.memberAvatar, preferences.isMemberOfficial, false, strokeWidth = DensityUtils.dp2px(1f).toFloat(), strokeColor = SkinCompatResources.getColor(mContext, com.melritec.common.R.color.common_color_new_brand))
        } else {
            rbNow.visibility = View.GONE
            avatar.setAvatarCertified(preferences.memberAvatar, preferences.isMemberOfficial)
        }
        val lp = rootCard.layoutParams as LinearLayout.LayoutParams
        // The active account is never offered for removal. A removable card moves to a 12dp start
        // and a negative 16dp end margin, making room for the delete icon.
        if (editMode && item != AccountStorage.getNowLoginAccountIndex()) {
            lp.marginEnd = DensityUtils.dp2px(-16f)
            lp.setMarginStart(DensityUtils.dp2px(12f))
            ivDelete.visibility = View.VISIBLE
            root.setOnLongClickListener {
                showRemoveDialog(item)
                // Returning false leaves the long press unconsumed, so other long-click handling
                // can still run.
                return@setOnLongClickListener false
            }
            ivDelete.setOnClickListener {
                showRemoveDialog(item)
            }
        } else {
            lp.setMarginStart(DensityUtils.dp2px(16f))
            lp.marginEnd = DensityUtils.dp2px(16f)
            // The long-click listener is cleared for recycled rows, but the delete icon's click
            // listener stays attached while the icon is hidden.
            root.setOnLongClickListener(null)
            ivDelete.visibility = View.GONE
        }
    }


    /**
     * Confirming removes the held group id first, then removes the id from the list by value.
     * notifyDataSetChanged then rebinds every row, so the position-based margins are recomputed
     * for the new last row.
     */
    private fun showRemoveDialog(item: Long) {
        val dialog = CommonDialog.create(mContext.getString(R.string.account_make_sure_to_remove_the_account), "")
        dialog.setDismissLeftBtn(R.string.comm_cancel)
        dialog.setRightBtn(R.string.comm_confirm) {

            AccountManager.removeHoldGroupId(item)
            mData.remove(item)
            notifyDataSetChanged()
            dialog.dismiss()
        }
        dialog.show(mContext)
    }
}
