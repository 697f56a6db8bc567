/*
 * Four order-status toggles for quick queries, each enabled by default.
 */
package com.melritec.mdtrade.data.entity

/**
 * des：快速查询设置
 */
class QuerySetting{
    var canceledSelect:Boolean = true
    var rejectedSelect:Boolean = true
    var expiredSelect:Boolean = true
    var suspendedSelect:Boolean = true
}
