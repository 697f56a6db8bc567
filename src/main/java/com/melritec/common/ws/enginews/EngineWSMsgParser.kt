/*
 * Passes engine push data on to WSMsgParser. The public parserData decodes an event body to text
 * and calls WSMsgParser's one-argument parserData. The private overload picks a protobuf builder
 * from a channel type, converts the JSON payload into protobuf bytes when a builder matches, and
 * forwards channel, bytes and a flag to WSMsgParser's three-argument parserData.
 */
package com.melritec.common.ws.enginews

import com.google.protobuf.Message
import com.google.protobuf.util.JsonFormat
import com.melritec.common.ws.base.EWSChanel
import com.melritec.common.ws.oldws.WSMsgParser

import lb.quote.gateway.BrokerListOuterClass.BrokerList
import lb.quote.gateway.MarketClearOuterClass.MarketClear
import lb.quote.gateway.MarketTimeOuterClass.MarketTime
import lb.quote.gateway.PopupOuterClass.Popup
import lb.quote.gateway.PostSummaryOuterClass.PostSummary
import lb.quote.gateway.QuoteChangeDetailOuterClass.QuoteChangeDetail
import lb.quote.gateway.QuoteDepthOuterClass.QuoteDepth
import lb.quote.gateway.QuoteDetailOuterClass.QuoteDetail
import lb.quote.gateway.QuoteListOuterClass.QuoteList
import lb.quote.gateway.QuoteTradesOuterClass.QuoteTrades

import uniffi.engine_uniffi.PushEvent

object EngineWSMsgParser {

    /**
     * Merges the JSON into the builder, skipping fields the message type does not declare, then
     * serializes the built message; malformed JSON makes merge throw.
     */
    private fun jsonToPb(jsonData: String, builder: Message.Builder): ByteArray {
        JsonFormat.parser().ignoringUnknownFields().merge(jsonData, builder)
        return builder.build().toByteArray()
    }

    fun parserData(evt: PushEvent) {
        // An event with a null body is dropped and nothing is forwarded.
        val buffer = evt.body ?: return
        // Kotlin's String(ByteArray) decodes the body as UTF-8.
        WSMsgParser.parserData(String(buffer))
    }

    private fun parserData(ty: String, dataJson: String) {
        // A slash is appended before the prefix checks, so ty "abc" is tested as "abc/" against
        // each channel value.
        val chanel = "${ty}/"
        var clazz: Message.Builder? = null
        // Branches are tested in order and the first matching prefix wins; the three trade
        // channels share QuoteTrades and the three news channels share PostSummary.
        if (chanel.startsWith(EWSChanel.LIST.value)) {
            clazz = QuoteList.newBuilder()
        } else if (chanel.startsWith(EWSChanel.DETAIL.value)) {
            clazz = QuoteDetail.newBuilder()
        } else if (chanel.startsWith(EWSChanel.DEPTHS.value)) {
            clazz = QuoteDepth.newBuilder()
        } else if (chanel.startsWith(EWSChanel.MARKET_TIME.value)) {
            clazz = MarketTime.newBuilder()
        } else if (chanel.startsWith(EWSChanel.MARKET_CLEAR.value)) {
            clazz = MarketClear.newBuilder()
        } else if (chanel.startsWith(EWSChanel.NEWS.value)) {
            clazz = PostSummary.newBuilder()
        } else if (chanel.startsWith(EWSChanel.POPUP.value)) {
            clazz = Popup.newBuilder()
        } else if (chanel.startsWith(EWSChanel.BROKERS.value)) {
            clazz = BrokerList.newBuilder()
        } else if (chanel.startsWith(EWSChanel.TRADES.value)) {
            clazz = QuoteTrades.newBuilder()
        } else if (chanel.startsWith(EWSChanel.PRE_TRADES.value)) {
            clazz = QuoteTrades.newBuilder()
        } else if (chanel.startsWith(EWSChanel.AFTER_TRADES.value)) {
            clazz = QuoteTrades.newBuilder()
        } else if (chanel.startsWith(EWSChanel.QUOTE_CHANGE.value)) {
            clazz = QuoteChangeDetail.newBuilder()
        } else if (chanel.startsWith(EWSChanel.STOCK_NEWS.value)) {
            clazz = PostSummary.newBuilder()
        } else if (chanel.startsWith(EWSChanel.STOCK_NEWS_HK.value)) {
            clazz = PostSummary.newBuilder()
        } else if (chanel.startsWith(EWSChanel.POPUP_PULL.value)) {
            // the remaining channels are forwarded as raw bytes
        } else if (chanel.startsWith(EWSChanel.PRIVATE.value)) {

        } else if (chanel.startsWith(EWSChanel.NOTICE.value)) {

        } else if (chanel.startsWith(EWSChanel.WATCHLIST.value)) {

        }
        // True only when a builder was chosen; for POPUP_PULL, PRIVATE, NOTICE, WATCHLIST or an
        // unmatched type the JSON text is sent as UTF-8 bytes with false.
        val isJson = clazz != null
        val data = clazz?.run {
            jsonToPb(dataJson, this)
        } ?: dataJson.toByteArray()
        // Forwards the slash-terminated channel rather than the original ty.
        WSMsgParser.parserData(chanel, data, isJson)
    }
}
