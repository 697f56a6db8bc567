package com.melritec.mdtrade.utils

import appcontext.AppContextHolder
import com.melritec.android.libui.widget.BaseSettingWarningView
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import com.melritec.common.global.entity.OrderGrantedInfo
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.mdtrade.dialogs.LinerRiskDialog
import com.melritec.trade.R
import kotlin.jvm.internal.Ref

/**
 * The risk and permission dialogs an order passes (the grid order page chains them, and
 * [MacdDrawer]'s risk processors hand on to them). Each reads the account channel of the order's
 * stock info (`channel_infos`): a grant or signed agreement hands the order on; else its dialog
 * is shown, and the dialog's listener of this package hands it on once agreed.
 */
object OrderDialogProcessors {

    fun text(id: Int, vararg args: Any?): String = AppContextHolder.getContext().getString(id, *args)

    /** A confirm dialog: confirm hands the order on, cancel ends it (the page told with -1). */
    fun confirm(
        request: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor,
        title: String, content: CharSequence
    ) {
        if (request.fragmentManager.isDestroyed) return
        val dialog = CommonDialog.create(title, content)
        dialog.setLeftBtn(text(R.string.comm_cancel)) {
            dialog.dismiss()
            request.submitCallback?.invoke(false, null, "", -1)
        }
        dialog.setRightBtn(text(R.string.comm_confirm)) {
            dialog.dismiss()
            processor.process(request, processor)
        }
        dialog.show(request.fragmentManager)
    }

    /** An agreement not signed (or expired) needs the user's consent before the order. */
    fun needsSigning(info: OrderGrantedInfo?): Boolean =
        info != null && (info.status != OrderGrantedInfo.SIGNED || info.expired == true)

    /** A permission the account lacks: the order stops (-1) and its page is offered. */
    fun openGrant(request: PayProcessorChain.DialogRequest, title: String, content: String, url: String?) {
        request.submitCallback?.invoke(false, null, "", -1)
        if (request.fragmentManager.isDestroyed) return
        val dialog = CommonDialog.create(title, content)
        dialog.setLeftBtn(text(R.string.comm_cancel)) { dialog.dismiss() }
        dialog.setRightBtn(text(R.string.trade_check_go_open)) {
            dialog.dismiss()
            if (!url.isNullOrEmpty()) RouterTable.openWebview(url).open()
        }
        dialog.show(request.fragmentManager)
    }

    fun <T> ref(value: T): Ref.ObjectRef<T> = Ref.ObjectRef<T>().also { it.element = value }

    private fun channel(request: PayProcessorChain.DialogRequest) = request.stockInfo?.channel_infos

    /** Signs [type] and hands the order on (the agreement's status set to signed). */
    private class SignListener(
        private val type: String,
        private val info: Ref.ObjectRef<OrderGrantedInfo>,
        private val processor: AbstractPayProcessor,
        private val request: PayProcessorChain.DialogRequest
    ) : LinerRiskDialog.Callback2 {
        override fun onConfirm(linerRiskDialog: LinerRiskDialog?) {
            app.model.ApiService.signAgreement(type, hashMapOf("agree" to "true"))
                .enqueue(StockSplitSignCallback(info, linerRiskDialog, processor, request))
        }

        override fun onCancel() {
            request.submitCallback?.invoke(false, null, "", -1)
        }
    }

    /** The US short-sell risk declaration; the box must be ticked ([ShortSellToggleListener]). */
    fun processShortSell(
        channel: CapitalAccountChannel,
        request: PayProcessorChain.DialogRequest,
        processor: AbstractPayProcessor
    ) {
        if (request.fragmentManager.isDestroyed) return
        BaseSettingWarningView.newInstance(
            text(R.string.common_short_sell), text(R.string.trade_check_short_sell_declare),
            text(R.string.comm_cancel), text(R.string.comm_confirm), null, true,
            request.fragmentManager, ShortSellToggleListener(channel, processor, request)
        )
    }

