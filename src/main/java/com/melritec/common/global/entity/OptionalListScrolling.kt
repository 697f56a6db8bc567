package com.melritec.common.global.entity

/**
 * 用于标识自选列表是否可以滚动
 * @param scrolling true,滚动，false，不滚动
 */
data class OptionalListScrolling(val scrolling: Boolean)
