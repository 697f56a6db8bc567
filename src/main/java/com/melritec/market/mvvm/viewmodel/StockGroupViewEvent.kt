/*
 * Three event kinds that EventDelivery's type field can carry.
 */
package com.melritec.market.mvvm.viewmodel

/**
 * 股票组合页面事件类型
 */
enum class StockGroupViewEvent {
    StockGroupShareConfirm,
    StockGroupShareSuccessConfirm,
    StockListBriefView,
}
