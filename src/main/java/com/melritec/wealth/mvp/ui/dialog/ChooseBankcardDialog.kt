/*
 * Shows a bottom sheet listing the given bank cards in a RecyclerView and returns the user's
 * choice. Each row shows the card's name and logo, dims cards that are in review or failed review,
 * marks the card that matches currentBankcard, and adds witness buttons and auth tags. Tapping a
 * selectable card passes it to the callback set by setCheckCallback and closes the dialog. The
 * add-new row calls clickManageCallBack, so setClickManageCallBack must be called before that row
 * can be tapped.
 */
package com.melritec.wealth.mvp.ui.dialog

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.loadImage
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.uiLib.dialog.BaseBindingDialog
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.wealth.R
import com.melritec.wealth.databinding.DialogChooseBankcardBinding
import com.melritec.wealth.databinding.ItemChooseBankcardBinding
import com.melritec.wealth.mvp.model.entity.BankCard
import com.melritec.wealth.service.wealthdata.EntryMenuManager
import com.melritec.wealth.util.BankCardHelper
import com.melritec.core.multilingual.LanguageUtils
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import global.longbridge.libpierui.button.RoundButton
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import unnamed.setThrottledClickListenerWithDefaults
import unnamed.setDividers

class ChooseBankcardDialog(context: Context, val cards: List<BankCard>, val currentBankcard: BankCard?, ) : BaseBindingDialog<DialogChooseBankcardBinding>(context) {

