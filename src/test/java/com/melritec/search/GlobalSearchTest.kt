package com.melritec.search

import com.melritec.search.viewmodel.GlobalSearchViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Global search (GlobalSearchActivity, /discovery/search-stocks): the keywords searched are kept as its history. */
@RunWith(RobolectricTestRunner::class)
class GlobalSearchTest {

    @Test
    fun theHistoryKeepsTheNewestFifteenKeywordsOnceEach() {
        val model = GlobalSearchViewModel()
        for (i in 1..16) {
            model.addSearchHistory("K$i")
        }
        // A keyword searched again stays where it is; one longer than 100 characters is not kept.
        model.addSearchHistory("K10")
        model.addSearchHistory("x".repeat(101))
        val expected = (16 downTo 2).map { "K$it" }
        assertEquals(expected, model.searchHistory.value)
    }
}
