/*
 * Builds the CommonDialog popups used across the wealth screens. Five of them share the
 * dialogShowing flag: it is set just before show and cleared in the dismiss listener, so a second
 * guarded call returns silently while one is open. The rest show unconditionally, and the simple
 * tip dialogs read their strings from the application context.
 */
package com.melritec.wealth.util

import android.content.Context
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.UrlUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.CardReward

object WealthDialogHelper {
    /**
     * Shared by showCurrencyAuthDialog, showNotSupportCurrencyDialog, showCertificationDialog,
     * showWitnessPromptDialog and showWitnessNotSupportDialog. It stays true until the open
     * dialog's dismiss listener runs, blocking the other four meanwhile.
     */
    private var dialogShowing: Boolean = false


    // 理财银行卡列表-供币卡暂停交易
    fun showBankcardEndDialog(context: Context, bankcardEnd: String) {
        // The dialog has no title; the text passed in is its body.
        val description = CommonDialog.create(null, bankcardEnd)
        description.setRightBtn(R.string.common_i_know) {
            description.dismiss()
        }.show(context)
    }

    //币种白名单支持提示弹窗
    fun showCurrencyAuthDialog(context: Context, content: String, cardId: String?, cardIdentity: String?) {
        if (dialogShowing) {
            return
        }
        val dialog = CommonDialog.create(
                context.getString(R.string.wealth_currency_auth_support),
                content)

        dialog.setLeftBtn(R.string.common_back) {
            dialog.dismiss()
        }.setRightBtn(R.string.wealth_navigation_to_modify) {
            // The withdrawal page gets the card id and identity, with a null third argument,
            // before the dialog closes.
            WithdrawalRouter.openWithdrawalPage(cardId, cardIdentity, null)
            dialog.dismiss()
        }

        dialog.setDismissListener {
            dialogShowing = false
        }

        // The flag is set only after the dismiss listener is registered, so a dialog that shows
        // can always clear it.
        dialogShowing = true
        dialog.show(context)
    }


    //当前币种不支持，请先修改币种
    fun showNotSupportCurrencyDialog(context: Context, notSupportCurrency: String) {
        if (dialogShowing) {
            return
        }
        // notSupportCurrency is passed as both format arguments.
        val dialog = CommonDialog.create(context.getString(R.string.common_important_notice), context.getString(R.string.wealth_current_card_not_support_this_currency_s, notSupportCurrency, notSupportCurrency))

        // The button sides are the reverse of showCurrencyAuthDialog: acknowledge is on the right,
        // and the left button opens the bank card page.
        dialog.setRightBtn(R.string.common_i_know) {
            dialog.dismiss()
        }.setLeftBtn(R.string.wealth_navigation_to_modify) {
            RouterTable.openBankCard().navigation()
            dialog.dismiss()
        }

        dialog.setDismissListener {
            dialogShowing = false
        }
        dialogShowing = true
        dialog.show(context)
    }

    fun showCardExchangeSuccess(context: Context?) {
        // The text comes from the application context, so only showSimpleDialog checks the passed
        // context, returning when it is null.
        val title = AppContextHolder.getContext().getString(R.string.common_tip_2)
        val postScript = AppContextHolder.getContext().getString(R.string.wealth_stock_reword_card_exchange_success_tip)
        showSimpleDialog(context, title, postScript)
    }

    fun showCardRewardTip(context: Context?, cardReward: CardReward) {
        // A status of 2 shows the in-exchange tip; every other status shows the account-open text.
        val postScript: String = if (cardReward.status == 2) {
            AppContextHolder.getContext().getString(R.string.wealth_stock_reword_card_in_exchange_tip)
        } else {
            AppContextHolder.getContext().getString(R.string.wealth_activate_stock_when_account_open)
        }
        val title = AppContextHolder.getContext().getString(R.string.common_tip_2)
        showSimpleDialog(context, title, postScript)
    }

    fun showTodayIncomeTip(context: Context?) {
        val title = AppContextHolder.getContext().getString(R.string.wealth_income_today_title_init)
        val postScript = AppContextHolder.getContext().getString(R.string.wealth_stock_reword_card_todayincome_tip)
        showSimpleDialog(context, title, postScript)
    }

    fun showSimpleDialogInManager(manager: FragmentManager?, title: String, content: String?) {
        if (manager == null) return
        // Same dialog as showSimpleDialog, but hosted by a FragmentManager; a null manager shows
        // nothing.
        val dialog = CommonDialog.createCancelable(title, content, false)
        dialog.setDismissRightBtn(R.string.common_i_know).show(manager)
    }

