/*
 * Runs a two-step option guide inside one container. The judgment page is added first, and a
 * shared bridge lets child pages read the counter id and the latest stock detail, move forward to
 * the result page, return, or open the disclaimer. Navigation hides the visible child and either
 * shows a fragment found by its page tag or adds a new one. doRequestData loads config through the
 * view model, subscribes to stock detail updates and requests the guide type. A banner area shows
 * an account-opening prompt or an evicted-quote notice, redrawn when a quote kick-off event
 * arrives.
 */
package com.melritec.market.mvp.ui.widget.option.guide

import android.annotation.SuppressLint
import android.content.Context
import androidx.fragment.app.Fragment
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2
import com.melritec.common.base.MBaseFragment
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.subcribe.SubscribeCallback
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.databinding.FragOptionGuideBinding
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.ui.widget.option.OptionEvictedGuideView
import com.melritec.market.mvp.ui.widget.option.OptionUpgradeQuoteGuideView
import com.melritec.market.mvvm.viewmodel.OptionGuideViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.stock.event.QuoteKickOffEvent

@BindEventBus
class OptionGuideFragment : MBaseFragment<FragOptionGuideBinding>() {

    /**
     * Empty until doRequestData sets it; the bridge hands out this value, so pages that ask
     * earlier get an empty string.
     */
    private var counterId = ""
    private val viewModel by lazy { getActivityViewModel(OptionGuideViewModel::class.java) }
    /**
     * Latest detail pushed by the subscription; null until the first update arrives.
     */
    private var stockDetail: StockDetail? = null
    /**
     * Kept so a kick-off event can redraw the banner without a new request.
     */
    private var guideType: MarketGuideTypeV2? = null
    private val accountService = RouterTable.openAccountService().get() as AccountService

    override fun getLayoutId(): Int = R.layout.frag_option_guide

    override fun initViews() {
        val guidePage = OptionGuidePage.OPTION_JUDGMENT
        // The first page is created reflectively from the enum's class; only a page implementing
        // OptionGuideContainer receives the bridge.
        val targetFragment = guidePage.clazz.newInstance() as MBaseFragment<*>
        if (targetFragment is OptionGuideContainer) {
            targetFragment.attachBridge(guideCallback)
        }
        childFragmentManager.beginTransaction()
                .add(R.id.group_container, targetFragment, guidePage.pageSource)
                .commitAllowingStateLoss()
    }

    override fun doRequestData() {
        counterId = getStringExtra("counter_id")
        // The second argument is 1 when the account service does not report a new user, and 0 for
        // a new user.
        viewModel.loadConfig(counterId, if (!accountService.isNewUser()) 1 else 0)
        QuoteDataCenter.getInstance().subscribeStockDetail(counterId, this, object : SubscribeCallback {
            override fun onError(failMessage: String, failCode: Int) {
            }

            override fun onStockDetailUpdate(stockDetail: StockDetail) {
                viewModel.stockDetail = stockDetail
                this@OptionGuideFragment.stockDetail = stockDetail
            }

            override val subscriberContext: Context? get() = context
        })
        requestGuideConfig()
    }

    private fun requestGuideConfig() {
        // The result is stored in guideType before drawing, so onQuoteKickOff can reuse it later.
        MarketGuideV2Manager.loadGuideType(viewLifecycleOwner, counterId, "", "option") {
            guideType = it
            showGuide(it)
        }
    }

