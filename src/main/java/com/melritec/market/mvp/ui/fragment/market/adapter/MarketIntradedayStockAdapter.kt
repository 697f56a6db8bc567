/*
 * Binds each day-finance rank row into a StockListItemView: name and code, one formatted cell per
 * entry in rankIndicator, click listeners fed with every counter id, and the row's scroller joined
 * to the shared ScrollSyncManager. Every holder that gets bound is remembered in viewHolders. When
 * any row reports a scroll start, the follow layouts of all remembered holders slide out to the
 * right and are hidden; on scroll end they slide back in. Slide state and animator sets are kept
 * per viewHolders index in followStates, showAnimators and hideAnimators, and starting one
 * direction cancels the other.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.scroll.ScrollSyncManager
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.DayFinanceRankItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankIndicator
import com.melritec.market.mvp.ui.utils.RankIndicatorFormatter
import com.melritec.market.widget.StockListItemInfo
import com.melritec.market.widget.StockListItemView

class MarketIntradedayStockAdapter(data: MutableList<DayFinanceRankItem>,
                                   val rankIndicator: MutableList<MarketRankIndicator>,
                                   val asyncScrollerManager: ScrollSyncManager)
    : BaseQuickAdapter<DayFinanceRankItem, BaseViewHolder>(R.layout.market_intrade_day_item, data) {

    // 所有item的holder
    private val viewHolders = arrayListOf<BaseViewHolder>()

    // 跟随显示和隐藏的距离
    private val slideDistance = 140

    // 是否启用跟随功能
    private val followEnabled = true


    // 控制follow图标的显示和隐藏
    private val followStates: HashMap<Int, Boolean> = hashMapOf()

    // 跟随显示的动画管理器
    private val showAnimators: HashMap<Int, AnimatorSet> = hashMapOf()

    // 跟随隐藏的动画管理器
    private val hideAnimators: HashMap<Int, AnimatorSet> = hashMapOf()


    /**
     * 跟随显示动画
     */
    private fun slideIn(view: View, position: Int) {
        // Made visible before the slide starts so the layout is seen moving in from its offset.
        view.visibility = View.VISIBLE
        var animator = showAnimators[position]
        val unShowingAnimator = hideAnimators[position]
        // A set is built only the first time an index is seen and then cached; on later calls the
        // view argument is not used, and the cached set keeps animating the view it was built
        // with.
        val needCreate = animator == null
        if (needCreate) {
            // 创建跟随显示动画
            animator = AnimatorSet()
            // Moves from 140 px right of its place back to 0, so the layout enters from the right.
            val slideAnimator = ObjectAnimator.ofFloat(view, "translationX", slideDistance.toFloat(), 0f)
            animator.play(slideAnimator)
        }
        // The 900 ms duration is assigned on every call, including to a reused set.
        animator?.duration = 900
        // The listener is added once, when the set is created, and reused with the set.
        if (needCreate) animator?.addListener(ShowFollowListener(view))

        // 结束跟随隐藏的动画
        unShowingAnimator?.cancel()

        // 开始跟随显示的动画
        animator?.start()

        // 保存到管理器，后续重复使用
        if (needCreate) {
            // Cached under the viewHolders index so the next slideIn for this row reuses the same
            // set and listener.
            animator?.let { showAnimators[position] = it }
        }
    }


    /**
     * 跟随隐藏动画
     */
    private fun slideOut(view: View, position: Int) {
        val shownAnimator = showAnimators[position]
        var animator = hideAnimators[position]
        val needCreate = animator == null
        if (needCreate) {
            animator = AnimatorSet()
            // Moves from 0 to 140 px right; HideFollowListener turns the view GONE once this ends.
            val slideAnimator = ObjectAnimator.ofFloat(view, "translationX", 0f, slideDistance.toFloat())
            animator.play(slideAnimator)
        }
        animator?.duration = 900
        // As with slideIn, the listener is added only when the set is created.
        if (needCreate) animator?.addListener(HideFollowListener(view))

        // 结束跟随显示的动画
        shownAnimator?.cancel()

        // 开始跟随隐藏动画
        animator?.start()

        if (needCreate) {
            // Cached like the show set, keyed by the same index.
            animator?.let { hideAnimators[position] = it }
        }
    }

    /**
     * Setting VISIBLE again on start matters because slideIn cancels a running hide set first, and
     * a cancelled Animator still reports end, which HideFollowListener turns into GONE.
     */
    private class ShowFollowListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
            view.visibility = View.VISIBLE
        }
    }


    // 隐藏动画结束后隐藏view
    private class HideFollowListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
        }

        /**
         * Also runs when slideIn cancels this set mid-slide, so the view is GONE until the show
         * set starts.
         */
        override fun onAnimationEnd(animation: Animator, isReverse: Boolean) {
            view.visibility = View.GONE
        }
    }

    /**
     * 获取所有的counterId
     */
    private fun getCounterIds() = arrayListOf<String>().apply {
        // Rebuilt on every call in mData order, so index i holds the counter id of adapter
        // position i.
        mData.forEach {
            add(it.counter_id)
        }
    }

    /**
     * Binding replaces the row's scroll listener each time, and every row's listener acts on all
     * remembered holders, not just its own.
     */
    override fun convert(viewHolder: BaseViewHolder, rankBean: DayFinanceRankItem?) {

        // 记录holder
        if (!viewHolders.contains(viewHolder)) { viewHolders.add(viewHolder) }

        // 获取业务view
        val view = viewHolder.getView<StockListItemView>(R.id.intradeday_finance_stock_list_item_view)

        // 关联滚动器
        view.getScroller()?.let { asyncScrollerManager.addScroll(it) }

        // 刷数据
        rankBean?.let {

            // 股票名称和代码
            view.bindNameAndPrice(it.name, it.code, it.counter_id, false)

            // 其他指标数据
            val stockListItemInfos = mutableListOf<StockListItemInfo>()
            // it.indicators is read by the same index, so it needs at least rankIndicator.size
            // entries or indexing throws.
            for (index in 0 until rankIndicator.size) {
                val stockListItemInfo = StockListItemInfo()
                // Only the exact color value "volatile" turns colouring on; null or any other
                // value leaves it off.
                stockListItemInfo.isColored = TextUtils.equals(rankIndicator.safeGet(index)?.color, "volatile")
                // The two margin-factor keys always use "percent_0", ignoring the indicator's own
                // format.
                val value = if (TextUtils.equals(rankIndicator.safeGet(index)?.key, "long_im_factor") || TextUtils.equals(rankIndicator.safeGet(index)?.key, "short_im_factor")) {
                    RankIndicatorFormatter.format(it.indicators[index], "percent_0")
                } else {
                    RankIndicatorFormatter.format(it.indicators[index], rankIndicator.safeGet(index)?.format)
                }

                stockListItemInfo.value = value
                stockListItemInfos.add(stockListItemInfo)
            }

            view.setStockListItemInfos(stockListItemInfos)
            // Position and the full id list are passed so a click can know where this row sits
            // among all counters.
            view.setClickListeners(viewHolder.layoutPosition, getCounterIds())

            // 业务view上滚动事件的处理
            view.setOnScrollStatusListener(object : StockListItemView.OnScrollStatusListener {

                // 滚动开始时所有的view都做隐藏的动画
                override fun onScrollStart() {
                    // A null state counts as shown, so the first scroll start hides every
                    // remembered row.
                    if (followEnabled) {
                        viewHolders.forEachIndexed { index, holder ->
                            if (followStates[index] == null || followStates[index] == true) {
                                // Marked hidden before animating, so further start callbacks in
                                // the same scroll skip this row instead of restarting the slide.
                                followStates[index] = false
                                holder.getView<StockListItemView>(R.id.intradeday_finance_stock_list_item_view).apply {
                                    getFollowLayout()?.let {
                                        slideOut(it, index)
                                    }
                                }
                            }
                        }
                    }
                }

                // 滚动停止后隐藏的view都做显示的动画
                override fun onScrollEnd() {
                    // No followEnabled check here; only rows marked false by onScrollStart are
                    // slid back in, and each is marked shown first.
                    viewHolders.forEachIndexed { index, holder ->
                        if (followStates[index] == false) {
                            followStates[index] = true
                            holder.getView<StockListItemView>(R.id.intradeday_finance_stock_list_item_view)?.apply {
                                getFollowLayout()?.let {
                                    slideIn(it, index)
                                }
                            }
                        }
                    }
                }

            })
        }
    }
}
