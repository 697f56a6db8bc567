/*
 * Two adjustment modes, each paired with a fixed integer, 0 or 1.
 */
package uniffi.engine

enum class AdjustType(val value: Int) {
    NO_ADJUST(0),
    FORWARD_ADJUST(1);

    companion object {}
}