    /** The short-sell authorisation (SBLA): signed, the order goes on. */
    fun processSbla(
        channel: CapitalAccountChannel,
        request: PayProcessorChain.DialogRequest,
        processor: AbstractPayProcessor
    ) {
        if (request.fragmentManager.isDestroyed) return
        val info = channel.granted_info?.sbla ?: OrderGrantedInfo(OrderGrantedInfo.NO_SIGNED, false, null)
        LinerRiskDialog.open(
            request.fragmentManager, text(R.string.common_short_sell), info.url,
            text(R.string.trade_check_agreement_tip), SignListener("sbla", ref(info), processor, request)
        )
    }

    /** A grid order placing market orders (GMO) is confirmed first. */
    fun processGridRisk(request: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
        confirm(
            request, processor, text(R.string.trade_strategic_trading_risk_tips),
            text(R.string.trade_check_grid_market_order)
        )
    }

    /** The leveraged and inverse ETF risk agreement ([LinerRiskDialogListener]). */
    class VaEtfRiskCheck : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val info = channel(dialogRequest)?.granted_info?.va_etf_risk_agreement
            if (needsSigning(info)) {
                if (dialogRequest.fragmentManager.isDestroyed) return
                LinerRiskDialog.open(
                    dialogRequest.fragmentManager, text(R.string.etf_confirm_dialog_title), info!!.url,
                    text(R.string.trade_check_agreement_tip),
                    LinerRiskDialogListener(ref(info), processor, dialogRequest)
                )
            } else {
                processor.process(dialogRequest, processor)
            }
        }
    }

    /** The US penny stock risk agreement ([PennyStockToggleListener]). */
    class PennyStockRiskProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val info = channel(dialogRequest)?.granted_info?.penny_stock_risk_agreement
            if (needsSigning(info)) {
                if (dialogRequest.fragmentManager.isDestroyed) return
                BaseSettingWarningView.newInstance(
                    text(R.string.trade_check_penny_title), text(R.string.trade_check_penny_content),
                    text(R.string.comm_confirm), dialogRequest.fragmentManager,
                    PennyStockToggleListener(ref(info!!), processor, dialogRequest)
                )
            } else {
                processor.process(dialogRequest, processor)
            }
        }
    }

    /** A counter only professional investors trade: without the certification the order stops. */
    class PiCertificationProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val channel = channel(dialogRequest)
            if (channel != null && !channel.pi_granted && !channel.pi_granted_url.isNullOrEmpty()) {
                openGrant(
                    dialogRequest, text(R.string.trade_check_pi_title),
                    text(R.string.trade_check_pi_content), channel.pi_granted_url
                )
            } else {
                processor.process(dialogRequest, processor)
            }
        }
    }

    /** The virtual asset risk notice: signed, the order goes on. */
    class VirtualAssetRiskHandler : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val info = channel(dialogRequest)?.granted_info?.va
            if (needsSigning(info)) {
                if (dialogRequest.fragmentManager.isDestroyed) return
                LinerRiskDialog.open(
                    dialogRequest.fragmentManager, text(R.string.trade_check_va_title), info!!.url,
                    text(R.string.trade_check_agreement_tip),
                    SignListener("va", ref(info), processor, dialogRequest)
                )
            } else {
                processor.process(dialogRequest, processor)
            }
        }
    }

    /** The client assessment (CAR): missing or expired, the order stops at its page. */
    class CarGrantProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val channel = channel(dialogRequest)
            if (channel != null && (!channel.car_granted || channel.car_expired)) {
                openGrant(
                    dialogRequest, text(R.string.trade_check_car_title),
                    text(R.string.trade_check_car_content), channel.car_granted_url
                )
            } else {
                processor.process(dialogRequest, processor)
            }
        }
    }

    /** OTC counters need the OTC trading grant. */
    class OtcRiskProcessor : AbstractPayProcessor() {
        override fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor) {
            val channel = channel(dialogRequest)
            if (channel != null && !channel.otc_granted) {
                openGrant(
                    dialogRequest, text(R.string.trade_check_otc_title),
                    text(R.string.trade_check_otc_content), channel.otc_granted_url
                )
            } else {
                processor.process(dialogRequest, processor)
            }
        }
    }
}
