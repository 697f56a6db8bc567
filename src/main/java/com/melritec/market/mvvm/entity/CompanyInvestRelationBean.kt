/*
 * Describes one investment holding of a company, with its identifiers, names in several languages,
 * share percentage, invested amount, rank and currency.
 */
package com.melritec.market.mvvm.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every field is a nullable string that defaults to null, so percentages and amounts arrive
 * unparsed.
 */
@Parcelize
data class CompanyInvestRelationBean(
    var company_id: String? = null,
    var company_name: String? = null,
    var company_name_zhcn: String? = null,
    var company_name_en: String? = null,
    var counter_id: String? = null,
    /**
     * 占股比例
     */
    var percent_of_shares: String? = null,
    /**
     * 投资金额
     */
    var shares_value: String? = null,
    /**
     * 在该投资公司中的等级
     */
    var shares_rank: String? = null,
    /**
     * 货币类型
     */
    var currency: String? = null
) : Parcelable
