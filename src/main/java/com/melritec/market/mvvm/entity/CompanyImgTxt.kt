/*
 * Pairs an intro text with a pic string; both are mutable and nullable.
 */
package com.melritec.market.mvvm.entity

data class CompanyImgTxt(var intro: String? = null,
                         var pic: String? = null)
