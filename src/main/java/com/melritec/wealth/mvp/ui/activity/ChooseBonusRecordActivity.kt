/*
 * Shows bonus-choice records per market in a ViewPager built from the "fortune_support_markets"
 * config. The tab indicator and pager are kept in step, and the indicator is hidden when there are
 * fewer than two markets. A pull-to-refresh on the outer layout is passed to the current page when
 * that page implements PullRefreshable. Like ChooseBonusActivity, it collects per-market data
 * events from the pages and moves to page 1 once all have reported and only US has data.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.databinding.WealthActivityChooseBonusRecordBinding
import com.melritec.wealth.mvp.ui.adapter.ChooseBonusRecordPageAdapter
import app.events.EventMessage
import app.refresh.PullRefreshable
import wealthevent.ChooseBonusEventData

@BindEventBus
@Route(
    group = "wealth",
    path = "/wealth/choose/bonus_record"
)
class ChooseBonusRecordActivity : FBaseActivity<IPresenter<*>>() {
    lateinit var mBinding: WealthActivityChooseBonusRecordBinding
    /**
     * Maps market code to data flag, filled from events. Its size counts the distinct markets that
     * have reported.
     */
    var mDataInfoSet: HashMap<String, Boolean> = hashMapOf()
    /**
     * Content comes from the binding inflated in initParams, not from a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun initParams() {
        mBinding = WealthActivityChooseBonusRecordBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        val marketList = ConfigManager.getInstance().getListConfig("fortune_support_markets")
        val adapter = ChooseBonusRecordPageAdapter(supportFragmentManager, marketList)
        mBinding.viewPager.offscreenPageLimit = marketList.size
        mBinding.viewPager.adapter = adapter
        mBinding.pageIndicator.setPagerAdapter(adapter)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.pageIndicator.setCurrentItem(position)
            }
        })
        mBinding.pageIndicator.setOnTabChangeListener {
            mBinding.viewPager.currentItem = it
        }
        mBinding.pageIndicator.visibility = if (CollectionUtils.size(marketList) < 2) View.GONE else View.VISIBLE
        mBinding.refreshLayout.setOnRefreshListener {
            // The page is looked up through adapter.getItem at the pager's current position.
            val currentFragment = adapter.getItem(mBinding.viewPager.currentItem)
            if (currentFragment is PullRefreshable) {
                currentFragment.pullToRefresh()
            }
            // The refresh indicator is closed after a fixed 1000 ms, whether or not the page's
            // reload has finished.
            mBinding.refreshLayout.postDelayed(Runnable {
                mBinding.refreshLayout.finishRefresh()
            }, 1000)
        }
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        event ?: return
        // Uses its own event key, so events meant for ChooseBonusActivity are ignored here.
        if (event.key == "code_change_bonus_record_to_us"
            && event.value is ChooseBonusEventData
        ) {
            val data = event.value as ChooseBonusEventData
            mDataInfoSet[data.market] = data.value
            // Example: with three markets configured, receiving only HK=false and US=true leaves
            // the map at size 2 against a count of 3, so the page does not change.
            mBinding.viewPager.adapter?.let { adapter ->
                if (mDataInfoSet.size == adapter.count //所有市场都已返回结果
                    && mDataInfoSet["HK"] == false //但是港股没有
                    && mDataInfoSet["US"] == true //美股有数据
                ) {
                    //跳转到有数据的美股页
                    mBinding.viewPager?.currentItem = 1
                }
            }
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, ChooseBonusRecordActivity::class.java))
        }
    }
}
