/*
 * Builds a quote-rights push as protobuf bytes, parses it back into MarketConfigure.authInfo, and
 * checks that the quote_tag map turns it into an icon name. The push ties sub-market HK to level
 * L2 and description template 7. The map is keyed by that template id as the string "7", and the
 * tag stored there supplies its default icon.
 */
package com.melritec.android.mdmarket.export.entity;

import static org.junit.Assert.assertEquals;

import com.melritec.quote.MarketStatusProto;
import com.melritec.quote.MatchInfo;
import java.util.HashMap;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The quote rights push, decoded from its bytes, picks the quote-level tag the detail page shows. */
@RunWith(RobolectricTestRunner.class)
public class MarketConfigureQuoteRightsTest {

    @Test
    public void pushedQuoteRightsPickTheSubMarketsTag() throws Exception {
        // Serialising and then parsing again runs the test through the protobuf wire form, the
        // form a push arrives in.
        byte[] pushed = MatchInfo.PushQuoteData.newBuilder()
                .setUserQuote(MatchInfo.UserQuote.newBuilder()
                        .addSubMarketQuote(MarketStatusProto.MarketStatus2.newBuilder()
                                .setMarketTime(MarketStatusProto.MarketTime2.newBuilder().setSubMarket("HK"))
                                .setQuoteLevel("L2")
                                .setDescTplId(7)))
                .build().toByteArray();

        MarketConfigure configure = new MarketConfigure();
        configure.authInfo = MatchInfo.PushQuoteData.parseFrom(pushed);
        MarketConfigure.QuoteTag tag = new MarketConfigure.QuoteTag();
        tag.tag_icon = new HashMap<>();
        tag.tag_icon.put("default", "lv2.png");
        configure.quote_tag = new HashMap<>();
        configure.quote_tag.put("7", tag);

        assertEquals("lv2.png", configure.getQuoteLevelIcon("HK"));
        assertEquals("lv2.png", configure.getQuoteTagIcon("L2"));
        // A sub-market absent from the push gives an empty string, not null.
        assertEquals("", configure.getQuoteLevelIcon("US"));
    }
}
