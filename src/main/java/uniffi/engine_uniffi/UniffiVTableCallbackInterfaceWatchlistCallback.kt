/*
 * Lays out the WatchlistCallback function-pointer table for JNA as six callback slots in a fixed
 * order. Instances can be built with any subset of slots, since each defaults to null, and the
 * by-value subclass passes the whole table inline to native code. uniffiSetValue overwrites every
 * slot from another instance, so a table can be refilled in place.
 */
package uniffi.engine_uniffi

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "groups", "funds", "stocks", "counterIds")
internal open class UniffiVTableCallbackInterfaceWatchlistCallback(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var groups: UniffiCallbackInterfaceWatchlistCallbackMethod0? = null,
    @JvmField internal var funds: UniffiCallbackInterfaceWatchlistCallbackMethod1? = null,
    @JvmField internal var stocks: UniffiCallbackInterfaceWatchlistCallbackMethod2? = null,
    @JvmField internal var counterIds: UniffiCallbackInterfaceWatchlistCallbackMethod3? = null,
) : Structure() {
    /**
     * Forwards its arguments unchanged to the parent constructor, so both classes share one field
     * layout.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        groups: UniffiCallbackInterfaceWatchlistCallbackMethod0? = null,
        funds: UniffiCallbackInterfaceWatchlistCallbackMethod1? = null,
        stocks: UniffiCallbackInterfaceWatchlistCallbackMethod2? = null,
        counterIds: UniffiCallbackInterfaceWatchlistCallbackMethod3? = null,
    ) : UniffiVTableCallbackInterfaceWatchlistCallback(uniffiFree, uniffiClone, groups, funds, stocks, counterIds), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceWatchlistCallback) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        groups = other.groups
        funds = other.funds
        stocks = other.stocks
        counterIds = other.counterIds
    }

}
