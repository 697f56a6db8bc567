/*
 * Lets the user pick one market, order type, direction and status for the history-order list, then
 * passes those picks to a listener. newInstance puts the current values in arguments, and preInit
 * copies them into fields and wires the confirm button. initContainerView styles the four
 * single-choice rows and binds each one to its option list. Each row's click callback overwrites
 * its field, reset clears the fields and selects index 0, and confirm reports the fields through
 * onFilterChanged before dismissing.
 */
package com.melritec.mdtrade.dialogs

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.melritec.android.mdaccount.export.router.AccountFeatureService
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.uiLib.SingleChoiceFlexboxLayout
import com.melritec.common.uiLib.dialog.BaseDialog
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.mdtrade.widget.order.OrderFilterView
import com.melritec.trade.R
import app.trade.settings.TradePreferences
import accountrouter.AccountRouter

class HistoryOrderFilterDialog : BaseDialog() {
    /**
     * Current picks. Reset sets them to empty strings, while preInit may set them to null when the
     * caller passed null.
     */
    private var direction: String? = ""
    private var status: String? = ""
    private var type: String? = ""
    /**
     * Called only from the confirm button; when it is null, confirm just dismisses.
     */
    private var listener: OrderFilterView.OnFilterChangeListener? = null
    fun setListener(listener: OrderFilterView.OnFilterChangeListener?) {
        this.listener = listener
    }

    private var market: String? = ""

    override fun getContentLayoutResId(): Int {
        return R.layout.trade_dialog_history_order_filter
    }

    override fun initContainerView(view: View?) {
        super.initContainerView(view)
        setTitleStart()
        val singleChoiceType: SingleChoiceFlexboxLayout? = view?.findViewById(R.id.single_choice_type)
        val singleChoiceMarket: SingleChoiceFlexboxLayout? = view?.findViewById(R.id.single_choice_market)
        val singleChoiceDirection: SingleChoiceFlexboxLayout? = view?.findViewById(R.id.single_choice_direction)
        val singleChoiceStatus: SingleChoiceFlexboxLayout? = view?.findViewById(R.id.single_choice_status)
        singleChoiceType?.configureRows(3, 0.3f)
        singleChoiceDirection?.configureRows(3, 0.3f)
        singleChoiceStatus?.configureRows(3, 0.3f)
        singleChoiceMarket?.configureRows(3, 0.3f)
        singleChoiceType?.setTextSize(16f)
        singleChoiceDirection?.setTextSize(16f)
        singleChoiceStatus?.setTextSize(16f)
        singleChoiceMarket?.setTextSize(16f)
        // Reset changes only the fields and the on-screen selection; the listener hears nothing
        // until confirm.
        setLeftBtn(R.string.common_reset) { v ->
            direction = ""
            status = ""
            type = ""
            market = ""
            singleChoiceType?.setSelect(0)
            singleChoiceDirection?.setSelect(0)
            singleChoiceStatus?.setSelect(0)
            singleChoiceMarket?.setSelect(0)
        }
        bindMarketOptions(singleChoiceMarket)
        bindTypeOptions(singleChoiceType)
        bindDirectionOptions(singleChoiceDirection)
        bindStatusOptions(singleChoiceStatus)
        // the order type filter is only shown when the feature is enabled
        val orderTypeTv = view?.findViewById<TextView>(R.id.tv_type_title)
        // Hiding the row does not clear type, so a value from the arguments is still reported on
        // confirm.
        val supportOrderType = RemoteFeatureConfig.isOrderTypeFilter
        if (!supportOrderType) {
            orderTypeTv?.visibility = View.GONE
            singleChoiceType?.visibility = View.GONE
        }
    }

    override fun preInit() {
        // A null here matches no market or type code, so those rows preselect index 0.
        direction = arguments?.getString(DIRECTION)
        status = arguments?.getString(STATUS)
        type = arguments?.getString(TYPE)
        market = arguments?.getString(MARKET)
        setTitle(R.string.trade_filter)
        setCloseIconVisable(true)
        setRightBtn(R.string.comm_confirm) { v ->
            listener?.onFilterChanged(direction, status, type, market, null, null)
            dismissAllowingStateLoss()
        }
    }

