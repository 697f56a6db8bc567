package app.share

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The text a share or a notification row shows once its post tags are turned into plain text. */
@RunWith(RobolectricTestRunner::class)
class ShareDataTest {

    @Test
    fun aStockTagWithOrWithoutItsNameBecomesADollarForm() {
        assertEquals("\$Apple up", ShareData.formatContent("[st]US/AAPL#Apple[/st] up"))
        assertEquals("\$AAPL up", ShareData.formatContent("[st]AAPL[/st] up"))
    }
}
