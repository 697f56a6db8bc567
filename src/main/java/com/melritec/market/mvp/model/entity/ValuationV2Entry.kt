/*
 * Holds one immutable snapshot of valuation figures as a Kotlin data class: paired average and
 * current values per metric, their history lists, and optional rank, tip, per-metric value,
 * industry-median and AI fields. No logic runs here; as a data class it gets equality, hashing,
 * copy and component functions over every constructor property, so callers compare or tweak
 * entries through copy instead of mutation.
 */
package com.melritec.market.mvp.model.entity

import java.util.ArrayList

/**
 * Every property is nullable and the figures are typed as String, so each consumer must null-check
 * and parse before doing arithmetic. The first thirteen parameters have no defaults and must be
 * passed, even if as null; the rest default to null and may be omitted. The four ArrayList
 * properties are mutable java.util lists, so changing their contents after construction also
 * changes what equals and hashCode return.
 */
data class ValuationV2Entry(public val kline_type: String?,
                            public val avg_pe: String?,
                            public val cur_pe: String?,
                            public val avg_pb: String?,
                            public val cur_pb: String?,
                            public val avg_ps: String?,
                            public val cur_ps: String?,
                            public val avg_dvd_yld: String?,
                            public val cur_dvd_yld: String?,
                            public val pe_list: ArrayList<PEListModel>?,
                            public val pb_list: ArrayList<PBListModel>?,
                            public val ps_list: ArrayList<PSListModel>?,
                            public val dvd_yld_list: ArrayList<DRListModel>?,
                            public val cur_eps: String? = null,
                            public val cur_bps: String? = null,
                            public val cur_sps: String? = null,
                            public val cur_dps: String? = null,
                            public val rank_total: String? = null,
                            public val pe_rank: String? = null,
                            public val pb_rank: String? = null,
                            public val ps_rank: String? = null,
                            public val dvd_yld_rank: String? = null,
                            public val pe_tips: String? = null,
                            public val pb_tips: String? = null,
                            public val ps_tips: String? = null,
                            public val dvd_yld_tips: String? = null,
                            public val pe_value: PValue? = null,
                            public val ps_value: PValue? = null,
                            public val pb_value: PValue? = null,
                            public val dvd_yld_value: PValue? = null,
                            public val index_show: Boolean? = null,
                            public val updated_at: String? = null,
                            public val pe_indmed: String? = null,
                            public val pb_indmed: String? = null,
                            public val ps_indmed: String? = null,
                            public val dvd_indmed: String? = null,
                            public val pe_indmed_list: List<PIndustryMedian>? = null,
                            public val pb_indmed_list: List<PIndustryMedian>? = null,
                            public val ps_indmed_list: List<PIndustryMedian>? = null,
                            public val dvd_indmed_list: List<PIndustryMedian>? = null,
                            public val ai_info: AiInfo? = null,
)
