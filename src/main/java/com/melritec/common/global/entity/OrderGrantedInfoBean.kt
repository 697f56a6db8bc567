package com.melritec.common.global.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Groups one signing record per agreement; any field may be null when that agreement is absent,
 * and callers must treat null as not signed.
 */
@Parcelize
data class OrderGrantedInfoBean(
    var va: OrderGrantedInfo?,   //虚拟资产风险提示函
    var us_overnight_risk_agreement: OrderGrantedInfo?,   //美股夜盘交易风险揭示书及协议
    var us_op_overnight_risk_agreement: OrderGrantedInfo?,  //美股期权夜盘交易风险揭示书及协议
    var penny_stock_risk_agreement: OrderGrantedInfo?,   //美股细价交易风险揭示书
    var va_etf_risk_agreement: OrderGrantedInfo?, //US LEVERAGED AND INVERSE ETF RISK AGREEMENT
    var va_etf_risk_disclosure: OrderGrantedInfo?,
    var fractional_shares_risk_agreement: OrderGrantedInfo?,//零股风险揭示书
    var options_opportunity_risk_agreement: OrderGrantedInfo?,//期权交易风险揭示书
    var sbla: OrderGrantedInfo?,//美股做空授权协议
) : Parcelable
