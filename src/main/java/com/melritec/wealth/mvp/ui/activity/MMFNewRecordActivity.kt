/*
 * Shows the MMF record pages in a ViewPager linked to a tab indicator. start() runs a token check
 * first and builds an intent only on success. initParams falls back to intent extras for any
 * routed field that is still empty. initViews then uses currency, counter id and title to set the
 * title bar and build MMFRecordPageAdapter. It also reports page switches to the tracker and can
 * open the second page directly when select_tab is "pl_records".
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.base.FBaseActivity
import com.melritec.common.manager.CurrencyManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.uiLib.CustomTitleBar
import com.melritec.common.utils.TokenCheckListener
import com.melritec.common.utils.TradeCheckHelper
import com.melritec.wealth.R
import com.melritec.wealth.mvp.ui.adapter.MMFRecordPageAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.JvmField

@Route(path = "/fortune/currency_fund/record")
class MMFNewRecordActivity : FBaseActivity<IPresenter<*>>() {

    companion object {
        fun start(activity: FragmentActivity, currency: String?, counter: String?, title: String?) {
            // Nothing starts when the check fails. Null arguments are left out of the intent, so
            // the matching fields keep their "" defaults.
            TradeCheckHelper.checkWithActivity(activity, object : TokenCheckListener {
                override fun onTokenChecked(success: Boolean) {
                    if (!success) return
                    val intent = Intent(activity, MMFNewRecordActivity::class.java)
                    if (null != currency) {
                        intent.putExtra("currency", currency)
                    }
                    if (title != null) {
                        intent.putExtra("title", title)
                    }
                    if (null != counter) {
                        intent.putExtra("counter_id", counter)
                    }
                    activity.startActivity(intent)
                }
            }, true)
        }
    }

    private var mCustomTitleBar: CustomTitleBar? = null
    private var wealthVpTabLayout: TabPageIndicator? = null
    private var wealthVpBill: ViewPager? = null

    /**
     * The four fields use the same extra keys as start() and initParams, so they can be filled by
     * routing or by a plain intent.
     */
    @JvmField
    @Autowired(name = "currency")
    protected var mCurrency: String? = ""

    @JvmField
    @Autowired(name = "counter_id")
    protected var mCounterId: String? = ""

    @JvmField
    @Autowired(name = "title")
    protected var mTitle: String? = ""

    @JvmField
    @Autowired(name = "select_tab")
    protected var selectTab: String? = ""

    private val accountService = RouterTable.openAccountService().build().getService() as AccountService
    private lateinit var mAdapter: MMFRecordPageAdapter
    /**
     * Returns one tracker page id when no currency is set and another when it is, the same split
     * onPageSelected uses.
     */
    fun getPageId(): String? {
        if (TextUtils.isEmpty(mCurrency)) {
            return "30024"
        } else
            return "30030"
    }

    override fun getLayoutId() = R.layout.wealth_activity_mmf_record_new

    override fun initParams() {
        // TextUtils.isEmpty treats null and "" alike. The elvis keeps the current value when the
        // extra is absent, so a field never becomes null here.
        if (TextUtils.isEmpty(mCurrency)) {
            val intent = intent
            if (null != intent) {
                mCurrency = intent.getStringExtra("currency") ?: mCurrency
            }
        }

        if (TextUtils.isEmpty(mTitle)) {
            val intent = intent
            if (null != intent) {
                mTitle = intent.getStringExtra("title") ?: mTitle
            }
        }

        if (TextUtils.isEmpty(selectTab)) {
            val intent = intent
            if (null != intent) {
                selectTab = intent.getStringExtra("select_tab") ?: selectTab
            }
        }

        if (TextUtils.isEmpty(mCounterId)) {
            val intent = intent
            if (null != intent) {
                mCounterId = intent.getStringExtra("counter_id") ?: mCounterId
            }
        }
    }

    override fun initViews() {

        mCustomTitleBar = findViewById<View>(R.id.custom_title_bar) as CustomTitleBar
        wealthVpTabLayout = findViewById<View>(R.id.wealth_vp_tab_layout) as TabPageIndicator
        wealthVpBill = findViewById<View>(R.id.wealth_vp_bill) as ViewPager
        // A null currency becomes "", which selects the no-currency branches for the title and for
        // tracking.
        val currency = mCurrency ?: ""
        mCustomTitleBar?.titleBarLeftBtn?.setOnClickListener { v ->
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }

        // An explicit title wins. Otherwise a currency-based title is built only when option
        // trading is enabled, for example code "usd" becomes "USD" with the name found by
        // CurrencyManager, which may be null. If neither applies, the layout's title stays.
        if (!TextUtils.isEmpty(mTitle)) {
            mCustomTitleBar?.titleBarTitle?.text = mTitle
        } else if (!TextUtils.isEmpty(currency) && accountService.isOptionEnabled) {
            mCustomTitleBar?.titleBarTitle?.text = getString(R.string.wealth_mmf_name_with_currency,
                    CurrencyManager.getInstance().findCurrencyByCode(currency)?.name, currency.uppercase())
        }
        val counterId = mCounterId
        // The adapter is attached to both the pager and the tab indicator, so they show the same
        // pages.
        mAdapter = MMFRecordPageAdapter(supportFragmentManager, this, currency, counterId)
        wealthVpBill?.adapter = mAdapter
        // With limit 2, up to two pages on each side of the current one stay alive instead of
        // being rebuilt on swipe.
        wealthVpBill?.offscreenPageLimit = 2
        wealthVpTabLayout?.setPagerAdapter(mAdapter)
        wealthVpBill?.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Keeps the tab in step with swipes. Position 0 reports action 5 and any other
            // position reports 4, under the page id chosen by whether a currency is set.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                wealthVpTabLayout?.setCurrentItem(position)
                if (TextUtils.isEmpty(currency)) {
                    if (position == 0)
                        LbTrackerManager.reportBehaviorDefault("30024", 5)
                    else
                        LbTrackerManager.reportBehaviorDefault("30024", 4)
                } else {
                    if (position == 0)

                        LbTrackerManager.reportBehaviorDefault("30030", 5)
                    else
                        LbTrackerManager.reportBehaviorDefault("30030", 4)
                }


            }
        })

        // The reverse link: tapping a tab moves the pager to that index.
        wealthVpTabLayout?.setOnTabChangeListener {
            wealthVpBill?.currentItem = it
        }

        // Only "pl_records" changes the start page, scrolling with animation to index 1. Any other
        // value leaves page 0.
        if ("pl_records" == selectTab) {
            wealthVpBill?.setCurrentItem(1, true)
        }
    }
}
