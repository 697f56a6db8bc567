package com.melritec.market.mvp.model.entity

/**
 * 指数统计信息
 */
data class IndexStaticsInfo(val rise_less_than_three:Int,
                            val rise_three_to_five:Int,
                            val rise_five_to_seven:Int,
                            val rise_more_than_seven:Int,
                            val rise_halted:Int,
                            val fall_less_than_three:Int,
                            val fall_three_to_five:Int,
                            val fall_five_to_seven:Int,
                            val fall_more_than_seven:Int,
                            val fall_halted:Int,
                            val flatline:Int, val timestamp:Long)
