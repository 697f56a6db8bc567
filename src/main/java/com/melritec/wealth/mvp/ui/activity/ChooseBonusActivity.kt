/*
 * Lets the user choose bonus options per market, with one ViewPager page for each market in the
 * "fortune_support_markets" config. A tab indicator is kept in sync with the pager both ways, and
 * the title-bar button opens ChooseBonusRecordActivity. Pages report over the event bus whether
 * their market has data. Once every page has reported, the pager moves to page 1 if HK has none
 * and US has some.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityChooseBonusBinding
import com.melritec.wealth.mvp.ui.adapter.ChooseBonusPageAdapter
import app.events.EventMessage
import skin.support.content.res.SkinCompatResources
import wealthevent.ChooseBonusEventData

@BindEventBus
@Route(
    path = "/fortune/choose_bonus"
)
class ChooseBonusActivity : FBaseActivity<IPresenter<*>>() {
    /**
     * Maps each market code to whether that market's page reported data. A repeated event for the
     * same market overwrites its entry instead of adding a new one.
     */
    var mDataInfoSet: HashMap<String, Boolean> = hashMapOf()
    lateinit var mBinding: WealthActivityChooseBonusBinding
    /**
     * Returns 0 because the layout is inflated through view binding in initParams and set as the
     * content view there.
     */
    override fun getLayoutId(): Int = 0
    override fun initParams() {
        mBinding = WealthActivityChooseBonusBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.titleBar.titleBarRightBtn.setOnClickListener {
            ChooseBonusRecordActivity.start(context)
        }
        val rightDrawable = ContextCompat.getDrawable(this, R.mipmap.wealth_ic_record_new)
        // Tints the record icon with the skin's text_color_1 before placing it at the end of the
        // title-bar button.
        rightDrawable?.setTint(SkinCompatResources.getColor(this, R.color.text_color_1))
        mBinding.titleBar.titleBarRightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, rightDrawable, null)
        val marketList = ConfigManager.getInstance().getListConfig("fortune_support_markets")
        val adapter = ChooseBonusPageAdapter(supportFragmentManager, marketList)
        // Keeps every market page created, not only the visible one and its neighbours; three
        // markets give a limit of 3.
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
        // The indicator is hidden when fewer than two markets are configured.
        mBinding.pageIndicator.visibility = if (CollectionUtils.size(marketList) < 2) View.GONE else View.VISIBLE
    }

    override fun needCheckTradeToken(): Boolean {
        return true
    }

    override fun receiveEvent(event: EventMessage<*>?) {
        super.receiveEvent(event)
        event ?: return
        // Only events with this key and a ChooseBonusEventData value are handled here, after the
        // base class has received every event.
        if (event.key == "code_change_choose_bonus_to_us"
            && event.value is ChooseBonusEventData
        ) {
            val data = event.value as ChooseBonusEventData
            mDataInfoSet[data.market] = data.value
            // Example: with markets HK and US, the events HK=false and US=true fill the map to
            // size 2, which matches adapter.count, so page 1 is selected. The order in which the
            // two events arrive does not matter.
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
            context.startActivity(Intent(context, ChooseBonusActivity::class.java))
        }
    }
}
