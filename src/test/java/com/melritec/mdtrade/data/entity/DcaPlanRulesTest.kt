/*
 * Checks, under Robolectric with real app resources, how a PlanItem turns its invest frequency and
 * weekday into schedule text and which actions its status allows. Each test builds items through
 * the plan helper, which sets only status, frequency and weekday on a fresh item. Expected text is
 * resolved from the same string resources, so the checks follow the resource wording rather than
 * fixed literals.
 */
package com.melritec.mdtrade.data.entity

import appcontext.AppContextHolder
import com.melritec.trade.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The DCA plan rules the plan list and detail pages show: the schedule text and the plan actions. */
@RunWith(RobolectricTestRunner::class)
class DcaPlanRulesTest {

    @Before
    fun init() {
        // Runs before each test so AppContextHolder holds the Robolectric application before any
        // PlanItem method is called.
        AppContextHolder.init(RuntimeEnvironment.getApplication())
    }

    /**
     * Defaults to an active plan with no frequency and no weekday; the aaid is fixed and never
     * asserted on.
     */
    private fun plan(status: String? = DCA_STATUS_ACTIVE, frequency: String? = null, dayOfWeek: String? = null) =
        PlanItem(aaid = "1").apply {
            this.status = status
            invest_frequency = frequency
            invest_day_of_week = dayOfWeek
        }

    /**
     * Resolves a string resource with format arguments, e.g. the weekly template filled with the
     * Monday label, giving the exact text the item is expected to produce.
     */
    private fun text(id: Int, vararg args: Any) = RuntimeEnvironment.getApplication().getString(id, *args)

    @Test
    fun weeklyAndFortnightlyPlansNameTheirWeekdayAndOtherDaysShowNothing() {
        val monday = text(R.string.trace_create_dca_period_mon)
        val friday = text(R.string.trace_create_dca_period_fri)
        assertEquals(text(R.string.trade_plan_every_week_s, monday),
            plan(frequency = DCA_INVEST_FREQUENCY_WEEKLY, dayOfWeek = DCA_INVEST_DAY_OF_WEEK_MONDAY).getRegularInvestmentStr())
        assertEquals(text(R.string.trade_plan_every_two_week_s, friday),
            plan(frequency = DCA_INVEST_FREQUENCY_FORTNIGHTLY, dayOfWeek = DCA_INVEST_DAY_OF_WEEK_FRIDAY).getRegularInvestmentStr())
        // Only Monday to Friday are deduction days; a monthly plan without its day is not half written.
        assertEquals("", plan(frequency = DCA_INVEST_FREQUENCY_WEEKLY, dayOfWeek = "Sat").getRegularInvestmentStr())
        assertEquals("", plan(frequency = DCA_INVEST_FREQUENCY_MONTHLY).getRegularInvestmentStr())
    }

    @Test
    fun aPausedPlanCanBeResumedOrEndedButNotChangedAndAFinishedOneNothing() {
        // A suspended status is the paused state these checks use.
        val paused = plan(status = DCA_STATUS_SUSPENDED)
        assertTrue(paused.canResume())
        assertTrue(paused.canCancel())
        assertFalse(paused.canModify())
        assertFalse(paused.canPause())

        val finished = plan(status = DCA_STATUS_FINISHED)
        // The four checks are or-ed, so this single assertFalse fails if a finished plan still
        // allows any one of the actions.
        assertFalse(finished.canResume() || finished.canCancel() || finished.canModify() || finished.canPause())
    }
}
