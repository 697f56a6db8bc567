/*
 * Backs a screen of US options change rankings and lists. Two top-N rankings are fetched into
 * quoteChanges and quoteChangeTop, and two paged lists are fetched into optionsChangeItems and
 * moreItems. Each list has its own page counter and set of seen underlying ids, so repeated items
 * across pages are dropped. All network work runs in viewModelScope and results are published with
 * postValue. The instance registers with EventBus when built and unregisters in onCleared; its
 * events update statusSwitchFlag and recompute whether the open-account guide card should show.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.android.mdmarket.export.entity.MarketConfigure
import com.melritec.android.mdmarket.export.entity.MarketGuideTypeV2
import com.melritec.android.mdmarket.export.router.MarketQuoteService
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.launchRequest
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.market.api.MarketApi2
import com.melritec.market.config.QuoteLevelManager
import com.melritec.market.mvp.manager.MarketGuideV2Manager
import com.melritec.market.mvp.model.entity.QuoteChange
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem
import app.option.ServiceLocator
import app.stock.event.QuoteKickOffEvent
import event2.EventUsOptionsBeforeSwitch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 美股期权异动榜 ViewModel
 */
class MarketOptionsChangeDataModel : ViewModel() {

    /**
     * TYPE_FIRST and TYPE_SECOND are the type argument for the ranking request. TOP_COUNT is both
     * the requested count and a cap applied again on the client. PAGE_SIZE is the page size for
     * both paged lists.
     */
    companion object {
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2

        const val TOP_COUNT = 4
        const val PAGE_SIZE = 20
    }

    init {
        EventBus.getDefault().register(this)
    }

    /**
     * Set by the guide-type callback and read later by openAccountGuideConfig and by
     * onQuoteKickOff, which recomputes visibility without reloading.
     */
    private var guideType: MarketGuideTypeV2? = null

    /** 开户引导卡片是否可见 */
    val openAccountGuideVisible = MutableLiveData(false)

    /** 详情页切换前的状态 */
    val statusSwitchFlag = MutableLiveData<Boolean>()

    val openAccountGuideConfig: MarketConfigure.GuideConfig?
        get() = guideType?.getOpenAccountGuideConfig()

    /**
     * The as-cast runs at construction, so a service of another type throws ClassCastException
     * when the ViewModel is created.
     */
    val quoteService: MarketQuoteService =
        ServiceLocator.instance.quoteService().get() as MarketQuoteService

    // ---- 排行数据 ----
    val quoteChanges = MutableLiveData<List<QuoteChange>>(ArrayList())
    /**
     * Holds the TYPE_SECOND ranking, while quoteChanges holds the TYPE_FIRST one.
     */
    val quoteChangeTop = MutableLiveData<List<QuoteChange>>(ArrayList())
    val changeDate = MutableLiveData<String>()

    // ---- 列表（types=1） ----
    private var changePage = 0
    /**
     * Starts as null until the first response, then stays non-null, because even the failure path
     * posts at least an empty list.
     */
    val optionsChangeItems = MutableLiveData<List<OptionsChangeItem>?>(null)
    /**
     * Reflects whether the last successful page had any raw items before dedupe, so a page made
     * only of repeats still reports true.
     */
    val hasItems = MutableLiveData(true)
    /**
     * Collects every underlying id shown since the last refresh and is cleared only when isRefresh
     * is true.
     */
    private val counterIds = HashSet<String>()

    // ---- 列表（types=2） ----
    private var morePage = 0
    val moreItems = MutableLiveData<List<OptionsChangeItem>?>(null)
    val hasMoreItems = MutableLiveData(true)
    private val moreCounterIds = HashSet<String>()

    // ======================================================
    // 排行榜数据加载
    // ======================================================

    /** 加载类型2的排行数据 */
    fun loadTopChangesType2() {
        launchRequest(viewModelScope) {
            // A failed or empty response leaves the previous ranking untouched.
            val response = MarketApi2.instance.getShowMarketOptionsChange(TYPE_SECOND, TOP_COUNT).await()
            if (response.isSuccessWithData()) {
                val list = response.body?.lists ?: emptyList()
                // The result is cut to at most TOP_COUNT. For example, six returned rows post only
                // the first four.
                quoteChangeTop.postValue(if (list.size > TOP_COUNT) list.subList(0, TOP_COUNT) else list)
            }
        }
    }

    /** 加载类型1的排行数据 */
    fun loadTopChanges() {
        launchRequest(viewModelScope) {
            val response = MarketApi2.instance.getShowMarketOptionsChange(TYPE_FIRST, TOP_COUNT).await()
            if (response.isSuccessWithData()) {
                val list = response.body?.lists ?: emptyList()
                quoteChanges.postValue(if (list.size > TOP_COUNT) list.subList(0, TOP_COUNT) else list)
            }
        }
    }

    // ======================================================
    // 列表（types=1）
    // ======================================================

