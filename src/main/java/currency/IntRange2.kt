package currency

class IntRange2(private var lower: Int, private var upper: Int) {
    operator fun contains(value: Int): Boolean {
        // Both bounds are inclusive, so 5 is in 5..5, and lower > upper contains nothing.
        return value <= upper && lower <= value
    }

    fun getLower(): Int {
        return lower
    }

    fun getUpper(): Int {
        return upper
    }

    /**
     * Moves both bounds together, keeping width; large deltas can overflow Int.
     */
    fun shift(delta: Int) {
        this.lower += delta
        this.upper += delta
    }

    fun setLower(lower: Int) {
        this.lower = lower
    }

    fun setUpper(upper: Int) {
        this.upper = upper
    }
}
