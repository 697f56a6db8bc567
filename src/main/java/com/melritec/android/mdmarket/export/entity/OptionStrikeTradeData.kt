package com.melritec.android.mdmarket.export.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 仅仅传递给策略部分需要的信息
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class OptionStrikeTradeData(
        val counterId: String,//证券代码
        val price: String,//执行价
        var isCall: Boolean,//是否是看涨期权
        val expire_date: String,//到期日期
        val fieldCall: ((counterId: String, field: Int) -> String?)? = null, //实时行情数据
) : Parcelable
