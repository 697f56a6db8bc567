/*
 * Holds period labels and a list of CompanyMajorShareholdersInfo entries, both nullable.
 */
package com.melritec.market.mvvm.entity

data class CompanyMajorShareholders(
        val periods: List<String>? = null,
        val info: List<CompanyMajorShareholdersInfo>? = null
)
