package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.os.Looper
import appcontext.AppContextHolder
import com.airbnb.epoxy.EpoxyController
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketAllNewStockViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The market tab's IPO section (a module of MarketAllChildFragment's list): with no IPO entries it
 * adds nothing, unless the page asks for its empty view; then it shows its header, the IPO card
 * and the space below it.
 */
@RunWith(RobolectricTestRunner::class)
class MarketNewStockModelTest {

    private fun modelsBuiltBy(section: MarketNewStockModel): List<Class<*>> {
        val controller = object : EpoxyController() {
            override fun buildModels() = section.buildModel(this)
        }
        controller.requestModelBuild()
        shadowOf(Looper.getMainLooper()).idle()
        return controller.adapter.copyOfModels.map { it.javaClass }
    }

    @Test
    fun emptySectionShowsOnlyWhenThePageAsksForItsEmptyView() {
        AppContextHolder.init(RuntimeEnvironment.getApplication())
        val section = MarketNewStockModel()
        assertEquals(emptyList<Class<*>>(), modelsBuiltBy(section))

        section.showEmptyView = true
        assertEquals(
            listOf(CommonHeaderViewModelImpl::class.java, MarketAllNewStockViewModel::class.java, SpaceViewModel::class.java),
            modelsBuiltBy(section)
        )
    }
}
