/*
 * Keeps one process-wide warrant configuration and derives request values from it: comma-joined
 * selected filter values, the first filter's first item value, head keys and the sort of the
 * "amount" head. setConfig stores a bean, and every getter reads whatever was stored last. The
 * comparison helpers match an API config against a local one position by position, while the copy
 * and equality helpers go through JSON serialization. Watchers added with addWatcher run in the
 * order they were added when notifyWatchers is called. Nothing here calls notifyWatchers itself,
 * so callers must call it after they change the config.
 */
package com.melritec.market.mvp.ui.widget.warrant

import app.ui.callback.ActionCallback
import com.melritec.common.global.entity.WarrantConfigBean
import com.melritec.common.global.entity.WarrantConfigFilter
import com.melritec.common.global.entity.WarrantConfigFilterItem
import com.melritec.common.global.entity.WarrantConfigHead
import com.melritec.core.uitls.JsonUtils

/**
 * 权证工具的配置数据管理
 */
class WarrantConfigManager private constructor() {

    companion object {
        @JvmStatic
        fun getInstance(): WarrantConfigManager = SingletonHolder.getInstance()
        const val TYPE_DEFAULT = 0
        const val TYPE_FIRST = 1
        const val TYPE_SECOND = 2
    }

    private var config: WarrantConfigBean? = null
    /**
     * addWatcher keeps nulls out of this list but allows duplicates, so a watcher added twice runs
     * twice; removeWatcher takes out one occurrence at a time.
     */
    private val watchers = mutableListOf<ActionCallback?>()

    /**
     * The holder's instance is created when the holder is first accessed, so every getInstance
     * call returns that same object.
     */
    private object SingletonHolder {
        private val instance = WarrantConfigManager()
        fun getInstance(): WarrantConfigManager = instance
    }

    private fun isItemValueChanged(apiItem: WarrantConfigFilterItem, localItem: WarrantConfigFilterItem): Boolean {
        return apiItem.value != localItem.value
    }

    /**
     * Compares the key, then the item count, then each item value at the same index. Selection
     * state is ignored, so reordered items count as a change: values [1,2] against [2,1] returns
     * true.
     */
    private fun isFilterChanged(apiFilter: WarrantConfigFilter, localFilter: WarrantConfigFilter): Boolean {
        if (apiFilter.key != localFilter.key) {
            return true
        }

        val apiItems = apiFilter.items.orEmpty()
        val localItems = localFilter.items.orEmpty()
        if (apiItems.size != localItems.size) {
            return true
        }

        for (i in 0 until apiItems.size) {
            if (isItemValueChanged(apiItems[i], localItems[i])) {
                return true
            }
        }
        return false
    }

    fun addWatcher(watcher: ActionCallback?) {
        watcher ?: return
        watchers.add(watcher)
    }

    /**
     * Filters are checked first, then heads by key only; head sort is not compared. Example: equal
     * filters with heads [amount, price] against [price, amount] returns true, but the same head
     * keys with different sorts return false.
     */
    fun isConfigChanged(apiConfig: WarrantConfigBean, localConfig: WarrantConfigBean): Boolean {
        val apiFilters = apiConfig.getFilter()
        val localFilters = localConfig.getFilter()
        if (apiFilters.size != localFilters.size) {
            return true
        }
        for (i in 0 until apiFilters.size) {
            if (isFilterChanged(apiFilters[i], localFilters[i])) {
                return true
            }
        }
        val apiHeads = apiConfig.getHeads()
        val localHeads = localConfig.getHeads()
        if (apiHeads.size != localHeads.size) {
            return true
        }
        for (i in 0 until apiHeads.size) {
            if (apiHeads[i].key != localHeads[i].key) {
                return true
            }
        }
        return false
    }

    /**
     * Both lists must be non-empty, so two empty lists give false. Equality is by JSON text, so
     * every serialized field, including selection state, must match in the same order.
     */
    fun isFiltersEqual(filtersOne: List<WarrantConfigFilter>?, filtersTwo: List<WarrantConfigFilter>?): Boolean {
        if (filtersOne.isNullOrEmpty() || filtersTwo.isNullOrEmpty()) {
            return false
        }
        return JsonUtils.objectToJson(filtersOne).toString() == JsonUtils.objectToJson(filtersTwo).toString()
    }

