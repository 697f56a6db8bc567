/*
 * Sorts a mutable list of reward cards in place, earliest end time first, breaking ties by larger
 * holding value after converting it to USD with CurrencyManager, with the source currency taken
 * from each card's stock market through CurrencyHelper.
 */
package com.melritec.wealth.util

import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.manager.CurrencyManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.mvp.model.entity.CardReward
import currency.CurrencyHelper

/**
 * 体验金卡片排序工具
 *
 * 1. 首先按 end_time 升序
 * 2. 其次按金额降序 (CurrencyManager 转换 USD 后比较)
 */
object CardRewardSorter {

    /**
     * 对 CardReward 列表进行排序 (原地排序)
     */
    fun sortCards(cardRewards: MutableList<CardReward>?) {
        // Null, empty or one-element lists return unchanged before any comparator is built.
        if (cardRewards == null || CollectionUtils.isEmpty(cardRewards) || cardRewards.size == 1) return
        cardRewards.sortWith(CardRewardComparator())
    }

    /**
     * 内部比较器：按照结束时间升序，金额降序(统一转换为 USD)
     */
    private class CardRewardComparator : Comparator<CardReward> {
        override fun compare(o1: CardReward?, o2: CardReward?): Int {
            // A null card or stock compares as equal, since the value step below needs the stock's
            // market.
            if (o1 == null || o2 == null || o1.stock == null || o2.stock == null) return 0

            val o1EndTime: Long = o1.end_time.toLongOrZero()
            val o2EndTime: Long = o2.end_time.toLongOrZero()

            // Equal end times, such as 100 and 100, fall to the value comparison; otherwise 90
            // sorts before 100.
            return if (o1EndTime == o2EndTime) {
                val o1HoldValue = CurrencyManager.getInstance().convert(
                    o1.holdValue,
                    CurrencyHelper.getCurrency(o1.stock.market),
                    "USD"
                ).toDouble()

                val o2HoldValue = CurrencyManager.getInstance().convert(
                    o2.holdValue,
                    CurrencyHelper.getCurrency(o2.stock.market),
                    "USD"
                ).toDouble()

                // 金额降序
                o2HoldValue.compareTo(o1HoldValue)
            } else {
                o1EndTime.compareTo(o2EndTime)
            }
        }
    }
}