    fun showSimpleDialog(context: Context?, title: String, content: String?) {
        if (context == null) return
        val dialog = CommonDialog.createCancelable(title, content, false)
        dialog.setDismissRightBtn(R.string.common_i_know).show(context)
    }

    // 银证银账户绑定按钮点击事件
    fun showBankAccreditDialog(context: Context, type: Int, eddaCurrency: String) {
        // Example: type 1 with eddaCurrency "USD" formats the EDDA text with "USD". Type 0 ignores
        // the currency, and 2, 3 or any other value all give the combined text.
        val dialogContent: String = when (type) {
            0 -> context.getString(R.string.wealth_bank_accredit_by_bank_securities)
            1 -> context.getString(R.string.wealth_bank_accredit_by_edda, eddaCurrency)
            2, 3 -> context.getString(R.string.wealth_bank_accredit_by_bank_securities_and_edda, eddaCurrency)
            else -> context.getString(R.string.wealth_bank_accredit_by_bank_securities_and_edda, eddaCurrency)
        }
        val description = CommonDialog.create(null, dialogContent)
        description.setRightBtn(R.string.wealth_i_know) {
            description.dismiss()
        }.show(context)
    }

    //金条-提现认证弹窗
    fun showCertificationDialog(context: Context, cardId: String) {
        if (dialogShowing) {
            return
        }
        val dialog = CommonDialog.create(context.getString(R.string.wealth_please_authenticate_your_card),
                context.getString(R.string.wealth_bank_card_not_certified_initiate_withdrawal))

        // The right button dismisses before navigating, so the flag is already clear when the web
        // view opens.
        dialog.setDismissLeftBtn(R.string.comm_cancel)
                .setRightBtn(R.string.wealth_go_cert) {
                    dialog.dismiss()
                    // Example: cardId "123" is appended to bankCertifyUrl as the id parameter by
                    // UrlUtils.appendParams.
                    val map = HashMap<String, String>()
                    map["id"] = cardId
                    val url = UrlUtils.appendParams(CommonConst.WebUrlConfig.bankCertifyUrl, map)
                    RouterTable.openWebview(url).navigation()
                }

        dialog.setDismissListener {
            dialogShowing = false
        }
        dialogShowing = true
        dialog.show(context)
    }

    //金条-证券账户或卡币种不支持以下操作：赎回到银行卡/修改提现银行卡
    fun showCannotWitnessDialog(context: Context) {
        // Not guarded by dialogShowing. It uses the same texts as showWitnessNotSupportDialog, but
        // its right button only dismisses.
        val dialog = CommonDialog.create(context.getString(R.string.wealth_can_not_gold_witness),
                context.getString(R.string.wealth_bank_card_not_support_witness))

        dialog.setDismissLeftBtn(R.string.comm_cancel)
                .setRightBtn(R.string.wealth_readd) {
                    dialog.dismiss()
                }

        dialog.show(context)
    }

    //金条-见证提示弹窗
    fun showWitnessPromptDialog(context: Context) {
        //增加弹窗唯一性处理
        if (dialogShowing) {
            return
        }
        // The body comes from ConfigManager's localized text for a fixed key, not from an app
        // string resource.
        val dialog = CommonDialog.create(context.getString(R.string.wealth_witness_gold_prompt),
                ConfigManager.getInstance().getLocalizedText("cash_banklist_warm_prompt_not_support_witness"))

        dialog.setDismissLeftBtn(R.string.comm_cancel)
                .setRightBtn(R.string.wealth_go_deposit) {
                    RouterTable.openWebview(CommonConst.WebUrlConfig.depositUrl).navigation()
                    dialog.dismiss()
                }

        dialog.setDismissListener {
            dialogShowing = false
        }
        dialogShowing = true
        dialog.show(context)
    }

    //当证券账户及银行卡的币种不支持金条充值时弹窗
    fun showWitnessNotSupportDialog(context: Context) {
        //增加弹窗唯一性处理
        if (dialogShowing) {
            return
        }
        val dialog = CommonDialog.create(context.getString(R.string.wealth_can_not_gold_witness),
                context.getString(R.string.wealth_bank_card_not_support_witness))

        dialog.setDismissLeftBtn(R.string.comm_cancel)
                .setRightBtn(R.string.wealth_readd) {
                    // Opens the withdrawal page with no card id, an empty identity and the
                    // "withdrawal" argument.
                    WithdrawalRouter.openWithdrawalPage(null, "", "withdrawal")
                    dialog.dismiss()
                }

        dialog.setDismissListener {
            dialogShowing = false
        }
        dialogShowing = true
        dialog.show(context)
    }
}
