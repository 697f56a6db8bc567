/*
 * Each trigger price rule is checked against the one reference price it names, with the other
 * arguments set so that only that price decides.
 */
package app.trade.trigger

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The trigger price checks of conditional orders (OrderTypeUtils hands them to the stop price input). */
class TriggerRulesTest {

    @Test
    fun eachRuleComparesTheTriggerWithItsOwnReferencePrice() {
        // arguments: trigger, input, market, parent trigger
        assertTrue(TriggerAboveInputRuleA().validateTriggerPrice("10.6", "10.5", "99", "99"))
        // 10.6 is below the market price 11, so the above-market rule fails.
        assertFalse(TriggerAboveMarketRuleB().validateTriggerPrice("10.6", "1", "11", "1"))
        assertTrue(TriggerAboveParentRuleA().validateTriggerPrice("10.6", "99", "99", "10"))
        assertTrue(TriggerBelowInputRuleB().validateTriggerPrice("9", "10", "1", "1"))
        assertTrue(TriggerBelowMarketRuleA().validateTriggerPrice("9", "1", "10", "1"))
        assertFalse(TriggerBelowParentRuleB().validateTriggerPrice("9", "10", "10", "8"))
    }

    @Test
    fun equalPricesFailAndMissingPricesCountAsZero() {
        // 10.5 and 10.50 compare as equal numbers, and equal is not enough to pass.
        assertFalse(TriggerAboveInputRuleB().validateTriggerPrice("10.5", "10.50", null, null))
        assertFalse(TriggerBelowMarketRuleB().validateTriggerPrice("10.5", null, "10.5", null))
        assertTrue(TriggerAboveMarketRuleA().validateTriggerPrice("0.01", null, null, null))
        // The empty parent price counts as 0, and 5 is not below 0.
        assertFalse(TriggerBelowParentRuleA().validateTriggerPrice("5", null, null, ""))
    }
}
