/*
 * Opens a cash detail screen that hosts one of two fragments, chosen by the "label" extra. start()
 * puts label and currency into the intent. initViews reads the label, picks the title and
 * fragment, and closes at once for any other label. Otherwise it places the fragment in
 * fragment_container, tagged with the label. The currency extra is not read in this class.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import com.melritec.common.base.MBaseFragment
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.StringHelper
import com.melritec.wealth.R
import com.melritec.wealth.activity.TokenInvalidWatcherBaseActivity
import com.melritec.wealth.databinding.WealthActivityCashCommonDetailBinding
import com.melritec.wealth.mvp.ui.fragment.OngoingDividendsFragment
import com.melritec.wealth.mvp.ui.fragment.ShortOccupiedFragment

//现金流详情
class CashCommonDetailsActivity : TokenInvalidWatcherBaseActivity<IPresenter<*>>() {


    companion object {
        /**
         * These constants are the only labels initViews accepts, and the chosen one also becomes
         * the fragment's tag.
         */
        const val ongoing_dividends = "ongoing_dividends"
        const val short_occupied = "short_occupied"

        fun start(context: Context, label: String, currency: String?) {
            val intent = Intent(context, CashCommonDetailsActivity::class.java)
            intent.putExtra("label", label)
            intent.putExtra("currency", currency)
            context.startActivity(intent)
        }
    }

    lateinit var mBinding: WealthActivityCashCommonDetailBinding

    override fun getLayoutId() = R.layout.wealth_activity_cash_common_detail

    override fun initContentView() {
        mBinding = WealthActivityCashCommonDetailBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
    }

    override fun initViews() {

        // A missing label becomes an empty string, which falls through to the else branch and
        // closes the screen.
        val label = intent.getStringExtra("label") ?: ""

        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            finish()
        }

        var title = ""
        var fragment: MBaseFragment<*>

        when (label) {
            short_occupied -> {
                title = getString(R.string.wealth_cash_short_occupied)
                // Only the short-occupied title is passed through capitalizeWords; the
                // ongoing-dividends title is used as the resource gives it.
                title = StringHelper.capitalizeWords(title)
                fragment = ShortOccupiedFragment()
            }
            ongoing_dividends -> {
                title = getString(R.string.wealth_cash_ongoing_dividends_title)
                fragment = OngoingDividendsFragment()
            }
            else -> {
                finish()
                // The return skips the title and transaction steps, which need fragment to have
                // been assigned.
                return
            }

        }
        mBinding.titleBar.titleBarTitle.text = title

        // replace drops any fragment already in the container. commitAllowingStateLoss lets the
        // commit go through even after state has been saved, but the change may then be lost on
        // restore.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.fragment_container, fragment, label)
            show(fragment)
            commitAllowingStateLoss()
        }

    }

}
