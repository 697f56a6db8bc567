/*
 * Groups mutable query settings for today's, history and strategic orders, each
 * default-constructed.
 */
package com.melritec.mdtrade.data.entity

class OrderQuerySetting {
    var todaySetting: QuerySetting = QuerySetting()
    var historySetting: QuerySetting = QuerySetting()

    //策略订单
    var strategicSetting: QuerySetting = QuerySetting()
}
