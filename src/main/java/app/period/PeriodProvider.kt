package app.period

/**
 * Something that names a period (an investment period, a chart period) by its value.
 */
interface PeriodProvider {
    fun getPeriodValue(): String?
}
