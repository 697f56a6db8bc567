package com.melritec.market.mvp.ui.utils

import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.config.QuoteLevelManager
import app.quote.StockDetailInterface
import java.text.SimpleDateFormat
import java.util.Locale

class MarketUtils {

    companion object {

        // Detail stage -> mapped stage; stages not listed here map to themselves
        private val stageMap = mapOf(
            0 to 0,
            1 to 2,
            2 to 3,
            4 to 4,
            100 to 100,
        )

        /**
         * Parses "yyyy.MM.dd" and reformats by app language: English gives MM/dd/yyyy, Traditional
         * Chinese dd/MM/yyyy, anything else yyyy/MM/dd. For example, "2024.03.05" becomes
         * "03/05/2024" in English. Empty input is returned unchanged, and unparseable input gives
         * "--".
         */
        fun formatDate(inputDate: String): String {
            val inputFormat = "yyyy.MM.dd"
            val outputFormatEn = "yyyy/MM/dd"
            val outputFormatTw = "dd/MM/yyyy"
            val outputFormatUs = "MM/dd/yyyy"
            if (StringUtils.isEmpty(inputDate)) {
                return inputDate
            }
            // New formatters are built on every call because SimpleDateFormat is not thread-safe.
            val inputDateFormat = SimpleDateFormat(inputFormat, Locale.getDefault())
            val outputDateFormatEn = SimpleDateFormat(outputFormatEn, Locale.CHINA)
            val outputDateFormatTw = SimpleDateFormat(outputFormatTw, Locale.TRADITIONAL_CHINESE)
            val outputDateFormatUs = SimpleDateFormat(outputFormatUs, Locale.US)
            return try {
                val date = inputDateFormat.parse(inputDate)
                when {
                    LanguageUtils.isEnglish() -> outputDateFormatUs.format(date)
                    LanguageUtils.isTraditionalChinese() -> outputDateFormatTw.format(date)
                    else -> outputDateFormatEn.format(date)
                }
            } catch (e: Exception) {
                "--"
            }
        }


        /**
         * Reads the status text from the detail block that matches the instrument kind: warrant,
         * option, or plain stock. A null detail, or a null or empty counterId, gives "".
         */
        fun getStatusDesc(stockDetailInterface: StockDetailInterface?): String {
            return stockDetailInterface?.let {
                val counterId = stockDetailInterface.counterId
                if (counterId?.isEmpty() == false) {
                    if (StockMarketUtils.isWarrant(counterId)) {
                        return stockDetailInterface.warrantDetail?.status_desc?.status_desc ?: ""
                    }
                    if (StockMarketUtils.isOp(counterId)) {
                        return stockDetailInterface.optionDetail?.statusDesc?.statusDesc ?: ""
                    }
                    return stockDetailInterface.stockDetail?.status_desc?.status_desc ?: ""
                }
                return ""
            } ?: ""
        }

        @JvmStatic
        fun mapStage(detailStage: Int): Int {
            return stageMap[detailStage] ?: detailStage
        }

        @JvmStatic
        fun getTradeSessions(subMarket: String?): List<Int> {
            if (subMarket.isNullOrEmpty()) return listOf()
            return QuoteLevelManager.getInstance()
                .findSubMarketQuote(subMarket)?.tradeSessionsList ?: listOf()
        }

        /** Whether a quote's [subMarket] is the market of [counterId] (a quote without one is not). */
        fun isSameSubMarket(counterId: String?, subMarket: String?): Boolean =
            !subMarket.isNullOrEmpty() && subMarket.equals(StockMarketUtils.getMarketCode(counterId), ignoreCase = true)

        /**
         * A sub-market (e.g. a US session market) the quote rights push lists with its own trade
         * sessions: its session picker lists those sessions.
         */
        fun isSubMarket(market: String?, subMarket: String?): Boolean =
            !subMarket.isNullOrEmpty() && getTradeSessions(subMarket).isNotEmpty()

        /**
         * A sub-market that trades a pre-market session beside the regular one and no others (its
         * trade sessions list 1, the sessions `TradeSessionUtils.buildSessionList` gives it).
         */
        fun isPreMarketOnly(counterId: String?, subMarket: String?): Boolean = getTradeSessions(subMarket).contains(1)

        /** Markets without pre-, post- or overnight sessions (all but the US) draw no extended hours. */
        fun isExtendedSessionExcluded(market: String?): Boolean = !StockMarketUtils.isUsMarket(market)

        /**
         * True only when options overnight trading is switched on remotely, counterId is an
         * option, and the sub-market's trade sessions include session 1.
         */
        fun isTradeAvailable(counterId: String?, subMarket: String?): Boolean {
            if (StringUtils.isEmpty(subMarket)) {
                return false
            }
            return RemoteFeatureConfig.isOptionsOvernight && StockMarketUtils.isOp(counterId) &&
                    getTradeSessions(subMarket).contains(1)
        }

        /**
         * Same as isTradeAvailable but ignores the sub-market's trade sessions.
         */
        fun isTradeEnabled(counterId: String?) =
            (RemoteFeatureConfig.isOptionsOvernight && StockMarketUtils.isOp(counterId))
    }
}
