package com.melritec.market.mvp.model.entity

/**
 * Every timestamp field is a String that callers must parse, while subscription_remaining_time is
 * already a Long count of seconds.
 */
data class IpoEntry(val name:String?=null,                  //名字
val description:String?=null,
val counter_id:String?=null,      //证券代码
val logo:String?=null,
val state:Int=0,                     //认购状态 1 未开始认购 2 认购中 3 冻结期 4冻结期天数变化 5 认购结束 6 2个月以前上市状态 7 2个月以后上市状态
val subscription_deadline:String?=null,   //认购截止认购时间，毫秒级时间戳字符串
val subscription_remaining_time:Long=0,//认购倒计时时间，秒数
val result_date:String?=null,     //公布结果截止日期，时间戳字符串
val mart_start_at:String?=null,          //上市开始时间，时间戳字符串 （已上市股票代码上市时间）
val mart_end_at:String?=null,          //上市截止时间，时间戳字符串    暂时预计值之后会根据实际修改 (已上市股票代码上市时间，未上市股票代码才上市时间预计值)
val mart_state :Int=0,        // 已上市（已上过市）=1， 认购状态=2 展示认购截止时间，其他状态=3 展示预计上市时间
val labels :List<String>? = null,//标签列表
val sub_state:Int=0,//申购情况 0 非认购状态 1 认购中银行或证券 2付款中 3已配发 4未中签
val chg:String?=null,               //标的股票涨跌幅 小数 6.8%展示0.068
val icon:String?=null                   //List图标
){
    /**
     * True for state 4, or for state 3 only when mart_state is 1 or 2. For example, state 3 with
     * mart_state 3 gives false, and so does state 2 with any mart_state. Other states, including
     * 5, never show the rate.
     */
    fun isShowRate(): Boolean {
        return (state == 4 || (state == 3 && mart_state == 1) || state == 3 && mart_state == 2)
    }
}
