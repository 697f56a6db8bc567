/*
 * Lets the user pick an addition type for the current deal from an arrow popup anchored on a round
 * select button. initViews must run first, because it caches the deal info from the view model and
 * enables or disables the button. Only an enabled button opens the popup. Each click rebuilds the
 * option list from the order types allowed for the deal type and order action, marks the current
 * type as selected and shows the list. Picking an item dismisses the popup, relabels the button
 * and reports the new type to the watcher.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import com.melritec.android.mdmarket.export.entity.PopupListItemBean2
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.lazyFindView
import com.melritec.common.uiLib.listener.RecyclerItemClickListener
import com.melritec.common.utils.PopupHelper
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.adapter.SimplePopupListAdapter
import com.melritec.mdtrade.data.entity.AdditionOrderType
import com.melritec.mdtrade.utils.OrderTypeUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketViewPopupAdditionTypeBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DealAdditionTypeSelectView : DealStockBaseView {
    /**
     * Assigned in initViews, which must run before buildAdditionTypeList or onAdditionTypeClick
     * read it.
     */
    private lateinit var mDealInfoBean: DealInfoBean
    /**
     * Holds the latest popup built, so an item click can dismiss it.
     */
    private var popupWindow: PopupWindow? = null
    private val additionTypeButtonLazy = lazyFindView<MarketSelectRoundButton>(R.id.trade_select_addition_type_button)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    init {
        LayoutInflater.from(context).inflate(R.layout.trade_deal_additional_type_select, this, true)
    }

    /**
     * Refills the shared list and returns a RecyclerView over it for the popup. Example: with two
     * allowed types and current type 0, the list holds those two plus type 3, and nothing is
     * selected. With current type 3, it holds the two, then 3, then 0, and the 3 entry is
     * selected.
     */
    private fun buildAdditionTypeList(additionalOrderTypes: List<AdditionOrderType>?): View {
        // Cleared first so repeated clicks do not append duplicates to the list the adapter reads.
        mDealAdditionTypeList.clear()
        // A null list adds no allowed types here.
        additionalOrderTypes?.forEach {
            mDealAdditionTypeList.add(PopupListItemBean2(context.getString(CommonConst.ProfitLossType.getNameRes(it.additionType)), it.additionType, false))
        }
        // with more than one available type, type 3 is offered as well
        if (CollectionUtils.sizeOf(additionalOrderTypes) > 1) {
            mDealAdditionTypeList.add(PopupListItemBean2(context.getString(CommonConst.ProfitLossType.getNameRes(3)), 3, false))
        }
        // type 0 is offered only while another type is selected
        val initial = mDealInfoBean.additionType == 0
        if (!initial) {
            mDealAdditionTypeList.add(PopupListItemBean2(context.getString(CommonConst.ProfitLossType.getNameRes(0)), 0, false))
        }
        // Marks every entry whose value equals the current type; all entries were created
        // unselected.
        mDealAdditionTypeList.forEach {
            if (it.value == mDealInfoBean.additionType) {
                it.isSelect = true
            }
        }
        val bindView = MarketViewPopupAdditionTypeBinding.inflate(LayoutInflater.from(context), null, false)
        with(bindView.additionTypeList) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = SimplePopupListAdapter(context, R.layout.market_item_grade_end, mDealAdditionTypeList, Gravity.START)
            addOnItemTouchListener(RecyclerItemClickListener(this.context, this, object : RecyclerItemClickListener.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    watcher?.onAdditionTypePicked()
                    popupWindow?.dismiss()
                    // Every value stored above is an Int, so the cast holds for entries built
                    // here.
                    val data = mDealAdditionTypeList[position]
                    val additionType = data.value as Int
                    tradeSelectAdditionTypeButton.setContent(CommonConst.ProfitLossType.getSelectNameRes(additionType))
                    watcher.onAdditionTypeChanged(additionType)
                }

                override fun onItemLongPress(view: View, position: Int) {}
            }))
        }
        return bindView.additionTypeList

    }

    private val tradeSelectAdditionTypeButton: MarketSelectRoundButton
        get() {
            return additionTypeButtonLazy.value
        }

    /**
     * The button is enabled exactly when isFormValid is false.
     */
    fun updateSwitchEnable() {
        setSwitchEnable(!dealInterface.isFormValid)
    }

    /**
     * Writes 0 into the deal info held by dealInterface as well as the label, then notifies the
     * watcher.
     */
    fun resetAdditionType() {
        dealInterface.currentDealInfo.additionType = 0
        tradeSelectAdditionTypeButton.setContent(CommonConst.ProfitLossType.getSelectNameRes(0))
        watcher.onAdditionTypeChanged(0)
    }

    /**
     * Backing list, kept for the view's life and reused by every popup build.
     */
    private val dealAdditionTypeList = ArrayList<PopupListItemBean2>()

    protected val mDealAdditionTypeList: ArrayList<PopupListItemBean2>
        get() = dealAdditionTypeList

    override fun initViews() {
        val stockDealViewModel: StockDealViewModel? = dealInterface.driver
        // Throws if driver or its dealInfo is null, and later reads of mDealInfoBean have no null
        // checks.
        mDealInfoBean = stockDealViewModel?.dealInfo!!
        updateSwitchEnable()
    }

    @SensorsDataInstrumented
    private fun onAdditionTypeClick(view: View) {
        val dealType = mDealInfoBean.dealType
        val additionalOrderTypes = OrderTypeUtils.getAdditionOrderTypes(dealType, mDealInfoBean.orderAction)
        popupWindow = PopupHelper.createArrowPopup(tradeSelectAdditionTypeButton.anchorView,
                buildAdditionTypeList(additionalOrderTypes))
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * Unlike resetAdditionType, leaves the deal info's additionType untouched.
     */
    fun setAdditionType(additionType: Int) {
        tradeSelectAdditionTypeButton.setContent(CommonConst.ProfitLossType.getSelectNameRes(additionType))
        watcher.onAdditionTypeChanged(additionType)
    }

    /**
     * Enabling attaches the handler that opens the popup; disabling removes it.
     */
    fun setSwitchEnable(enable: Boolean) {
        tradeSelectAdditionTypeButton.setSelectEnable(enable)
        if (enable) {
            tradeSelectAdditionTypeButton.setOnClickListener { view -> onAdditionTypeClick(view) }
        } else {
            tradeSelectAdditionTypeButton.setOnClickListener(null)
            // Clickability is cleared explicitly, since removing the listener alone need not do
            // so.
            tradeSelectAdditionTypeButton.isClickable = false
        }
    }
}
