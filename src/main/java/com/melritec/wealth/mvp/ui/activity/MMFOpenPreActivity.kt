/*
 * Builds the screen for opening the money-market fund from a lazily obtained activity-scoped view
 * model. Observers push the condition text, the profit text and the question list into the views.
 * The amount and period pickers write the chosen index, label and value back into the view model,
 * then recompute the summary. The summary is computed once with the current choices and again
 * after the monthly rate arrives. Ticking the agreement enables the apply button, which sends the
 * switch request; on success the result page opens and this one closes.
 */
package com.melritec.wealth.mvp.ui.activity

import android.app.AlertDialog
import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.LinearLayoutManager
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.MMFQuestions
import com.melritec.common.utils.MessageModels
import com.melritec.common.utils.ToastUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ActivityMmfOpenPreHkBinding
import com.melritec.wealth.databinding.ItemOpenMmfBinding
import com.melritec.wealth.databinding.ItemOpenMmfQuestionsBinding
import com.melritec.wealth.mvp.model.entity.MMFTag
import com.melritec.wealth.mvvm.viewmodel.MMFOpenPreViewModel
import global.melritec.libpierui.adapter.BaseBindingAdapter
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible
import wealth.api.WealthApi

/**
 * Opening the money-market fund (/fortune/open_currency_fund, the page MmfNavigator opens for an
 * account without options whose fund is not open): what an amount held for a period would earn at
 * the fund's monthly rate, the fund's advantages, the questions, and, once the agreement is
 * ticked, the request to open it (as the standard page asks it), then the result page.
 */
@Route(path = "/fortune/open_currency_fund")
class MMFOpenPreActivity : MBaseActivity<ActivityMmfOpenPreHkBinding>() {

    /**
     * Obtained on first access, so initObserver and initViews share one instance.
     */
    private val viewModel: MMFOpenPreViewModel by lazy { getActivityViewModel(MMFOpenPreViewModel::class.java) }

    override fun getLayoutId(): Int = R.layout.activity_mmf_open_pre_hk

    override fun needCheckTradeToken(): Boolean = true

    override fun initObserver() {
        viewModel.conditionText.observe(this) { mBinding.tvCondition.text = it }
        viewModel.profitText.observe(this) { mBinding.tvProfit.text = it }
        // Each emission replaces the whole adapter, so a question's expanded state lives in its
        // item, not in the adapter.
        viewModel.questions.observe(this) { mBinding.rvQuestions.adapter = questionsAdapter(it) }
    }

    override fun initViews() {
        mBinding.ivBack.setOnClickListener { finish() }
        // The picked index addresses amountLabels and amounts in parallel, so both arrays need the
        // same length and order; picking the second label sets amountIndex 1 and amountValue to
        // amounts[1].
        mBinding.tvAmount.setOnClickListener {
            pick(viewModel.amountLabels) { i ->
                viewModel.amountIndex = i
                viewModel.selectedAmountLabel.set(viewModel.amountLabels[i])
                viewModel.amountValue.set(viewModel.amounts[i])
            }
        }
        mBinding.tvPeriod.setOnClickListener {
            pick(viewModel.periodLabels) { i ->
                viewModel.periodIndex = i
                viewModel.selectedPeriodLabel.set(viewModel.periodLabels[i])
                viewModel.periodValue.set(viewModel.periods[i])
            }
        }
        mBinding.rvTags.layoutManager = LinearLayoutManager(this)
        mBinding.rvTags.adapter = object : BaseBindingAdapter<ItemOpenMmfBinding, MMFTag>(viewModel.tags) {
            override fun getLayoutResId(viewType: Int): Int = R.layout.item_open_mmf

            override fun onBindItem(binding: ItemOpenMmfBinding?, item: MMFTag?, position: Int, holder: BaseViewHolder?) {
                binding?.apply {
                    tvTitle.text = item?.title
                    tvContent.text = item?.content
                    // The icon is a drawable resource id resolved through the skin library, so it
                    // follows the current skin.
                    ivMmf.setImageDrawable(SkinCompatResources.getDrawable(this@MMFOpenPreActivity, item?.icon!!))
                }
            }
        }
        mBinding.rvQuestions.layoutManager = LinearLayoutManager(this)
        // The agreement text comes from the tip table, and LinkMovementMethod makes the links
        // inside it tappable.
        mBinding.tvAgreement.text = MessageModels.Tips.getTip(MessageModels.Message2.MMF_OPEN_PRE.key)
        mBinding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        // Apply is enabled only while the agreement box is ticked.
        mBinding.cbAgree.setOnCheckedChangeListener { _, isChecked -> mBinding.btnApply.isEnabled = isChecked }
        mBinding.btnApply.setOnClickListener { apply() }
        showSummary()
        viewModel.getQuestions()
        // The summary shown before this callback uses whatever rate the view model already holds;
        // the callback redraws it with the fetched rate.
        viewModel.fetchMonthlyRate { showSummary() }
    }

    private fun showSummary() {
        // Only the picker labels are set here; the condition and profit texts reach the views
        // through the observers.
        viewModel.updateSummary {
            mBinding.tvAmount.text = viewModel.selectedAmountLabel.get()
            mBinding.tvPeriod.text = viewModel.selectedPeriodLabel.get()
        }
    }

    private fun pick(labels: Array<String>, onPicked: (Int) -> Unit) {
        // which is the tapped row's index. onPicked runs before showSummary, so the summary
        // already sees the new selection.
        AlertDialog.Builder(this).setItems(labels) { _, which ->
            onPicked(which)
            showSummary()
        }.show()
    }

    private fun apply() {
        // Sends the account's level from the view model's account service along with mode 1.
        WealthApi.instance.switchMmfMode(viewModel.accountService.getLevel(), 1).bindLifecycle(this)
            .enqueue(object : RequestCallback2<String> {
                override fun onReqFailed(code: Int, message: String) {
                    // The server's message is shown as is, and the page stays open so the user can
                    // retry.
                    ToastUtils.showToast(message)
                }

                override fun onReqSuccess(result: String?) {
                    // Finishing after starting the result page keeps Back from returning to this
                    // form.
                    MMFOpenResultActivity.startActivity(this@MMFOpenPreActivity)
                    finish()
                }
            })
    }

    private fun questionsAdapter(questions: ArrayList<MMFQuestions>) =
        object : BaseBindingAdapter<ItemOpenMmfQuestionsBinding, MMFQuestions>(questions) {
            override fun getLayoutResId(viewType: Int): Int = R.layout.item_open_mmf_questions

            override fun onBindItem(binding: ItemOpenMmfQuestionsBinding?, item: MMFQuestions?, position: Int, holder: BaseViewHolder?) {
                binding?.apply {
                    tvAnswer.text = item?.getAskByLanguage()
                    tvQuestion.text = item?.getAnswerByLanguage()
                    layoutAsk.setOnClickListener {
                        // A null or false expand becomes true, and true becomes false.
                        item?.expand = item?.expand != true
                        // Rebinding every row reapplies each answer's visibility and each divider.
                        notifyDataSetChanged()
                    }
                    if (item?.expand == true) tvQuestion.setAllVisible() else tvQuestion.setAllGone()
                    // The last row has no divider: with three questions, positions 0 and 1 show
                    // one and position 2 hides it.
                    if (position < data.size - 1) divider.setAllVisible() else divider.setAllGone()
                }
            }
        }
}
