/*
 * Groups a title with CompanyImgTxt entries; the list starts empty and is never null.
 */
package com.melritec.market.mvvm.entity

data class CompanyImgTxtData(var title: String? = null,
                             var list: MutableList<CompanyImgTxt> = mutableListOf())
