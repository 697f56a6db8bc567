/*
 * Maps order type codes to OrderType handler instances and answers description, label, icon and
 * flag queries by delegating to the matching handler. Codes are lowercased with Locale.ROOT both
 * when registered and when looked up, so matching ignores case. Each query has a fixed fallback
 * for a null or unregistered code.
 */
package app.ordertype

import com.melritec.android.mdtrade.export.R
import com.melritec.android.mdtrade.export.entity.OrderDescribe
import com.melritec.android.mdtrade.export.type.data.AtLimitOnlyOrderType
import com.melritec.android.mdtrade.export.type.data.AuctionOrderType
import com.melritec.android.mdtrade.export.type.data.EnhancedLimitOrderType
import com.melritec.android.mdtrade.export.type.data.GridTradingOrderType
import com.melritec.android.mdtrade.export.type.data.LimitOrderType
import com.melritec.android.mdtrade.export.type.data.LitOrderType
import com.melritec.android.mdtrade.export.type.data.MarketOrderType
import com.melritec.android.mdtrade.export.type.data.MitOrderType
import com.melritec.android.mdtrade.export.type.data.MocOrderType
import com.melritec.android.mdtrade.export.type.data.MooOrderType
import com.melritec.android.mdtrade.export.type.data.OddLotOrderType
import com.melritec.android.mdtrade.export.type.data.OrderType
import com.melritec.android.mdtrade.export.type.data.SloOrderType
import com.melritec.android.mdtrade.export.type.data.SpecialLimitOrderType
import com.melritec.android.mdtrade.export.type.data.TslAmountOrderType
import com.melritec.android.mdtrade.export.type.data.TslOrderType
import com.melritec.android.mdtrade.export.type.data.TrailingStopOrderType
import java.util.Locale

object OrderTypeRegistry {

    /**
     * Keyed by lowercase code, with one shared handler instance per type, filled once in init.
     */
    private val handlers: HashMap<String, OrderType> = HashMap()

    init {
        handlers["LO".lowercase(Locale.ROOT)] = LimitOrderType()
        handlers["MO".lowercase(Locale.ROOT)] = MarketOrderType()
        handlers["MOC".lowercase(Locale.ROOT)] = MocOrderType()
        handlers["SLO".lowercase(Locale.ROOT)] = SloOrderType()
        handlers["ALO".lowercase(Locale.ROOT)] = AtLimitOnlyOrderType()
        handlers["AO".lowercase(Locale.ROOT)] = AuctionOrderType()
        handlers["ELO".lowercase(Locale.ROOT)] = EnhancedLimitOrderType()
        handlers["GT".lowercase(Locale.ROOT)] = GridTradingOrderType()
        handlers["LIT".lowercase(Locale.ROOT)] = LitOrderType()
        handlers["MIT".lowercase(Locale.ROOT)] = MitOrderType()
        handlers["TSL".lowercase(Locale.ROOT)] = TslOrderType()
        handlers["TS".lowercase(Locale.ROOT)] = TrailingStopOrderType()
        handlers["MOO".lowercase(Locale.ROOT)] = MooOrderType()
        handlers["ODD".lowercase(Locale.ROOT)] = OddLotOrderType()
        // Stored as speciallo, so SPECIALLO or SpecialLO also find this handler.
        handlers["SpecialLO".lowercase(Locale.ROOT)] = SpecialLimitOrderType()
        handlers["TSLPAMT".lowercase(Locale.ROOT)] = TslAmountOrderType()
    }

    /**
     * Unknown or null codes produce a default-constructed OrderDescribe rather than null.
     */
    fun describeOrder(orderType: String?, counterId: String?, direction: String?): OrderDescribe {
        return findHandler(orderType)?.buildDescribe(counterId, direction) ?: OrderDescribe()
    }

    fun findHandler(orderType: String?): OrderType? {
        // A null code returns null here rather than a default, so every caller supplies its own
        // fallback.
        val key = orderType?.lowercase(Locale.ROOT) ?: return null
        return handlers[key]
    }

    /**
     * The three label lookups fall back to the placeholder string resource, whereas getNameRes
     * falls back to the LO name and getIconRes to the ELO icon.
     */
    fun getTypeLabelRes(orderType: String?): Int {
        return findHandler(orderType)?.getOrderNameRes() ?: R.string.common_text_placeholder
    }

    fun getDirectionLabelRes(orderType: String?, side: String?): Int {
        return findHandler(orderType)?.getPriceLabelRes(side) ?: R.string.common_text_placeholder
    }

    fun getTitleRes(orderType: String?): Int {
        return findHandler(orderType)?.getShortNameRes() ?: R.string.common_text_placeholder
    }

    fun getNameRes(orderType: String?, side: String?): Int {
        return findHandler(orderType)?.getTypeNameRes(side) ?: R.string.order_type_lo
    }

    fun getIconRes(orderType: String?, side: String?): Int {
        return findHandler(orderType)?.getIconRes(side) ?: R.mipmap.order_type_elo
    }

    /**
     * Each predicate below returns one handler flag unchanged, here isConditional, and false for
     * an unknown code.
     */
    fun isAmendable(orderType: String?): Boolean {
        return findHandler(orderType)?.isConditional() ?: false
    }

    /**
     * Backed by the handler's isLimit flag.
     */
    fun isCancellable(orderType: String?): Boolean {
        return findHandler(orderType)?.isLimit() ?: false
    }

    /**
     * Backed by the handler's isMarket flag.
     */
    fun isReplaceable(orderType: String?): Boolean {
        return findHandler(orderType)?.isMarket() ?: false
    }

    /**
     * Backed by the handler's isExtendedHours flag.
     */
    fun isExpirable(orderType: String?): Boolean {
        return findHandler(orderType)?.isExtendedHours() ?: false
    }
}
