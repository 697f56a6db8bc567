/*
 * Holds one reporting period and its list of major shareholder entries.
 */
package com.melritec.market.mvvm.entity

data class CompanyMajorShareholdersInfo(val period: String? = null, val share_holders: List<ShareHolderItem>? = null)
