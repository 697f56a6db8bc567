package com.melritec.market.mvp.model.entity

/**
 * Base of the rows that a BaseRectLayoutAdapter lays out (e.g. the holdings of an asset allocation).
 */
open class RectParamsBean