    /**
     * 加载 types=1 的列表
     * @param isRefresh true 表示刷新（重置页码），false 表示加载下一页
     */
    fun loadChangeList(isRefresh: Boolean = true) {
        // The page index moves before the request is sent. A failed next-page load steps
        // changePage back, so the following call asks for the same page again. With PAGE_SIZE
        // 20, the third call after a refresh requests page 2.
        if (isRefresh) {
            changePage = 0
            counterIds.clear()
        } else {
            changePage++
        }
        launchRequest(viewModelScope) {
            val response = MarketApi2.instance
                .getOptionsUnderlyingStatistic(null, 1, changePage, PAGE_SIZE)
                .await()
            if (response.isSuccessWithData()) {
                // The date is posted from every successful page, including next-page loads.
                changeDate.postValue(response.body?.date)
                val newItems = response.body?.lists ?: emptyList()
                hasItems.postValue(newItems.isNotEmpty())
                val filtered = dedupeByCounterId(newItems.toMutableList(), counterIds)
                // A refresh replaces the list. A next page copies the current value and appends
                // only the ids not seen before.
                val list = if (isRefresh) {
                    filtered
                } else {
                    (optionsChangeItems.value ?: emptyList()).toMutableList().apply { addAll(filtered) }
                }
                optionsChangeItems.postValue(list)
            } else {
                // The unchanged list is posted again, so observers still get an update after a
                // failed request.
                if (!isRefresh) changePage--
                optionsChangeItems.postValue(optionsChangeItems.value ?: emptyList())
            }
        }
    }

    // ======================================================
    // 列表（types=2）
    // ======================================================

    /**
     * 加载 types=2 的列表
     * @param isRefresh true 表示刷新（重置页码），false 表示加载下一页
     */
    fun loadMoreChanges(isRefresh: Boolean = true) {
        // Mirrors loadChangeList for list type 2, with its own page counter and id set. It does
        // not post changeDate.
        if (isRefresh) {
            morePage = 0
            moreCounterIds.clear()
        } else {
            morePage++
        }
        launchRequest(viewModelScope) {
            val response = MarketApi2.instance
                .getOptionsUnderlyingStatistic(null, 2, morePage, PAGE_SIZE)
                .await()
            if (response.isSuccessWithData()) {
                val newItems = response.body?.lists ?: emptyList()
                hasMoreItems.postValue(newItems.isNotEmpty())
                val filtered = dedupeByCounterId(newItems.toMutableList(), moreCounterIds)
                val list = if (isRefresh) {
                    filtered
                } else {
                    (moreItems.value ?: emptyList()).toMutableList().apply { addAll(filtered) }
                }
                moreItems.postValue(list)
            } else {
                if (!isRefresh) morePage--
                moreItems.postValue(moreItems.value ?: emptyList())
            }
        }
    }

    // ======================================================
    // 开户引导逻辑
    // ======================================================

    fun observeGuideType(lifecycleOwner: LifecycleOwner?) {
        // With a null owner, nothing loads and visibility keeps its last value.
        lifecycleOwner?.let {
            MarketGuideV2Manager.loadGuideType(it, "", "US", "option") { type ->
                guideType = type
                // setValue is used here, so this callback must run on the main thread.
                openAccountGuideVisible.value = isGuideNeeded(guideType)
            }
        }
    }

    private fun isGuideNeeded(guideType: MarketGuideTypeV2?): Boolean {
        // The guide is needed only when there is no open-account config and isUsOpEnabled is
        // false. A null guideType with isUsOpEnabled false gives true.
        return guideType?.getOpenAccountGuideConfig() == null && !isUsOpEnabled
    }

    // ======================================================
    // 状态查询
    // ======================================================

    val isUsOpEnabled: Boolean
        get() = QuoteLevelManager.getInstance().isSubMarketEvicted("USOP")

    /**
     * 功能开关开启时，根据指定市场的状态判断
     * @param market 市场代码
     */
    fun isMarketSupported(market: String?): Boolean {
        // This returns false whenever the remote switch is off or market is null. Otherwise it
        // returns true only during the pre-market status.
        if (!RemoteFeatureConfig.isOptionsOvernight || market == null) return false
        // Status is looked up through the shared quoteService for the given market code.
        val status = quoteService.getMarketStatus(market)
        return StockMarketUtils.isPreMarketStatus(status)
    }

    // ======================================================
    // 业务逻辑
    // ======================================================

    /** 去掉标的 id 为空或已出现过的条目 */
    private fun dedupeByCounterId(
        newList: MutableList<OptionsChangeItem>?,
        existCounterIdMap: HashSet<String>
    ): List<OptionsChangeItem> {
        // Filters newList in place and returns the same list. Items with a null id are removed.
        // HashSet.add returns false for an id already present, so only the first occurrence is
        // kept. For example, ids [A, null, A, B] with a starting set {B} leave [A], and the set
        // becomes {A, B}.
        if (newList != null) {
            val it = newList.iterator()
            while (it.hasNext()) {
                val counterId = it.next().underlying_counter_id
                if (counterId == null || !existCounterIdMap.add(counterId)) {
                    it.remove()
                }
            }
        }
        return newList ?: emptyList()
    }

    override fun onCleared() {
        super.onCleared()
        // Without this call, the bus would keep a reference to the cleared ViewModel and keep
        // delivering events to it.
        EventBus.getDefault().unregister(this)
    }

    /**
     * 监听详情页切换前的状态，同步到 statusSwitchFlag。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDetailBeforeStatusSwitch(event: EventUsOptionsBeforeSwitch) {
        // ThreadMode.MAIN delivers on the main thread, which is why setValue can be used here.
        statusSwitchFlag.value = event.checkedBeforeStatus
    }

    /**
     * The event content is ignored. The handler only recomputes visibility from the stored
     * guideType and the current isUsOpEnabled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onQuoteKickOff(event: QuoteKickOffEvent?) {
        openAccountGuideVisible.value = isGuideNeeded(guideType)
    }
}
