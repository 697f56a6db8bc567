/*
 * Builds one Field with text prices, a timestamp, a raw enum number, one depth, one broker entry
 * and a nested price. It serializes the message with toByteArray, parses the bytes back and
 * compares each field read from the copy.
 */
package lb.quote.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The quote snapshot the watchlist and stock detail read, as it comes off the wire. */
public class FieldOuterClassTest {

    @Test
    public void snapshotKeepsItsFieldsThroughTheWire() throws Exception {
        // Prices are strings, so values such as 1.2e9 come back as the same text and are never
        // reformatted as numbers.
        FieldOuterClass.Field sent = FieldOuterClass.Field.newBuilder()
                .setLastDone("12.5").setPrevClose("12.0").setLow("11.8").setTimestamp(1700000000L)
                .setMarketCap("1.2e9").setStockTemplateValue(3)
                .addBidDepths(DepthOuterClass.Depth.newBuilder().setPriceLevel(1).setPrice("12.4").setVolume(100))
                .addAskBrokers(BrokerListOuterClass.BrokerList.BrokerDepth.newBuilder().setPriceLevel(1).addBrokers("9001"))
                .setOvernightPrice(PriceOuterClass.Price.newBuilder().setLastDone("12.6"))
                .build();

        FieldOuterClass.Field got = FieldOuterClass.Field.parseFrom(sent.toByteArray());

        assertEquals("12.5", got.getLastDone());
        assertEquals("12.0", got.getPrevClose());
        assertEquals("11.8", got.getLow());
        assertEquals(1700000000L, got.getTimestamp());
        assertEquals("1.2e9", got.getMarketCap());
        assertEquals(3, got.getStockTemplateValue());
        assertEquals(100L, got.getBidDepths(0).getVolume());
        assertEquals("9001", got.getAskBrokers(0).getBrokers(0));
        assertEquals("12.6", got.getOvernightPrice().getLastDone());
        // hashCode and toString go through the message's descriptor
        assertEquals(sent.hashCode(), got.hashCode());
        assertTrue(got.toString().contains("last_done: \"12.5\""));
    }
}
