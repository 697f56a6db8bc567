package com.melritec.mdtrade.data.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * @Description: 定投计划数据
 * 子订单
 */
@Parcelize
data class RegularSavingPlanRecord(
    val created_at:String?, // 日期 2022-01-17
    val order_id: String?, // 子订单id
    val status: String?,

//    'Initialization'                初始化 需要外部触发执行
//    'Scheduling_to_be_funded'        定投计划预约成功 待充值
//    'Awaiting_recharge'            等待充值
//    'Recharging'                 充值中
//    'Recharge_completed'           充值完成
//    'Occupying_funds'             善证冻结资金中
//    'Fund_occupation_completed'    定投计划正常执行中、放款成功 正常执行中 等待盘后买入
//    'Scheduling_execution_cancelled' 定投计划预约执行取消
//    'Awaiting_funds_release'        买入完成后解冻资金
//    'Fund_unfreeze_completed'     解冻资金成功
    val action: String?,
    val order_type: String?, // //定投日买入（预计） 市价
    val executed_qty: String?, // 份额
    val executed_price: String?, // 均价
    val executed_amount: String?, // 当日扣款
    val rejected_reason: String?, // 未能买入份额（预计）
    val counter_id: String?
): Parcelable
