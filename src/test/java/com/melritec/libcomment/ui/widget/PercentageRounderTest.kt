package com.melritec.libcomment.ui.widget

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A post's vote options show whole-number percentages (TopicVoteActionView): they must add up to
 * 100, keep the options' order, and show all zeros before anyone has voted.
 */
class PercentageRounderTest {

    @Test
    fun equalVotesGiveTheShortfallToTheFirstLargest() {
        assertEquals(listOf(34, 33, 33), listOf(11, 11, 11).roundToHundred())
    }

    @Test
    fun exactSharesStayAsTheyAre() {
        assertEquals(listOf(59, 22, 19), listOf(59, 22, 19).roundToHundred())
    }

    @Test
    fun roundedSharesAlwaysAddUpToHundred() {
        val percents = listOf(1, 2, 3, 7).roundToHundred()
        assertEquals(100, percents.sum())
        assertEquals(listOf(7, 15, 23, 55), percents)
    }

    @Test
    fun noVotesYetGivesZeros() {
        assertEquals(listOf(0, 0), listOf(0, 0).roundToHundred())
        assertEquals(emptyList<Int>(), emptyList<Int>().roundToHundred())
    }
}
