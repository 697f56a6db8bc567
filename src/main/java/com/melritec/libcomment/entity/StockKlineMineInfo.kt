/*
 * Pairs one integer category with its list of timestamped kline milestones.
 */
package com.melritec.libcomment.entity

import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp

data class StockKlineMineInfo(val category: Int, val mines: List<KlineMilestoneWithTimestamp>)
