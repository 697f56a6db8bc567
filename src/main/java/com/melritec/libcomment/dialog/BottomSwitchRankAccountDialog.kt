/*
 * A bottom sheet that lists rank accounts from a RankAccountWrap and lets the user switch to one
 * of them. initView builds one row per account, showing its icon, name, optional sub-account
 * label, holding and profit ranks, and selected state. Tapping a row opens a confirmation dialog.
 * Confirming calls SocialApi.switchAccount through a nested callback. On success, the callback
 * posts the account on the "comment_switch_rank_account" event and dismisses the sheet; on
 * failure, it shows a toast. setRankAccountWrap must be called before initView, because the rows
 * are built only there.
 */
package com.melritec.libcomment.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.melritec.common.global.entity.RankAccount
import com.melritec.common.global.entity.RankAccountWrap
import com.melritec.common.kotlin.extends_.setHighlightedTexts
import com.melritec.common.kotlin.extends_.toDoubleOrZero
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.BaseBottomSheetDialog
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ToastUtils
import com.melritec.common.mvp.IPresenter
import com.melritec.core.image.ImageLoader2
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentBadgeSwitchRankAccountDialogBinding
import com.melritec.libcomment.databinding.CommentSwitchRankAccountItemBinding
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import app.community.api.SocialApi
import callback.RequestCallback2
import helper.ViewHelper

class BottomSwitchRankAccountDialog : BaseBottomSheetDialog<IPresenter<*>>(false, true, 0) {
    private lateinit var binding: CommentBadgeSwitchRankAccountDialogBinding

    /**
     * Resolved through the router once, when the dialog object is constructed, and used only to
     * choose between dark and light icons.
     */
    private val accountService: AccountService = RouterTable.openAccountService().build().navigation() as AccountService

    private var rankAccountWrap: RankAccountWrap? = null

    fun setRankAccountWrap(rankAccountWrap: RankAccountWrap) {
        this.rankAccountWrap = rankAccountWrap
    }

    override fun getResourceId(): Int {
        return R.layout.comment_badge_switch_rank_account_dialog
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        ViewHelper.resetTextSize(binding.rankAccountText)
        binding.badgeImage.setOnClickListener { dismiss() }
        // With no wrap or no account list, the container is left as it is and no rows are built.
        val accounts = rankAccountWrap?.accounts
        if (accounts != null) {
            // Clears rows from an earlier initView pass so the list is not duplicated.
            binding.rankAccountContainer.removeAllViews()
            // Inflating with attachToParent true adds each row to the container in list order,
            // while itemBinding still points at that row.
            accounts.forEach { rankAccount ->
                val itemBinding = CommentSwitchRankAccountItemBinding.inflate(
                    LayoutInflater.from(context),
                    binding.rankAccountContainer,
                    true
                )
                // A null icon url is passed on as an empty string.
                val url = if (accountService.isDarkMode()) rankAccount.dark_icon else rankAccount.light_icon
                ImageLoader2.loadPlaceholder(itemBinding.logo, url.orEmpty())
                ViewHelper.resetTextSize(itemBinding.accountName)
                itemBinding.accountName.text = rankAccount.account_name
                // The sub-account label shows only for a non-empty name; a null or empty name
                // hides the label.
                if (!rankAccount.sub_account_name.isNullOrEmpty()) {
                    itemBinding.accountType.setVisibleOrGone(true)
                    itemBinding.accountType.text = rankAccount.sub_account_name
                } else {
                    itemBinding.accountType.setVisibleOrGone(false)
                }
                // The rank is scaled by 100 and truncated by toInt. For example, 0.256 becomes
                // 25.6, then 25, shown as "25%", while a negative rank is clamped to "0%".
                val p1 = (rankAccount.holding?.rank.toDoubleOrZero() * 100)
                    .toInt().coerceAtLeast(0).toString() + "%"
                val p2 = (rankAccount.profit?.rank.toDoubleOrZero() * 100)
                    .toInt().coerceAtLeast(0).toString() + "%"
                val text = getString(R.string.comment_badges_switch_account_rank, p1, p2)
                val color = SkinCompatResources.getColor(context, R.color.link_text_color)
                // The same p1 and p2 strings inserted into the text are passed as the substrings
                // to colour with the link colour.
                itemBinding.accountRank.setHighlightedTexts(text, listOf(p1, p2), color, true)
                // A null is_selected counts as not selected. Only a selected row gets the stroked
                // background and the check marker.
                if (rankAccount.is_selected == true) {
                    itemBinding.root.background = SkinCompatResources
                        .getDrawable(context, R.drawable.common_text_color_1_r1_stroke)
                    itemBinding.selected.setVisibleOrGone(true)
                } else {
                    itemBinding.root.background = SkinCompatResources
                        .getDrawable(context, R.drawable.common_tag_bg_color_r2)
                    itemBinding.selected.setVisibleOrGone(false)
                }
                // Every row, including the one already selected, opens the confirmation when
                // tapped.
                itemBinding.root.setOnClickListener {
                    showSwitchConfirm(rankAccount)
                }
            }
        }

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = CommentBadgeSwitchRankAccountDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun showSwitchConfirm(rankAccount: RankAccount) {
        CommonDialog.createCancelable(
            getString(R.string.comment_badges_switch_account_confirm_title),
            getString(R.string.comment_badges_switch_account_confirm_tip), false
        )
            .apply {
                // Confirming closes the prompt and then starts the switch request; cancel only
                // closes the prompt.
                setRightBtn(R.string.comment_badges_switch_account_btn) {
                    dismiss()
                    switchAccount(rankAccount)
                }
                setLeftBtn(R.string.comm_cancel) { dismiss() }
            }
            .show(context)
    }

    private fun switchAccount(rankAccount: RankAccount) {
        // The request runs asynchronously, and its result is handled by SwitchAccountCallback,
        // which holds this dialog.
        SocialApi.api.switchAccount(rankAccount.account_id)
            .enqueue(SwitchAccountCallback(rankAccount, this))
    }

    /**
     * A nested class, not an inner one, so it reaches the sheet only through the dialog reference
     * passed to it.
     */
    class SwitchAccountCallback internal constructor(
        private val account: RankAccount,
        private val dialog: BottomSwitchRankAccountDialog
    ) : RequestCallback2<Any> {
        override fun onReqFailed(code: Int, des: String?) {
            // On failure the sheet stays open, so the user can try again.
            ToastUtils.showCommonToast(des)
        }

        override fun onReqSuccess(result: Any?) {
            // Listeners receive the chosen account before the sheet closes.
            LiveEventBusUtils.postEvent("comment_switch_rank_account", account)
            dialog.dismiss()
        }
    }
}
