package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelable so a row can travel in an Intent or Bundle; every field, including multi_scores, must
 * itself be parcelable.
 */
@Parcelize
data class StockIndustryListBean(

        var rank: String?, //名次

        var counter_id: String?, // 股票id

        var name: String?, // 股票名

        var score: String?, // 分数

        var letter: String?, // 评级

        var yoy: Int, // 升降 (1:升  -1:降  0:持平)

        var change: Int? = -1, // 本期排名 - 上期排名  用于计算升降

        var multi_scores: StockRatingScoreDataDetail? = null

) : Parcelable
