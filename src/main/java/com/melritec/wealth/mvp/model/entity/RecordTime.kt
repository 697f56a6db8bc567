/*
 * Holds a start and end time, both mutable Long values.
 */
package com.melritec.wealth.mvp.model.entity

data class RecordTime(

        /**
         * 开始时间
         */
        var start: Long,
        /**
         * 结束时间
         */
        var end: Long

)
