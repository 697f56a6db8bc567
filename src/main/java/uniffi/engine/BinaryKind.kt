/*
 * Two binary kinds, QUOTE and TRADE, with no attached values.
 */
package uniffi.engine

enum class BinaryKind {
    QUOTE,
    TRADE;
    companion object
}
