/*
 * Declares a class with no fields, constructor parameters or methods.
 */
package com.melritec.market.mvp.model.event

class RankFilterOpenEvent