    /**
     * The JSON round trip builds new filter and item objects, so changing selections on the copy
     * leaves the original untouched; null input gives an empty list.
     */
    fun copyFilters(originalFilter: List<WarrantConfigFilter>?): MutableList<WarrantConfigFilter> {
        val list = mutableListOf<WarrantConfigFilter>()
        originalFilter?.apply {
            list.addAll(JsonUtils.jsonToArray(JsonUtils.objectToJson(this), WarrantConfigFilter::class.java) as List<WarrantConfigFilter>)
        }
        return list
    }

    /**
     * Returns the sort of the first head keyed "amount" as a string, or "" when there is no
     * config, no heads or no such head.
     */
    fun getAmountSort(): String {
        val heads = config?.heads
        if (!heads.isNullOrEmpty()) {
            for (head in heads) {
                if (head.key == "amount") {
                    return head.sort.toString()
                }
            }
        }
        return ""
    }

    /**
     * Example: filter "type" with selected items of value 1 and 3 builds "1,3," and then drops the
     * trailing comma to store "1,3". Filters with nothing selected are left out, and a repeated
     * key keeps the later filter's value.
     */
    fun getSelectedFilterValues(): MutableMap<String, String> {
        val result = mutableMapOf<String, String>()
        val filters = config?.filter ?: ArrayList()
        filters.forEach {
            var value = ""
            val items = it.items.orEmpty()
            for (i in items.indices) {
                val item = items[i]
                if (item.isSelected) {
                    value += "${item.value}"
                    value += ","
                }
            }
            if (value.isNotEmpty()) {
                result[it.key.orEmpty()] = value.substring(0, value.length - 1)
            }
        }
        return result
    }

    fun getFirstItemValues(): MutableMap<String, String> {
        var index = 0
        val result = mutableMapOf<String, String>()
        // Only the first filter is used (index is 0 only on the first pass), and it contributes
        // the value of its first item.
        for (filter in config?.getFilter() as List<WarrantConfigFilter>) {
            if (index++ == 0) {
                result[filter.key.orEmpty()] = filter.items!![0].value
            }
        }
        return result
    }

    /**
     * Returns a new list, so callers can add or remove entries without changing the config's own
     * heads list; the head objects are shared.
     */
    fun getHeads2(): MutableList<WarrantConfigHead> {
        val result = mutableListOf<WarrantConfigHead>()
        config?.run {
            if (this.getHeads().isNotEmpty()) {
                result.addAll(this.getHeads())
            }
        }
        return result
    }

    fun getHeadKeys(): MutableList<String> {
        val result = mutableListOf<String>()
        val heads = getHeads2()
        heads.forEach {
            result.add(it.key.orEmpty())
        }
        return result
    }

    fun getConfig(): WarrantConfigBean? = config

    fun notifyWatchers() {
        val it = watchers.iterator()
        while (it.hasNext()) {
            it.next()?.onAction()
        }
    }

    fun removeWatcher(watcher: ActionCallback?) {
        watcher ?: return
        watchers.remove(watcher)
    }

    /**
     * Sets isSelected to false in place, skipping null filters, empty item lists and null items;
     * when given the config's own filters, this also empties getSelectedFilterValues.
     */
    fun clearSelections(filters: List<WarrantConfigFilter?>?) {
        if (filters.isNullOrEmpty()) {
            return
        }
        for (filter in filters) {
            filter ?: continue
            val items = filter.items
            if (items.isNullOrEmpty()) {
                continue
            }
            for (item in items) {
                item?.isSelected = false
            }
        }
    }

    /**
     * Null is ignored, so the previous config stays; this method cannot clear it.
     */
    fun setConfig(bean: WarrantConfigBean?) {
        bean ?: return
        config = bean
    }
}