    private var callback: ((BankCard) -> Unit)? = null
    /**
     * This is lateinit, so tapping the add-new row before setClickManageCallBack has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var clickManageCallBack: () -> Unit

    var accountService: AccountService = RouterTable.openAccountService().navigation().target() as AccountService

    override fun getAnimateStyle(): Int {
        return R.style.dialog_translate_animate_style
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getResource(): Int {
        return R.layout.dialog_choose_bankcard
    }

    init {
        setRate(1f)
    }

    override fun initListener() {
    }

    override fun initView() {
        // The radii array holds eight values: four of 18dp, then four of zero. In the usual
        // x/y-pair order (top-left, top-right, bottom-right, bottom-left), only the top corners
        // are rounded, which fits the bottom gravity.
        mBinding.root.background = ShapeDrawables.createCornerRadiiDrawable(R.color.front_bg_color_1,
            floatArrayOf(18.intDpToPx().toFloat(), 18.intDpToPx().toFloat(), 18.intDpToPx().toFloat(), 18.intDpToPx().toFloat(), 0f, 0f, 0f, 0f))
        mBinding.rootLayout.setDividers(1f, R.color.line_color)

        val adapter = object : BaseBindingAdapter<ItemChooseBankcardBinding, BankCard>(cards) {
            override fun onBindItem(binding: ItemChooseBankcardBinding?, item: BankCard?, position: Int, viewHolder: BaseViewHolder?) {
                // English text is used only when the language is English and bank_en is non-empty;
                // otherwise it falls back to bank, which may itself be null.
                binding?.tvBankName?.text = when {
                    LanguageUtils.isEnglish() && !TextUtils.isEmpty(item?.bank_en) -> item?.bank_en
                    else -> item?.bank
                }
                when {
                    item?.isInReview() == true -> {
                        binding?.tvBankName?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                        binding?.tvStatus?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                        binding?.tvStatus?.setText(R.string.wealth_fund_sip_status_checking)
                        binding?.tvStatus?.setVisibleOrGone(true)
                        binding?.layoutContent?.alpha = 0.4f
                    }
                    item?.isReviewFail() == true -> {
                        binding?.tvBankName?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_2))
                        binding?.tvStatus?.setTextColor(SkinCompatResources.getColor(mContext, R.color.warning_color))
                        binding?.tvStatus?.setText(R.string.wealth_bankcard_verify_fail)
                        binding?.tvStatus?.setVisibleOrGone(true)
                        binding?.layoutContent?.alpha = 0.4f
                    }
                    else -> {
                        // Rows are recycled, so this branch must reset the colors, status
                        // visibility and alpha that a previously bound dimmed card may have left.
                        binding?.tvBankName?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
                        binding?.tvStatus?.setTextColor(SkinCompatResources.getColor(mContext, R.color.text_color_1))
                        binding?.tvStatus?.setVisibleOrGone(false)
                        binding?.layoutContent?.alpha = 1f
                    }
                }
                binding?.setData(item)
                // A card counts as selectable only when it is neither in review nor failed. The
                // same rule decides whether a click is accepted below.
                val hasChoose = item != null && !item.isInReview() && !item.isReviewFail()
                // The check mark appears only for a selectable card that isSame as
                // currentBankcard; a null current card leaves every row unmarked.
                binding?.ivSelected?.setVisibleOrGone(hasChoose && currentBankcard != null && currentBankcard.isSame(item))
                binding?.ivBankLogo?.loadImage(item?.icon, R.mipmap.wealth_ic_bank_logo_default)

                // Witness state 3 shows a disabled witnessed tag, state 2 shows an enabled button
                // that opens the witness page, and any other state, or a card without witness
                // support, hides the button.
                if (item?.supportWitness() == true) {
                    when (item.witness_state) {
                        3 -> {
                            // 展示 已见证
                            binding?.btnWitness?.setVisibleOrGone(true)
                            binding?.btnWitness?.setText(R.string.wealth_deposit_witnessed_tag)
                            binding?.btnWitness?.isEnabled = false
                            // The listener is cleared so that a recycled row cannot keep the click
                            // handler set in the state-2 branch.
                            binding?.btnWitness?.setOnClickListener(null)
                        }
                        2 -> {
                            // 展示未见证，并且显示去见证
                            binding?.btnWitness?.setVisibleOrGone(true)
                            binding?.btnWitness?.setText(R.string.wealth_money_was_not_witnessed)
                            binding?.btnWitness?.isEnabled = true
                            binding?.btnWitness?.setOnClickListener {
                                // Opens the witness URL in the web view through the router, with
                                // LBJsApi as the JavaScript API class.
                                RouterTable.openWebviewApi(CommonConst.WebUrlConfig.witnessUrl(), LBJsApi::class.java).navigation()
                            }
                        }
                        else -> binding?.btnWitness?.setVisibleOrGone(false)
                    }
                } else {
                    binding?.btnWitness?.setVisibleOrGone(false)
                }

                // Old tags are removed first so that recycled rows do not pile up tags from
                // earlier bindings. A null tag list is treated as empty, and blank tags are
                // skipped.
                binding?.layoutAuthTags?.removeAllViews()
                (item?.getBankAuthedStatusTag() ?: arrayListOf()).forEach {
                    if (!TextUtils.isEmpty(it)) {
                        binding?.layoutAuthTags?.let { linearLayout ->
                            val buttonView = LayoutInflater.from(linearLayout.context).inflate(R.layout.wealth_item_bank_card_auth_tag, linearLayout, false) as RoundButton
                            buttonView.text = it
                            buttonView.setTextColor(SkinCompatResources.getColor(linearLayout.context, R.color.common_color_new_brand))
                            buttonView.setBorderColorResId(R.color.brand_60)
                            buttonView.layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            // Each inflated tag gets a fresh generated id, so tags added to the
                            // same row never share an id.
                            buttonView.id = View.generateViewId()

                            linearLayout.addView(buttonView)
                        }
                    }
                }
            }

            override fun onCreateBindItem(binding: ItemChooseBankcardBinding?) {
                super.onCreateBindItem(binding)
            }

            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_choose_bankcard
            }
        }
        // Clicks on in-review or failed cards are ignored, and the dialog stays open. For a valid
        // card the callback is invoked if it was set, and the dialog closes either way.
        adapter.setOnItemClickListener(CommonAdapter.ItemClickListener<Any?> { data, holder, position ->
            val card = data as BankCard
            if (!card.isInReview() && !card.isReviewFail()) {
                callback?.invoke(card)
                hideDialog()
            }
        })
        mBinding.rvBankcard.adapter = adapter
        mBinding.rvBankcard.addColorDivider(1f, R.color.line_color, false, false)

        mBinding.ivClose.setOnClickListener {
            hideDialog()
        }
        // Runs the manage callback, clears the red dot keyed "card", then closes the dialog.
        mBinding.tvAddNewBankcard.setThrottledClickListenerWithDefaults {
            clickManageCallBack.invoke()
            EntryMenuManager.clearRedDot("card")
            hideDialog()
        }

        // 展示相关的提示
        val hasCardCanWitness = BankCardHelper.resolveWitnessStatus(cards)
        // resolveWitnessStatus returns a nullable Boolean. Null hides the tip, true selects the
        // text for cards that support witnessing, and false selects the other text.
        mBinding.layoutTip.root.visibility = if (hasCardCanWitness != null) View.VISIBLE else View.GONE
        var tips = if (hasCardCanWitness == true) {
            ConfigManager.getInstance().getLocalizedText("cash_banklist_warm_prompt_support_witness")
        } else {
            ConfigManager.getInstance().getLocalizedText("cash_banklist_warm_prompt_not_support_witness")
        }
        // Even when a status was resolved, a null or blank localized text hides the tip rather
        // than showing an empty box.
        if (tips.isNullOrBlank()) {
            mBinding.layoutTip.root.visibility = View.GONE
        } else {
            mBinding.layoutTip.content.text = tips
        }

        // The add-new row is shown only when the wealth service reports support for "card".
        if ((RouterTable.openWealthService().navigation().target() as WealthService).isSupportCurrency("card")) {
            mBinding.tvAddNewBankcard.visibility = View.VISIBLE
        } else {
            mBinding.tvAddNewBankcard.visibility = View.GONE
        }
    }

    /**
     * Returns this so that it can be chained with setClickManageCallBack when building the dialog.
     */
    fun setCheckCallback(call: (BankCard) -> Unit): ChooseBankcardDialog {
        callback = call
        return this
    }

    /**
     * Also returns this for chaining. This must run before the add-new row is tapped.
     */
    fun setClickManageCallBack(call: () -> Unit): ChooseBankcardDialog {
        clickManageCallBack = call
        return this
    }


}
