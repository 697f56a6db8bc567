/*
 * Holds one quote alert record, with a copy method that turns off its background animation flag.
 */
package com.melritec.market.mvp.model.entity

data class QuoteChange(var counter_id: String?, var name: String?, var alert_type: Int?,
                       var alert_name: String?, var alert_time: Long?, var emotion: Int?,
                       var id: String?, var alert_count: Int?, var change_values: Array<String>?, var showBgAnimate: Boolean) {

    /**
     * Builds a new instance with every field copied except showBgAnimate, which is forced to
     * false; change_values points to the same array.
     */
    fun getDisplayedAnimationItem() : QuoteChange {
        return QuoteChange(this.counter_id, this.name, this.alert_type, this.alert_name, this.alert_time, this.emotion, this.id, this.alert_count, this.change_values,false)
    }
}
