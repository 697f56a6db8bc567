/*
 * Holds the state of a stock position screen: a position list and a mark-to-market position list,
 * each with its own currency key, plus a show-count flag, selected position IDs, a snapshot bitmap
 * and a sort direction for each sort column. init starts both lists empty and both keys at "all",
 * then fills the sort map. startSort sorts a list's contents in place and then calls
 * refreshLiveData on its holder. initSortType sets every column back to NORMAL before it applies
 * one chosen direction.
 */
package com.melritec.wealth.mvp.model

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.refreshLiveData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import java.math.BigDecimal
import java.util.Collections

class MarketStockPositionVM : ViewModel() {

    /**
     *  持仓列表
     */
    val mCurrentList = MutableLiveData<ArrayList<StockHold>>()

    /**
     * 盯市持仓列表
     */
    val mCheckCurrentList = MutableLiveData<ArrayList<StockHold>>()

    /**
     * 是否展示股票数量
     */
    val toggleShowCount = MutableLiveData<Boolean>(true)

    /**
     * 选中持仓
     */
    var mCheckList = HashSet<String>()


    /**
     *  当前显示的币种
     */
    val mCurrentKey = MutableLiveData<String>()


    /**
     *  当前显示的盯市币种
     */
    val mCheckCurrentKey = MutableLiveData<String>()

    /**
     * 截图bitmap
     */
    val positionSnap = MutableLiveData<Bitmap>()
    /**
     * 单币种
     */
    var singlePosition = true

    /**
     * The service is fetched through the router when the view model is built, and the unchecked as
     * cast throws if navigation returns null or another type.
     */
    val service: WealthService = RouterTable.openWealthService().build().navigation() as WealthService
    /**
     * 排序 规则
     */
    val sortMethod = MutableLiveData<Comparator<StockHold>>()

    val sortType = MutableLiveData<HashMap<SortType, SortDirection>>()

    /**
     * 原始总市值
     */
    var mAllvalue = BigDecimal.ZERO
    /**
     * 统一币种
     */
    val standardCurrency = "USD"

    /**
     * 排序方向
     */
    enum class SortDirection(val index: Int) {
        NORMAL(0),
        DOWN(1),
        UP(2);

        /**
         * Cycles by index through NORMAL → DOWN → UP → NORMAL; UP has index 2, falls to else and
         * returns NORMAL.
         */
        fun next(): SortDirection {
            return when (index) {
                0 -> DOWN
                1 -> UP
                else -> NORMAL
            }
        }
    }

    enum class SortType(name: String) {
        COUNT_VALUE("数量/市值"),
        HOLD_INCOME("盈亏"),
        HOLD_PERCENT("持仓占比");
    }

    init {
        mCurrentList.value = arrayListOf()
        mCheckCurrentList.value = arrayListOf()

        mCurrentKey.value = "all"
        mCheckCurrentKey.value = "all"

        // The map must be set before initSortType runs, because that method dereferences
        // sortType.value with !!.
        sortType.value = HashMap<SortType, SortDirection>(3)
        initSortType()

    }

    /**
     * 初始化排序
     */
    fun initSortType(type: SortType = SortType.COUNT_VALUE, direction: SortDirection = SortDirection.NORMAL) {
        // Mutates the existing map without assigning a new value, so observers get no update from
        // this call. For example, initSortType(HOLD_INCOME, UP) leaves COUNT_VALUE and
        // HOLD_PERCENT at NORMAL and sets HOLD_INCOME to UP.
        sortType.value!!.run {
            put(SortType.COUNT_VALUE, SortDirection.NORMAL)
            put(SortType.HOLD_INCOME, SortDirection.NORMAL)
            put(SortType.HOLD_PERCENT, SortDirection.NORMAL)
            put(type, direction)
        }
    }


    /**
     * 排序
     */
    fun startSort(datas: MutableLiveData<ArrayList<StockHold>>, srot: Comparator<StockHold>?) {
        // Sorts the list held by the LiveData in place, which is why the refresh call follows. A
        // null comparator makes Collections.sort use natural ordering, and a null list value
        // throws.
        Collections.sort(datas.value, srot)
        datas.refreshLiveData()
    }

}
