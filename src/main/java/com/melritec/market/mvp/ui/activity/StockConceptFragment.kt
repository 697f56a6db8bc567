/*
 * A StockIndustryFragment variant whose isPrimarySource returns false.
 */
package com.melritec.market.mvp.ui.activity

class StockConceptFragment: StockIndustryFragment(){
    override fun isPrimarySource(): Boolean {
        return false
    }
}
