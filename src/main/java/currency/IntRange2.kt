/*
 * A mutable integer range, inclusive at both ends, that is shifted in place.
 */
package currency

class IntRange2(var lower: Int, var upper: Int) {
    operator fun contains(value: Int): Boolean {
        // Matches nothing when lower exceeds upper.
        return value <= upper && lower <= value
    }

    fun shift(delta: Int) {
        this.lower += delta
        this.upper += delta
    }
}
