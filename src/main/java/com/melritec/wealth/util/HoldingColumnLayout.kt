/*
 * Static helpers for the holdings list. They compute the column geometry (first-column width,
 * column width, column count) from the available width and cache each result by its parameters.
 * They also store merged-counter sets and expand flags in DataStore, and apply widths and
 * visibility to views. The base widths come from dimension resources, read lazily on first use.
 * The column count comes from WealthColumnManager's user column list.
 */
package com.melritec.wealth.util

import android.view.View
import appcontext.AppContextHolder
import com.melritec.common.dataCenter.DataStore
import com.melritec.wealth.R
import com.melritec.wealth.service.WealthColumnManager

class HoldingColumnLayout {
    companion object {
        private val itemWidth: Lazy<Int> = lazy {
            AppContextHolder.getResources().getDimensionPixelSize(R.dimen.wealth_hold_item_width)
        }
        private val optionWidth: Lazy<Int> = lazy {
            AppContextHolder.getResources().getDimensionPixelSize(R.dimen.wealth_hold_option_width)
        }

        /**
         * Entries are never removed, so the cache holds one result for each distinct combination
         * of maxColumn, width and totals.
         */
        private val layoutCache: MutableMap<String, Triple<Int, Int, Int>> = mutableMapOf()

        init {
            setUp()
        }

        /**
         * Any viewType not listed, including null and 0, maps to "view_type_stock" followed by
         * group. A null group adds the text "null" through string interpolation.
         */
        fun getViewTypeKey(viewType: Int? = null, group: String? = ""): String {
            return when (viewType) {
                1 -> "view_type_ut"
                5 -> "view_type_bond"
                6 -> "view_type_other"
                7 -> "view_type_wm"
                else -> "view_type_stock$group"
            }
        }

        /**
         * Reads the comma-joined set stored under "view_type_stockwealth_holding_merge_show", with
         * "_module" appended when a module is given. A missing or empty value splits into a set
         * holding one empty string.
         */
        fun getMergedCounters(module: String? = ""): Set<String> {
            return DataStore.getInstance().getString(
                getViewTypeKey(
                    viewType = 0,
                    group = "wealth_holding_merge_show${if (module.isNullOrBlank()) "" else "_$module"}"
                ),
                ""
            )!!
                .split(",")
                .toSet()
        }

        fun updateHoldingMerge(addOrRemove: Boolean = true, counter: String, module: String? = "") {
            if (counter.isBlank()) return
            // Because this is a set, adding a counter that is already present or removing one that
            // is absent leaves the stored value unchanged.
            val list = getMergedCounters(module).toMutableSet()
            if (addOrRemove) list.add(counter) else list.remove(counter)
            DataStore.getInstance().putValue(
                getViewTypeKey(
                    viewType = 0,
                    group = "wealth_holding_merge_show${if (module.isNullOrBlank()) "" else "_$module"}"
                ),
                list.joinToString(",")
            )
        }

        // 返回 (首列宽度, 列宽, 列数)
        fun computeColumnLayout(
            totalWidth: Int,
            expandWidth: Int = itemWidth.value,
            maxColumn: Int,
            extra: Int = 0
        ): Triple<Int, Int, Int> {
            // When the caller keeps the default item width and four such columns would not fit,
            // the narrower option width is used instead. Example: item width 100 and totalWidth
            // 350 gives 400 > 350, so optionWidth is used.
            var realWidth = expandWidth
            val realTotalWidth = if (extra > 0) totalWidth - extra else totalWidth
            if (realWidth == itemWidth.value && itemWidth.value * 4 > totalWidth) {
                realWidth = optionWidth.value
            }
            // 相同参数命中缓存直接返回
            val cacheKey = "${maxColumn}_${realWidth}_${realTotalWidth}_${totalWidth}"
            layoutCache[cacheKey]?.let { return it }
            // Integer division gives how many full columns fit. Example: 1000 / 100 = 10.
            val extendItem = realTotalWidth / realWidth
            var realColumnNum: Int
            // Four columns are kept even when fewer fit, so the first column's leftover can be
            // narrower than the others.
            if (extendItem <= 4) {
                realColumnNum = 4
            } else if (extendItem > maxColumn) {
                // Columns beyond maxColumn are spread over maxColumn + 1 shares. Example: 10 fit
                // with max 6 gives 100 + 4*100/7 = 157 per column, 6 columns, and a first width of
                // 1000 - 5*157 = 215.
                val extraToAlloc = extendItem - maxColumn
                val extendAverage = maxColumn + 1
                realWidth += extraToAlloc * realWidth / extendAverage
                realColumnNum = maxColumn
            } else {
                realColumnNum = extendItem
            }
            // A maxColumn below 4 overrides every branch above.
            realColumnNum = if (maxColumn < 4) maxColumn else realColumnNum
            // The first column takes whatever is left of the full totalWidth, so any extra width
            // ends up in it.
            val firstWidth = totalWidth - (realColumnNum - 1) * realWidth
            val result = Triple(
                firstWidth,
                realWidth,
                realColumnNum
            )
            layoutCache[cacheKey] = result
            return result
        }

        fun getItemWidth(): Int {
            return itemWidth.value
        }

        fun getOptionWidth(): Int {
            return optionWidth.value
        }

        private fun setUp() {
        }

        /**
         * Counts the user's visible columns other than "name_code", then adds one.
         */
        fun getColumnCount(isOption: Boolean = false): Int {
            val columnKeys = WealthColumnManager.getUserColumns(isOption).split(",")
                .filter { it != "name_code" && WealthColumnManager.isFieldVisible(it, isOption) }
            return columnKeys.size + 1
        }

        fun saveExpandState(key: String?, expand: Boolean) {
            DataStore.getInstance().putValue(key, expand)
        }

        fun isKeyEnabled(key: String?): Boolean {
            // A key that was never saved reads as true. This pairs with saveExpandState on the
            // same key.
            return DataStore.getInstance().getBoolean(key, true)
        }

        fun setViewWidth(columnWidth: Int, view: View?) {
            if (columnWidth <= 0 || view == null) return
            val lp = view.layoutParams ?: return
            // Layout params are reassigned only when the width changes, which avoids requesting a
            // new layout for no reason.
            if (lp.width != columnWidth) {
                lp.width = columnWidth
                view.layoutParams = lp
            }
        }

        fun setViewsWidth(columnWidth: Int, views: Array<View?>?) {
            if (columnWidth <= 0 || views == null) return
            for (view in views) {
                if (view == null) continue
                val lp = view.layoutParams ?: continue
                if (lp.width != columnWidth) {
                    lp.width = columnWidth
                    view.layoutParams = lp
                }
            }
        }

        /**
         * Null entries in views are skipped.
         */
        fun setViewsVisibility(visibility: Int = View.VISIBLE, vararg views: View?) {
            for (view in views) {
                view?.visibility = visibility
            }
        }
    }
}