    fun bindMarketOptions(observableView: SingleChoiceFlexboxLayout?) {
        var currentNum = 0
        // an empty market code at the front stands for "all"
        val marketList = ((AccountRouter.openAccountFeature().get() as AccountFeatureService)
            .getSupportTraderHistoryOrderDefaultSettingMarketList() as MutableList<String>).apply { add(0, "") }
        val items = mutableListOf<String>().apply {
            add(getString(R.string.trade_all))
        }
        // currentNum ends at the index of the last code equal to market, or stays 0 when none
        // match.
        marketList.forEachIndexed { index, string ->
            if (market == string) {
                currentNum = index
            }
            if (!TextUtils.isEmpty(string)) {
                val mString = getString(StockMarketUtils.getMarketNameRes(string))
                items.add(mString)
            }
        }
        observableView?.setTexts(items, currentNum)


        // position indexes the label list, which lines up with marketList as described above.
        observableView?.clickCallBack = { position -> market = marketList[position] }
    }

    /**
     * Here items holds the type codes and marketList holds the labels in the same order; position
     * i maps to items[i], for example position 2 gives "OPT".
     */
    fun bindTypeOptions(observableView: SingleChoiceFlexboxLayout?) {
        var currentNum = 0
        val items = mutableListOf<String>().apply {
            add("")
            add("CS")
            add("OPT")
            add("WAR")
        }
        val marketList = mutableListOf<String>().apply {
            add(getString(R.string.trade_all))
            add(getString(R.string.common_stock))
            add(getString(R.string.trade_option))
            add(getString(R.string.trade_war))
        }
        items.forEachIndexed { index, string ->
            if (type == string) {
                currentNum = index
            }
        }
        observableView?.setTexts(marketList, currentNum)

        observableView?.clickCallBack = { position -> type = items[position] }
    }

    fun bindStatusOptions(observableView: SingleChoiceFlexboxLayout?) {
        var currentNum = 0
        // If the config is null or empty, nothing is bound, and the row gets no texts and no click
        // callback.
        AppConfigManager.getCompletedOrderFilterItems(context)?.apply {
            val methods = TradePreferences.getStatusFilterList(false)
            if (isNotEmpty()) {
                // Drops any item whose type appears in the preference list. Selection and click
                // positions refer to this filtered list: with config [x, y, z] and y excluded, the
                // labels are [x, z] and position 1 sets status to z's type.
                val items = filter {
                    !methods.contains(it.type)
                }
                val mList = mutableListOf<String>()

                items.forEachIndexed { index, it ->
                    mList.add(it.itemName)
                    if (status == it.type)
                        currentNum = index
                }
                observableView?.setTexts(mList, currentNum)
                observableView?.clickCallBack = { position -> status = items[position].type }
            }
        }
    }

    fun bindDirectionOptions(observableView: SingleChoiceFlexboxLayout?) {
        var currentNum = 0
        // Unlike status, direction options are shown unfiltered; get(position) reads from the same
        // list the labels came from.
        AppConfigManager.getIpoDirectionFilterItems(context)?.apply {
            val mList = mutableListOf<String>()
            forEachIndexed { index, it ->
                mList.add(it.itemName)
                if (direction == it.type)
                    currentNum = index
            }
            observableView?.setTexts(mList, currentNum)
            observableView?.clickCallBack = { position -> direction = get(position).type }
        }
    }

    companion object {
        private const val DIRECTION = "direct"
        private const val STATUS = "status"
        private const val TYPE = "type"
        private const val MARKET = "market"
        /**
         * Null values are stored as null and read back as null by preInit.
         */
        fun newInstance(direct: String?, status: String?, type: String?, market: String?): HistoryOrderFilterDialog {
            val args = Bundle()
            args.putString(DIRECTION, direct)
            args.putString(STATUS, status)
            args.putString(TYPE, type)
            args.putString(MARKET, market)
            val fragment = HistoryOrderFilterDialog()
            fragment.arguments = args
            return fragment
        }
    }
}