    private val guideCallback = object : OptionGuideBridge {

        override fun getCounterId(): String = counterId

        override fun stockDetail(): StockDetail? = stockDetail

        @SuppressLint("CommitTransaction")
        override fun next() {
            findVisibleChildFragment()?.let {
                // Only the judgment page has a successor; on any other page next() does nothing.
                val toPage = when (getCurrentPageType()) {
                    OptionGuidePage.OPTION_JUDGMENT -> OptionGuidePage.OPTION_RESULT
                    else -> null
                }
                if (toPage != null) {
                    val cachedFragment = childFragmentManager.findFragmentByTag(toPage.pageSource)
                    val targetFragment = cachedFragment ?: toPage.clazz.newInstance() as Fragment
                    // A cached fragment already received the bridge when it was first added, so
                    // only a new instance is attached here.
                    if (cachedFragment == null) {
                        (targetFragment as OptionGuideContainer).attachBridge(this)
                    }
                    // These are the forward animations; reset() swaps the enter and pop pairs so
                    // that going back plays the reverse motion.
                    childFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                    R.anim.nav_fragment_enter,
                                    R.anim.nav_fragment_exit,
                                    R.anim.nav_fragment_pop_enter,
                                    R.anim.nav_fragment_pop_exit)
                            .hide(it)
                            .run {
                                if (cachedFragment == null) {
                                    add(R.id.group_container, targetFragment, toPage.pageSource)
                                } else {
                                    show(cachedFragment)
                                }
                            }
                            .commitAllowingStateLoss()
                }
            }
        }

        override fun showDisclaimer() {
            context?.let { OptionGuideDisclaimerDialog(it).Build().show() }
        }

        // Goes back only if the judgment page is still in the manager under its tag; otherwise
        // nothing changes. The result page is hidden rather than removed, so a later next() shows
        // it again.
        override fun reset() {
            findVisibleChildFragment()?.let {
                val toPage = OptionGuidePage.OPTION_JUDGMENT
                val targetFragment = childFragmentManager.findFragmentByTag(toPage.pageSource)
                if (targetFragment != null) {
                    childFragmentManager.beginTransaction()
                            .setCustomAnimations(
                                    R.anim.nav_fragment_pop_enter,
                                    R.anim.nav_fragment_pop_exit,
                                    R.anim.nav_fragment_enter,
                                    R.anim.nav_fragment_exit)
                            .hide(it)
                            .show(targetFragment)
                            .commitAllowingStateLoss()
                }
            }
        }
    }

    private fun findVisibleChildFragment(): Fragment? {
        val allFragments = childFragmentManager.fragments
        return allFragments.find { it.isVisible }
    }

    /**
     * Falls back to OPTION_JUDGMENT when no child is visible, the child is not an
     * OptionGuideContainer, or the child reports a null page.
     */
    private fun getCurrentPageType(): OptionGuidePage {
        val fragment = findVisibleChildFragment()
        if (fragment != null) {
            return if (fragment is OptionGuideContainer) {
                fragment.getPage() ?: OptionGuidePage.OPTION_JUDGMENT
            } else {
                OptionGuidePage.OPTION_JUDGMENT
            }
        }
        return OptionGuidePage.OPTION_JUDGMENT
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteKickOff(event: QuoteKickOffEvent?) {
        // Reuses the last loaded guide type; if none has arrived yet, only the eviction check can
        // produce a view.
        showGuide(guideType)
    }

    private fun showGuide(guideType: MarketGuideTypeV2?) {
        val openAccountGuideConfig = guideType?.getOpenAccountGuideConfig()
        // The account-opening guide takes priority and returns early, so the eviction check is
        // skipped.
        if (openAccountGuideConfig != null) {
            val view = context?.let { OptionUpgradeQuoteGuideView(it) }
            view?.setData(openAccountGuideConfig)
            mBinding.groupGuide.removeAllViews()
            mBinding.groupGuide.addView(view)
            return
        }

        // Eviction from the USOP sub-market replaces the banner with the evicted view; when the
        // market is not evicted, the existing banner is left unchanged.
        val quoteAccess = QuoteLevelManager.getInstance().isSubMarketEvicted("USOP")
        if (quoteAccess) {
            val evicted = context?.run { OptionEvictedGuideView(this) }
            mBinding.groupGuide.removeAllViews()
            mBinding.groupGuide.addView(evicted)
        }
    }

}
