/*
 * Holds a nullable, reassignable counterId, and equality compares only that id.
 */
package com.melritec.market.mvvm.viewmodel

data class StockSupplyPermissions(var counterId: String?)
