/*
 * Reads market_module.json from assets once, lazily, and works out which modules are visible. An
 * entry counts as visible only when its visible field is 0. getDiscoverModule filters
 * DiscoverModule, and per-market arrays are built from each MarketModule's defaultTypeList, so
 * results keep enum or default order, not JSON order. sortMarketModule then reorders a module list
 * by an order of keys supplied separately.
 */
package com.melritec.android.mdmarket.export.market

import com.melritec.common.kotlin.extends_.sortByComparator
import com.melritec.common.utils.AssetFileUtils
import com.melritec.core.uitls.JsonUtils
import java.util.Locale

private val mModuleJson by lazy {
    JsonUtils.fromJson(AssetFileUtils.readAssetText("market_module.json"), ModuleJson::class.java)
}

fun getDiscoverModule(): List<DiscoverModule> {
    val temp = HashMap<String, ModuleJsonItem>()
    mModuleJson.discover.forEach {
        if (it.visible == 0) {
            temp[it.key] = it
        }
    }
    return DiscoverModule.values().filter {
        temp.containsKey(it.key)
    }
}

private val mAllModule by lazy {
    val temp = HashMap<String, Array<MarketModuleType>>()
    // The key is matched case-insensitively, and any key other than hk, us or cn reads the sg
    // section.
    MarketModule.values().forEach { market ->
        val module = when (market.key.lowercase(Locale.getDefault())) {
            "hk" -> mModuleJson.market.hk
            "us" -> mModuleJson.market.us
            "cn" -> mModuleJson.market.cn
            else -> mModuleJson.market.sg
        }
        val visibleModules = HashMap<String, ModuleJsonItem>()
        module.forEach {
            if (it.visible == 0) {
                visibleModules[it.key] = it
            }
        }
        // Stored under market.key exactly as declared, so getMarketModule and
        // getMarketModuleString need the same casing and return null for any other market string.
        temp[market.key] = market.defaultTypeList.filter {
            visibleModules.containsKey(it.key)
        }.toTypedArray()
    }
    temp
}

fun getMarketModule(market: String): Array<MarketModuleType>? {
    return mAllModule[market]
}

fun getMarketModuleString(market: String): List<String>? {
    return mAllModule[market]?.map { it.simpleKey }
}

// Modules listed in netList follow its order; the rest keep their position in configList
fun sortMarketModule(netList: List<String>, configList: List<MarketModuleType>): List<MarketModuleType> {
    val configOrder = configList.toList()
    // Each side's rank is its index in netList when listed there, and otherwise its index in the
    // pre-sort copy; both ranks are compared directly. With an empty netList every rank is the
    // config index, so the order stays unchanged.
    configList.sortByComparator { o1, o2 ->
        val index1 = netList.indexOf(o1.simpleKey)
        val rank1 = if (index1 == -1) {
            // Read from the order before sorting, as configList changes while the sort runs.
            configOrder.indexOf(o1)
        } else {
            index1
        }

        val index2 = netList.indexOf(o2.simpleKey)
        val rank2 = if (index2 == -1) {
            configOrder.indexOf(o2)
        } else {
            index2
        }
        rank1.compareTo(rank2)
    }
    // Returns the same list instance that was passed in, now reordered.
    return configList
}
