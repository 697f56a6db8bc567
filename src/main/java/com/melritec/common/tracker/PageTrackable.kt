/*
 * A single-method contract through which a page applies a possibly null TraceKeyValue.
 */
package com.melritec.common.tracker

/**
 * 页面级公共统计属性
 */
interface PageTrackable {
    fun applyProperties(properties: TraceKeyValue?)
}
