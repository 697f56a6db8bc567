/*
 * Immutable record of a counter id, string triples and a direction.
 */
package com.melritec.market.mvp.ui.widget.option.strategy

data class OptionTradeData(
    val counterId: String,
    val triples: List<Triple<String, String, String>>,
    val direction: String
)
