/*
 * Checks how WarrantConfigManager turns a config's filters into list-request values and how it
 * compares a saved config with the server's. Both tests use the object from getInstance, so a
 * config set with setConfig in one test stays there for later tests. The item and config helpers
 * build the beans. Every config carries the same single head, which the amount-sort check reads
 * back.
 */
package com.melritec.market.mvp.ui.widget.warrant

import com.melritec.common.global.entity.WarrantConfigBean
import com.melritec.common.global.entity.WarrantConfigFilter
import com.melritec.common.global.entity.WarrantConfigFilterItem
import com.melritec.common.global.entity.WarrantConfigHead
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The warrant list's filter rules: what a list request sends and when a saved filter is stale. */
class WarrantConfigManagerTest {

    /**
     * A choice is unpicked unless `true` is passed, so only choices marked that way should count
     * toward the request values.
     */
    private fun item(value: String, selected: Boolean = false) = WarrantConfigFilterItem().apply {
        this.value = value
        isSelected = selected
    }

    /**
     * Each config gets one "amount" head with sort 3. getAmountSort is expected to return that
     * sort as the string "3".
     */
    private fun config(vararg filters: WarrantConfigFilter) = WarrantConfigBean().apply {
        filter = filters.toMutableList()
        heads = mutableListOf(WarrantConfigHead("amount", "Volume", 3))
    }

    @Test
    fun aListRequestSendsEachFilterWithSomethingPickedAsItsValuesJoined() {
        // "type" has call and bull picked and put left out. "issuer" has nothing picked. The
        // expected map therefore holds only "type", with "call,bull" joined in list order.
        WarrantConfigManager.getInstance().setConfig(config(
            WarrantConfigFilter("type", "Type", mutableListOf(item("call", true), item("put"), item("bull", true))),
            WarrantConfigFilter("issuer", "Issuer", mutableListOf(item("A"), item("B")))))

        assertEquals(mapOf("type" to "call,bull"), WarrantConfigManager.getInstance().getSelectedFilterValues())
        assertEquals("3", WarrantConfigManager.getInstance().getAmountSort())
    }

    @Test
    fun aSavedFilterIsStaleOnlyWhenTheServersChoicesDiffer() {
        // server and pickedLocally have the same values (call, put) and differ only in what is
        // picked, which should not count as a change. otherChoices replaces put with bear, which
        // should.
        val server = config(WarrantConfigFilter("type", "Type", mutableListOf(item("call"), item("put"))))
        val pickedLocally = config(WarrantConfigFilter("type", "Type", mutableListOf(item("call", true), item("put"))))
        val otherChoices = config(WarrantConfigFilter("type", "Type", mutableListOf(item("call"), item("bear"))))

        assertFalse(WarrantConfigManager.getInstance().isConfigChanged(server, pickedLocally))
        assertTrue(WarrantConfigManager.getInstance().isConfigChanged(server, otherChoices))
    }
}
