/*
 * Shows two stock-connect pages in a ViewPager: page 0 carries the CN_HK_DIRECTION string and page
 * 1 carries the HK_CN_DIRECTION string. Headers, page selection, pull-to-refresh and a 60-second
 * timer all reload data through the ViewModel. Refresh and load-more requests for the current page
 * go out as EventBus events. CnhkHasMore replies are cached per direction in hasMoreMap, which
 * decides whether load-more stays enabled. The timer observer holds the fragment only weakly and
 * passes its Disposable back through the subscription field, which is how stopTimer cancels it.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.os.Bundle
import android.text.TextUtils
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.melritec.common.base.MBaseFragment
import com.melritec.common.router.ServiceLocator
import com.melritec.common.router.service.IVolcengineService
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.market.R
import com.melritec.market.databinding.FragmentMarketCnHkBinding
import com.melritec.market.mvp.ui.fragment.market.viewmodel.MarketCNHKViewModel
import app.market.events.CnhkHasMore
import app.market.events.CnhkLoadMore
import app.market.events.CnhkRefresh
import global.melritec.libpierui.adapter.OpenFragmentStatePagerAdapter
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MarketCNHKFrament : MBaseFragment<FragmentMarketCnHkBinding>(), TraceInfoListener {
    var volcengineService: IVolcengineService = ServiceLocator.getVolcengineService()
    private val viewModel by lazy {
        getActivityViewModelProvider(activity).get(
            MarketCNHKViewModel::class.java
        )
    }
    /**
     * Maps a direction string to its last reported has-more flag. Only onHasMoreEvent writes to
     * it, and a missing key leaves the load-more setting unchanged.
     */
    private var hasMoreMap: MutableMap<String, Boolean> = LinkedHashMap()
    /**
     * WeakTimerObserver.onSubscribe assigns this field, and stopTimer disposes it.
     */
    private var subscription: Disposable? = null
    /**
     * Created once and reused by every later startTimer call, so each new interval subscription
     * overwrites the subscription field.
     */
    private var timerObserver: WeakTimerObserver? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_cn_hk
    }

    override fun getSensorPageName(): String {
        return "lb_stock_market_CNC"
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    /**
     * Holds the time in milliseconds of the last load that was not throttled. It starts at 0, so
     * the first loadData call always runs.
     */
    private var lastLoadTime = 0L

    override fun initViews() {
        mBinding.northCapitalView.isSelected = false
        mBinding.northCapitalView.setDirection(HK_CN_DIRECTION)
        // Tapping a header only switches the page, and onPageSelected then moves the selected
        // state to the matching view.
        mBinding.northCapitalView.setOnClickListener { mBinding.viewPager.currentItem = 1 }
        mBinding.southCapitalView.isSelected = true
        mBinding.southCapitalView.setDirection(CN_HK_DIRECTION)
        mBinding.southCapitalView.setOnClickListener { mBinding.viewPager.currentItem = 0 }

        mBinding.smartRefreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                loadData()
                // The false flag marks a user pull-to-refresh, while timer ticks post the same
                // event with true.
                EventBus.getDefault().post(CnhkRefresh(if(mBinding.viewPager.currentItem == 0) CN_HK_DIRECTION else HK_CN_DIRECTION, false))
                // The header closes after a delay of 1000 ms, whatever happens to the loads.
                mBinding.smartRefreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // onHasMoreEvent may close the footer sooner, before this 1000 ms delay runs out.
                EventBus.getDefault().post(CnhkLoadMore(if(mBinding.viewPager.currentItem == 0) CN_HK_DIRECTION else HK_CN_DIRECTION))
                mBinding.smartRefreshLayout.finishLoadMore(1000)
            }
        })

        // initViews runs again from applySkin, so the old listener is removed first. Without this,
        // each skin change would add another listener and repeat the loads on every page switch.
        pageChangeListener?.let { mBinding.viewPager.removeOnPageChangeListener(it) }
        pageChangeListener = object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mBinding.northCapitalView.isSelected = position == 1
                mBinding.southCapitalView.isSelected = position == 0
                updateHasMoreState()
                // This reload skips loadData and its throttle, and it fetches fund totals only for
                // the direction of the selected page.
                viewModel.loadStockConnectAndIndexData(this@MarketCNHKFrament)
                if (position == 0) {
                    viewModel.loadFundsDealsTotal(this@MarketCNHKFrament, "southbound")
                } else {
                    viewModel.loadFundsDealsTotal(this@MarketCNHKFrament, "northbound")
                }
            }
        }
        mBinding.viewPager.addOnPageChangeListener(pageChangeListener!!)

        // The two pages are fixed and their data is the direction string. findDataPosition maps
        // CN_HK_DIRECTION to 0 and any other value, null included, to 1.
        mBinding.viewPager.adapter = object :
            OpenFragmentStatePagerAdapter<String>(childFragmentManager) {
            override fun getCount(): Int {
                return 2
            }

            override fun getItem(position: Int): Fragment {
                return MarketCNHKDetailFragment.newInstance(getDataAt(position))
            }

            override fun isSameData(oldData: String?, newData: String?): Boolean {
                return false
            }

            override fun findDataPosition(data: String?): Int {
                return if (TextUtils.equals(CN_HK_DIRECTION, data)) 0 else 1
            }

            override fun getDataAt(position: Int): String? {
                return if (position == 0) CN_HK_DIRECTION else HK_CN_DIRECTION
            }
        }

        loadData()
        observeStockConnectInfo()
    }

    /**
     * Applies the cached flag for the current page. For example, with the map {cn_hk=false}, page
     * 0 disables load-more, while page 1 has no hk_cn entry and keeps its previous setting.
     */
    private fun updateHasMoreState() {
        val position = mBinding.viewPager.currentItem
        if (position == 0) {
            if (hasMoreMap.containsKey(CN_HK_DIRECTION)) {
                mBinding.smartRefreshLayout.setEnableLoadMore(hasMoreMap[CN_HK_DIRECTION] == true)
            }
        } else if (position == 1) {
            if (hasMoreMap.containsKey(HK_CN_DIRECTION)) {
                mBinding.smartRefreshLayout.setEnableLoadMore(hasMoreMap[HK_CN_DIRECTION] == true)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event subscription lasts from onCreate to onDestroy, not just as long as the view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHasMoreEvent(hasMore: CnhkHasMore) {
        // The reply may be for the page that is not shown, so the flag is cached first.
        // updateHasMoreState then applies only the flag for the current page.
        hasMoreMap[hasMore.direction] = hasMore.hasMore
        mBinding.smartRefreshLayout.finishLoadMore()
        updateHasMoreState()
    }

    private fun observeStockConnectInfo() {
        // Old observers are removed because initViews can run more than once, and each run would
        // otherwise bind the views again on every update.
        viewModel.stockConnectInfo.removeObservers(this)
        viewModel.stockConnectInfo.observe(this) {
            // Both header views are bound with the same info object.
            mBinding.southCapitalView.bindConnectInfo(it!!)
            mBinding.northCapitalView.bindConnectInfo(it)
        }
    }

    // Reloads the data every 60 seconds while the fragment is visible
    private fun startTimer() {
        if (timerObserver == null) {
            timerObserver = WeakTimerObserver(WeakReference(this))
        }
        // interval emits its first tick 60 seconds after subscribing, not right away. It ticks on
        // the io scheduler, and the observer receives the ticks on the main thread.
        Observable.interval(60L, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(timerObserver!!)

    }

    private fun stopTimer() {
        // Only the Disposable is released, and timerObserver is kept for the next startTimer call.
        if (subscription != null && !subscription!!.isDisposed) {
            subscription?.dispose()
        }
    }

    private fun loadData() {
        val now = System.currentTimeMillis()
        // Example: with lastLoadTime = 10000 and now = 10600, the difference of 600 is under 1000,
        // so the call is logged and skipped.
        if (now - lastLoadTime < 1000) {
            volcengineService.e("MarketCNHKViewModel","loadData too fast, return")
            return;
        }
        // A load that passes the throttle fetches connect and index data plus fund totals for both
        // directions, whatever the current page.
        viewModel.loadStockConnectAndIndexData(this)
        viewModel.loadFundsDealsTotal(this, "southbound")
        viewModel.loadFundsDealsTotal(this, "northbound")
        lastLoadTime = System.currentTimeMillis()
    }

    override fun onFragmentVisibleChange(isVisibleToUser: Boolean) {
        super.onFragmentVisibleChange(isVisibleToUser)
        // The timer runs only while the fragment is visible to the user.
        if (isVisibleToUser) {
            startTimer()
        } else {
            stopTimer()
        }
    }

    // Holds the fragment weakly so the timer does not keep it alive
    class WeakTimerObserver(private val fragmentRef: WeakReference<MarketCNHKFrament>) :
        Observer<Long> {

        override fun onSubscribe(d: Disposable) {
            val fragment = fragmentRef.get()
            // If the fragment has already been collected, the interval is disposed at once, so it
            // never ticks.
            if (fragment == null) {
                d.dispose()
                return
            } else {
                fragment.subscription = d
            }
        }

        override fun onNext(t: Long) {
            onTick(t)
        }

        /**
         * Errors and completion are ignored, and an interval does not complete on its own.
         */
        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }

        fun onTick(t: Long) {
            // Skips a tick only when the fragment still exists but is not visible.
            if (fragmentRef.get()?.isVisible == false) return
            fragmentRef.get()?.loadData()
            // The true flag marks a timer-driven refresh, and the direction follows the current
            // page.
            EventBus.getDefault().post(CnhkRefresh(if(fragmentRef.get()?.mBinding?.viewPager?.currentItem == 0) CN_HK_DIRECTION else HK_CN_DIRECTION, true))
        }
    }

    override fun applySkin() {
        super.applySkin()

        // A skin change rebuilds the whole view setup. That replaces the page-change listener,
        // creates a new adapter, and calls loadData, which the one-second throttle may skip.
        initViews()
    }

    override fun onTraceInfo(properties: TraceKeyValue?) {
        if (properties == null) return
        // Every trace event from this page is keyed with the sensor page name, and a null
        // properties object is ignored.
        properties.key = sensorPageName
    }

    companion object {
        /**
         * The same strings serve as page data, as event directions and as hasMoreMap keys.
         */
        const val CN_HK_DIRECTION = "cn_hk"
        const val HK_CN_DIRECTION = "hk_cn"

        @JvmStatic
        fun newInstance(): MarketCNHKFrament {
            return MarketCNHKFrament()
        }
    }

}
