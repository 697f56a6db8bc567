/*
 * Shows a member's profile as a list of models that is rebuilt whenever the view model's member
 * social data or failure flag changes. initViews decides whether the profile is the viewer's own
 * by comparing memberId with accountService.getRegion(), sets the title, registers the build block
 * and starts the first load. With no data, the block shows an error view with retry only after a
 * failed request. Otherwise it adds basic info, cert info and, when hasTradeInfo allows, a trade
 * section. Reloads come from retry, a rank-account switch event, or the next resume after the cert
 * view's callback.
 */
package com.melritec.libcomment.ui.activity

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.empty.addErrorViewFull
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.ProfileTitle
import com.melritec.common.global.entity.RankAccount
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ActProfilePersonaBinding
import com.melritec.libcomment.ui.view.profile.ProfileBasicInfoViewModel
import com.melritec.libcomment.ui.view.profile.ProfileCertInfoModel
import com.melritec.libcomment.ui.view.profile.ProfileTradeInfoModel
import com.melritec.libcomment.viewmodel.ProfilePersonaViewModel

@Route(
    group = "community",
    path = "/profile/portrait"
)
class ProfilePersonaActivity : MBaseActivity<ActProfilePersonaBinding>() {
    /**
     * Lazy, so the router lookup happens on first use, in initViews.
     */
    private val accountService by lazy {
        RouterTable.accountServiceRoute().build().navigation() as AccountService
    }

    @Autowired(name = "memberId")
    @JvmField
    var memberId: String? = null
    /**
     * Set in initViews before the first build and read by the build block and hasTradeInfo.
     */
    private var isSelfPersona = false

    // Set when the cert info view asks for a reload on the next resume
    private var pendingRefresh = false
    private val viewModel by lazy {
        ViewModelProvider(this).get(ProfilePersonaViewModel::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.act_profile_persona
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initObserver() {
        viewModel.memberSocial.observe(this, Observer {
            mBinding.recyclerView.requestModelBuild()
        })
        // Only a failure triggers a rebuild, so the block can swap the empty list for the error
        // view.
        viewModel.requestFailed.observe(this, Observer {
            if (it) {
                mBinding.recyclerView.requestModelBuild()
            }
        })
        // Any rank-account switch reloads this profile; the posted account is not used.
        LiveEventBus.get("comment_switch_rank_account", RankAccount::class.java)
            .observe(this, Observer<RankAccount> {
                loadProfile()
            })
    }

    override fun initViews() {
        isSelfPersona = memberId == accountService.getRegion()
        mBinding.titleBar.titleBarTitle.text =
            if (isSelfPersona) context?.getString(R.string.account_my_persona) else context?.getString(R.string.comment_profile_persona)
        mBinding.recyclerView.withModels {
            val ms = viewModel.memberSocial.value
            // While data is missing the list stays empty, showing the error view only once
            // requestFailed is true.
            if (ms == null) {
                if (viewModel.requestFailed.value == true) {
                    addErrorViewFull(buttonClickListener = {
                        loadProfile()
                    })
                }
                return@withModels
            }
            val basicInfoModel = ProfileBasicInfoViewModel()
            // Constant ids let each rebuild match the previous models instead of replacing them.
            basicInfoModel.id("profileBasicInfoView")
            basicInfoModel.setMemberInfo(ms)
            add(basicInfoModel)
            val certInfoModel = ProfileCertInfoModel()
            certInfoModel.id("profileCertInfoView")
            // The cert section starts expanded only on the viewer's own profile.
            certInfoModel.setExpanded(isSelfPersona)
            certInfoModel.setMemberSigns(ms.member_signs)
            // Only flags the reload; the request is made in onResume.
            certInfoModel.setOnBindCallback({
                pendingRefresh = true
            })
            add(certInfoModel)
            if (hasTradeInfo(ms.title)) {
                val tradeInfoModel = ProfileTradeInfoModel()
                tradeInfoModel.id("profileTradeInfoView")
                tradeInfoModel.self(isSelfPersona)
                tradeInfoModel.investTitle(ms.title)
                // "investStyle" forwards checked with !!, so that key must arrive with a non-null
                // value; other keys are sent as label updates only when the label is non-empty.
                tradeInfoModel.switchChangedListener { key, label, checked ->
                    if (key == "investStyle") {
                        viewModel.updateAlert(
                            this@ProfilePersonaActivity,
                            memberId, checked!!
                        )
                    } else if (!label.isNullOrEmpty()) {
                        viewModel.updateLabel(
                            this@ProfilePersonaActivity,
                            memberId, label
                        )
                    }
                }
                add(tradeInfoModel)
            }
        }
        loadProfile()
    }

    private fun loadProfile() {
        viewModel.loadMemberSocial(this, memberId, true)
    }

    /**
     * Example: holding exists but is not displayable, profit is null and the grid is 0, so a
     * visitor gets false while the owner gets true.
     */
    private fun hasTradeInfo(title: ProfileTitle?): Boolean {
        if (title == null) return false
        val isTitleHoldingVisible = title.holding?.exist == true &&
                (isSelfPersona || title.holding?.displayable == true)
        val isProfitVisible = title.profit?.exist == true &&
                (isSelfPersona || title.profit?.displayable == true)
        // A missing invest_style or grid counts as 0, which hides this reason.
        val isInvestGridVisible = (title.invest_style?.invest_style_grid ?: 0) != 0
        return isTitleHoldingVisible || isProfitVisible || isInvestGridVisible
    }

    override fun onResume() {
        super.onResume()
        if (pendingRefresh) {
            // Cleared before loading so each flag set causes one request.
            pendingRefresh = false
            loadProfile()
        }
    }
}
