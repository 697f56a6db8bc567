/*
 * Builds layouts with DrawDsl.ContainerBuilder and checks them without any view. The first test
 * reads measureBounds and findClickAt. The second draws on a Canvas whose drawText records each
 * string it is given.
 */
package com.melritec.watchlist.export.widget.draw

import android.graphics.Canvas
import android.graphics.Paint
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The draw DSL the watchlist rows are drawn with: a row places its texts left to right with its
 * spacing after each, and a tap runs the click of the text under it.
 */
@RunWith(RobolectricTestRunner::class)
class DrawDslTest {

    @Test
    fun rowPlacesTextsLeftToRightAndATapFindsTheTextUnderIt() {
        var tapped = ""
        val builder = DrawDsl.ContainerBuilder()
        builder.addRow({ spacing = 10f }) {
            addText("AAPL") { width = 100f; height = 40f; onClick = { tapped = "name" } }
            addText("+1.20%") { width = 60f; height = 40f; onClick = { tapped = "change" } }
        }

        // The width is 100 + 10 + 60 + 10 = 180, because spacing follows the last text too; the
        // height is the taller text, 40.
        assertArrayEquals(floatArrayOf(0f, 0f, 180f, 40f), builder.measureBounds(), 0.01f)
        // x = 130 falls within 110 to 170, the second text's span.
        builder.findClickAt(130f, 20f)?.invoke()
        assertEquals("change", tapped)
        builder.findClickAt(50f, 20f)?.invoke()
        assertEquals("name", tapped)
        // x = 105 lies in the spacing gap between 100 and 110, which belongs to no text.
        assertNull(builder.findClickAt(105f, 20f))
    }

    @Test
    fun aTextThatSetsNoAlignTakesItsContainersAndIsDrawn() {
        val drawn = ArrayList<String>()
        val canvas = object : Canvas() {
            // Only this drawText overload is recorded, so the test relies on the DSL drawing its
            // texts through it.
            override fun drawText(text: String, start: Int, end: Int, x: Float, y: Float, paint: Paint) {
                drawn.add(text)
            }
        }
        val builder = DrawDsl.ContainerBuilder()
        builder.addRow({ gravity(64); height = 40f }) {
            // The text in this column sets no align of its own, yet it is still expected to be
            // drawn.
            addColumn({ gravity(64) }) {
                addText("7.50") { width = 80f; height = 24f; textSize = 20f }
            }
            addText("35.12%") { width = 80f; height = 40f; textSize = 20f }
        }

        builder.draw(canvas, Paint())
        // Texts are drawn in the order they were built, with the nested column's text first.
        assertEquals(listOf("7.50", "35.12%"), drawn)
    }
}
