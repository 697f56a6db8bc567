/*
 * Copies the launch intent's extras into the same-named fields of a DealStockActivity. String
 * fields and the boolean keep the field's current value when the extra is absent, so the
 * activity's declared defaults survive. The three parcelable extras are read directly, so a
 * missing one sets its field to null.
 */
package com.melritec.mdtrade.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.mdtrade.export.entity.BaseQuoteDetail
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.entity.OrderStockInfo

class `DealStockActivity$$ARouter$$Autowired` : ISyringe { 
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than a DealStockActivity throws ClassCastException, and the target's
        // intent must already be set.
        val substitute = target as DealStockActivity

        // A null extras bundle and a missing key both leave the field unchanged, e.g. counterId
        // stays "" and direction stays "1".
        substitute.counterId = if (null == substitute.intent.extras) substitute.counterId else substitute.intent.extras!!.getString("counter_id", substitute.counterId)

        substitute.name = if (null == substitute.intent.extras) substitute.name else substitute.intent.extras!!.getString("name", substitute.name)

        substitute.direction = if (null == substitute.intent.extras) substitute.direction else substitute.intent.extras!!.getString("direction", substitute.direction)

        // Unlike the string fields, these always overwrite the field, so a missing key sets it to
        // null.
        substitute.dealInfo = substitute.intent.getParcelableExtra<DealInfoBean>("deal_info")
        
        substitute.stockDetail = substitute.intent.getParcelableExtra<BaseQuoteDetail>("stock_detail")
        
        substitute.stockInfo = substitute.intent.getParcelableExtra<OrderStockInfo>("stock_info")
        
        substitute.gridInfo = if (null == substitute.intent.extras) substitute.gridInfo else substitute.intent.extras!!.getString("grid_info", substitute.gridInfo)
        
        substitute.optionStrategyLeg = if (null == substitute.intent.extras) substitute.optionStrategyLeg else substitute.intent.extras!!.getString("option_strategy_leg", substitute.optionStrategyLeg)
        
        // getBooleanExtra already falls back to the default when there is no bundle, so no extras
        // null check is needed here.
        substitute.whitOriginalData = substitute.intent.getBooleanExtra("whitOriginalData", substitute.whitOriginalData)
        
    }
}
