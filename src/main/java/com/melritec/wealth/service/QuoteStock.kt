/*
 * Pairs a nullable counter id with its nullable last-done value, both kept as text.
 */
package com.melritec.wealth.service

data class QuoteStock(val counterId: String?, val lastDone: String?)
