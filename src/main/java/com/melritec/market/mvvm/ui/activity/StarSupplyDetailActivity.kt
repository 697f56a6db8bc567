/*
 * Hosts a supply-chain detail screen for one counter id. The id comes from the "counter_id" route
 * extra or from Navigator.start. It is handed to SupplyDetailViewModel and to a single
 * StarSupplyDetailFragment, which is added under a fixed tag. The title bar text follows the view
 * model's messageLiveData, and the title bar's right button asks the fragment to share a
 * screenshot.
 */
package com.melritec.market.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.MBaseActivity
import com.melritec.market.R
import com.melritec.market.databinding.ActivitySupplyDetailBinding
import com.melritec.market.mvvm.viewmodel.SupplyDetailViewModel
import kotlin.jvm.JvmField

@Route(path = "/market/supply_star_detail")
class StarSupplyDetailActivity : MBaseActivity<ActivitySupplyDetailBinding>() {

    private var viewModel: SupplyDetailViewModel? = null

    /**
     * Bound to the "counter_id" extra, the same key Navigator.start writes; it keeps the empty
     * default when nothing is injected.
     */
    @JvmField
    @Autowired(name = "counter_id")
    var counterId = ""

    private var fragment: StarSupplyDetailFragment? = null

    override fun getLayoutId(): Int = R.layout.activity_supply_detail

    override fun getSensorPageName(): String = "lb_stock_supply_chain_detail"

    override fun initDataBinding() {
        mBinding.viewModel = viewModel
    }

    override fun initParams() {
        viewModel = getActivityViewModel(SupplyDetailViewModel::class.java)
        viewModel?.currentCounterId = counterId
        loadData()
    }

    override fun initViews() {
        mBinding.titleBar.titleBarRightBtn.setOnClickListener(this::onRightBtnClick)
        addFragment()
    }

    private fun onRightBtnClick(v: View) {
        // The safe call makes the button do nothing while fragment is still null.
        fragment?.shareScreenshot()
    }

    private fun updateTitle(title: String?) {
        // A null or empty title is replaced by the common placeholder string rather than shown as
        // is.
        mBinding.titleBar.titleBarTitle.text =
            if (title.isNullOrEmpty()) getString(R.string.common_text_placeholder) else title
    }

    /**
     * On recreation the fragment manager restores the tagged fragment, so a second one is not
     * added; in that case the restored one is kept in this.fragment for the share button.
     */
    private fun addFragment() {
        val fm = supportFragmentManager
        val tag = "StarSupplyDetailActivity"
        val existing = fm.findFragmentByTag(tag)
        if (existing != null) {
            // The safe cast leaves fragment null when the tag belongs to another fragment type, so
            // onRightBtnClick then does nothing.
            this.fragment = existing as? StarSupplyDetailFragment
            return
        }

        // The id travels in the fragment's arguments, which the fragment reads back in its own
        // initParams.
        val fragment = StarSupplyDetailFragment.newInstance(counterId)
        val ft = fm.beginTransaction()
        ft.replace(R.id.fl_content, fragment, tag)
        ft.commitAllowingStateLoss()
        this.fragment = fragment
    }

    private fun loadData() {
        // Observed with the activity as lifecycle owner, so title updates stop once the activity
        // is destroyed.
        viewModel?.messageLiveData?.observe(this, Observer { title: String? ->
            updateTitle(title)
        })
    }

    companion object Navigator {
        fun start(activity: Activity, counterId: String) {
            val intent = Intent(activity, StarSupplyDetailActivity::class.java)
            intent.putExtra("counter_id", counterId)
            activity.startActivity(intent)
        }
    }
}
