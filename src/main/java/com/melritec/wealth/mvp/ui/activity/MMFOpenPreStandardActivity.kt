/*
 * Builds the screen shown before an MMF opening request, and sends that request. It shows three
 * fixed advantage tags, plus a description and a question list, both parsed from remote-config
 * JSON. It also shows the agreement tip, whose checkbox enables the apply button, and recommended
 * funds loaded from WealthApi. The question list is held in a MutableLiveData whose observer,
 * registered in initParams, refreshes the questions RecyclerView. Each question item carries its
 * own expand flag, which row taps flip before the whole list is rebound. Apply calls
 * switchMmfMode; on success it opens MMFOpenResultActivity and finishes this screen.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.TypeReference
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.FPageResult
import com.melritec.common.global.entity.MMFOpenDescribe
import com.melritec.common.global.entity.MMFQuestions
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.MessageModels
import com.melritec.common.utils.ToastUtils
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.ActivityMmfOpenPreStandardBinding
import com.melritec.wealth.databinding.ItemOpenMmfBinding
import com.melritec.wealth.databinding.ItemOpenMmfQuestionsBinding
import com.melritec.wealth.entity.MMFRecommend
import com.melritec.wealth.mvp.model.entity.MMFTag
import com.melritec.wealth.mvp.ui.adapter.MMFRecommendAdapter
import com.melritec.wealth.util.WealthTracker
import callback.RequestCallback2
import callback.RequestCallback3
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.max
import kotlin.math.min
import skin.support.content.res.SkinCompatResources
import unnamed.setAllGone
import unnamed.setAllVisible
import wealth.api.WealthApi

@Route(path = "/fortune/open_currency_fund/standard")
class MMFOpenPreStandardActivity : MBaseActivity<ActivityMmfOpenPreStandardBinding>() {

    /**
     * Built when the activity object is created, with strings resolved from the application
     * context; list order is display order, so the tags show as 1, 3, 2.
     */
    val mmfTagsArray = listOf(
            MMFTag(
                    R.mipmap.wealth_mmf_open_advantage_1,
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_1),
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_1)
            ),
            MMFTag(
                    R.mipmap.wealth_mmf_open_advantage_3,
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_3),
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_3)
            ),
            MMFTag(
                    R.mipmap.wealth_mmf_open_advantage_2,
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_2),
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_2)
            )
    )

    /**
     * Starts with an empty list so the questions adapter always gets a non-null list, even when
     * the config has no valid questions.
     */
    var mmfOpenQuestions = MutableLiveData<ArrayList<MMFQuestions>>(ArrayList())

    override fun initDataBinding() {

    }

    override fun initParams() {
        // The safe call on the adapter covers the case where a value is delivered before initViews
        // has assigned rvQuestions.adapter.
        mmfOpenQuestions.observe(this) {
            mBinding.rvQuestions.adapter?.notifyDataSetChanged()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_mmf_open_pre_standard
    }

    override fun initViews() {
        mBinding?.apply {

            SystemUiUtils.setLightStatusBar(root, true)

            ivBack.setOnClickListener {
                WealthTracker.trackAssetClick("top", "back", page_name = "lb_funds_cash_plus_page", event = "funds_element_click")
                finish()
            }

            // Fade in the toolbar background over the first 200dp of scrolling
            scrollView.setOnScrollChangeListener { v, _, scrollY, _, _ ->
                if (scrollY > intDpToPx(200)) {
                    toolbarBg.alpha = 1f
                } else {
                    // Maps scroll distance linearly onto alpha. For example, if 200dp is 600px,
                    // scrollY 300 gives 0.5; negative scrollY clamps to 0.
                    val fraction = min(max(scrollY / intDpToPx(200).toFloat(), 0f), 1f)
                    toolbarBg.alpha = fraction
                }
            }

            // The parsed object is treated as nullable from here on, so a missing or unparsable
            // config value simply hides the description below.
            val describe = JsonUtils.jsonToObjectByType<MMFOpenDescribe>(
                    ConfigManager.getInstance().getStringValue("mmf_open_pre_standard_describe"),
                    object : TypeReference<MMFOpenDescribe>() {}.type)
            // TextUtils.isEmpty is true for both null and "", so a null describe or empty content
            // hides the view.
            if (TextUtils.isEmpty(describe?.getContentByLanguage())) {
                tvDescription.visibility = View.GONE
            } else {
                tvDescription.visibility = View.VISIBLE
                tvDescription.text = describe?.getContentByLanguage()
            }

            rvTags.layoutManager = LinearLayoutManager(this@MMFOpenPreStandardActivity.context)
            rvTags.adapter = object : BaseBindingAdapter<ItemOpenMmfBinding, MMFTag>(mmfTagsArray) {
                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_open_mmf
                }

                override fun onBindItem(binding: ItemOpenMmfBinding?, item: MMFTag?, position: Int, holder: BaseViewHolder?) {
                    binding?.apply {
                        tvTitle.text = item?.title
                        tvContent.text = item?.content
                        ivMmf.setImageDrawable(
                            SkinCompatResources.getDrawable(
                                this@MMFOpenPreStandardActivity.context,
                                item?.icon!!
                            )
                        )
                    }
                }

            }

            var mmfOpenQuestionsString = ConfigManager.getInstance().getStringValue("mmf_questions")
            // This local shadows the LiveData field of the same name; the qualified this@
            // reference below is what writes to the field.
            var mmfOpenQuestions = JsonUtils.jsonToObjectByType<java.util.ArrayList<MMFQuestions>>(
                    mmfOpenQuestionsString,
                    object : TypeReference<java.util.ArrayList<MMFQuestions>>() {}.type)
            // A null parse result leaves the field's initial empty list in place instead of
            // clearing it.
            if (mmfOpenQuestions != null) {
                this@MMFOpenPreStandardActivity.mmfOpenQuestions.value = mmfOpenQuestions
            }
            rvQuestions.layoutManager = LinearLayoutManager(this@MMFOpenPreStandardActivity.context)
            // The adapter is given the LiveData's current list, so it shows the parsed questions
            // if they were set just above, otherwise the empty list.
            rvQuestions.adapter = object : BaseBindingAdapter<ItemOpenMmfQuestionsBinding, MMFQuestions>(this@MMFOpenPreStandardActivity.mmfOpenQuestions.value
            ) {
                override fun getLayoutResId(viewType: Int): Int {
                    return R.layout.item_open_mmf_questions
                }

                override fun onBindItem(binding: ItemOpenMmfQuestionsBinding?, item: MMFQuestions?, position: Int, holder: BaseViewHolder?) {
                    binding?.apply {
                        // The view named tvQuestion receives the answer text, and it is the view
                        // that the expand flag shows or hides below.
                        tvAnswer.text = item?.getAskByLanguage()
                        tvQuestion.text = item?.getAnswerByLanguage()
                        layoutAsk.setOnClickListener {
                            // Toggles the flag, with null counting as collapsed.
                            // notifyDataSetChanged then rebinds every row, which applies the
                            // visibility and arrow rotation below.
                            item?.expand = item?.expand != true
                            notifyDataSetChanged()
                        }

                        if (item?.expand == true) {
                            tvQuestion.setAllVisible()
                            ivArrow.rotation = 180f
                        } else {
                            tvQuestion.setAllGone()
                            ivArrow.rotation = 0f
                        }

                        // Every row except the last shows a divider. With three items, positions 0
                        // and 1 show it and position 2 hides it.
                        if (position < data.size - 1) {
                            divider.setAllVisible()
                        } else {
                            divider.setAllGone()
                        }
                    }
                }
            }

            // LinkMovementMethod makes any link spans in the tip text clickable inside the
            // TextView.
            val tips = MessageModels.Tips.getTip(MessageModels.Message2.MMF_OPEN_PRE.key)
            tvAgreement.text = tips
            tvAgreement.movementMethod = LinkMovementMethod.getInstance()
            // The apply button is enabled exactly while the agreement box is checked; unchecking
            // disables it again.
            cbAgree.setOnCheckedChangeListener { buttonView, isChecked ->
                btnApply.isEnabled = isChecked
            }
            btnApply.setOnClickListener {
                WealthTracker.trackAssetClick("bottom-button", "apply", page_name = "lb_funds_cash_plus_page", event = "funds_element_click")
                // The level is read from the AccountService at click time, not when the screen
                // opens.
                val level = (RouterTable.openAccountService().holder().getService() as AccountService).level
                WealthApi.instance.switchMmfMode(level, 1).enqueue(object : RequestCallback2<String> {
                    override fun onReqFailed(code: Int, message: String) {
                        ToastUtils.showToast(message)
                    }

                    override fun onReqSuccess(result: String?) {
                        // Finishing after opening the result screen means back navigation from the
                        // result does not return here.
                        MMFOpenResultActivity.startActivity(this@MMFOpenPreStandardActivity.context)
                        finish()
                    }

                })
            }


            rvRecommend.layoutManager = LinearLayoutManager(this@MMFOpenPreStandardActivity.context)
            val primaryCapital = (RouterTable.openAccountService().holder().getService() as AccountService).primaryCapital

            // A missing primary capital sends an empty string. Otherwise the channel and orgId are
            // joined with no separator, so "A" and "12" give "A12".
            val clientInfo = (if (primaryCapital == null) "" else primaryCapital.account_channel + primaryCapital.orgId)

            // bindLifecycle ties the request to this screen's lifecycle owner, and ApiCache runs
            // it with strategy 2.
            WealthApi.instance.getMmfRecommendFunds(clientInfo).bindLifecycle(lifecycleOwner).apply {
                ApiCache.loadWithStrategy(2, this, object : RequestCallback3<FPageResult<MMFRecommend>> {
                    override fun onReqSuccess(isCache: Boolean, result: FPageResult<MMFRecommend>?) {
                        // Only a non-empty list passes. A null result or list makes the safe-call
                        // chain null, and an empty list makes isNullOrEmpty true. Either way the
                        // test against false holds, the negation fails, and the recommendations
                        // stay as laid out.
                        if (!(result?.list?.isNullOrEmpty() != false)) {
                            rvRecommend.apply {
                                visibility = View.VISIBLE
                                // Each successful callback, whether cached or not, replaces the
                                // adapter with a new one. The `?: return` exits onReqSuccess if
                                // the list is null here.
                                adapter = MMFRecommendAdapter(result?.list ?: return)
                            }
                        }

                    }

                })
            }



        }
    }

    override fun setFitsSystemWindows() {

    }


    companion object {
        fun startActivity(context: Context) {
            // Builds an explicit Intent with no extras, so this screen reads everything from
            // config and the account service rather than from the caller.
            val intent = Intent(context, MMFOpenPreStandardActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun needCheckTradeToken(): Boolean {
        return true
    }
}
