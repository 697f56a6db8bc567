/*
 * Tests that OptionDetailMerger.mergeOptionPrice builds a new OptionDetailResponse from an option
 * price push and an earlier snapshot. A push from the regular source writes into the top-level
 * fields. A push marked with the OPRA AVS quote source writes into the nested extended quote and
 * leaves the top-level price alone. The timestamp is taken from the push in both cases.
 */
package com.melritec.market.mvp.ui.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import lb.push.quote.gateway.QuoteOptionPriceOuterClass.QuoteOptionPrice;
import lb.quote.gateway.OptionDetailResponseOuterClass.OptionDetailResponse;
import lb.quote.gateway.QuoteSrcOuterClass;

/** An option price push on the option detail: empty fields and a zero status keep the snapshot's values. */
public class OptionDetailMergerTest {

    /**
     * The snapshot's high of 1.50 and status 108 are the values an empty or zero push field must
     * leave in place.
     */
    private final OptionDetailResponse snapshot = OptionDetailResponse.newBuilder()
            .setLastDone("1.00").setHigh("1.50").setTradeStatus(108).setTimestamp(1L).build();

    @Test
    public void regularPushKeepsWhatItLeavesEmpty() {
        QuoteOptionPrice push = QuoteOptionPrice.newBuilder().setLastDone("1.20").setHigh("")
                .setTradeStatus(0).setTimestamp(2L).build();
        OptionDetailResponse merged = OptionDetailMerger.mergeOptionPrice(push, snapshot);
        assertEquals("1.20", merged.getLastDone());
        assertEquals("1.50", merged.getHigh());
        assertEquals(108, merged.getTradeStatus());
        // The timestamp follows the push even when other fields were kept.
        assertEquals(2L, merged.getTimestamp());
        // The snapshot passed in is left unchanged by the merge.
        assertEquals("1.00", snapshot.getLastDone());
    }

    @Test
    public void extendedPushOnlyMovesTheExtendedQuote() {
        // Only the source differs from a regular push, and that alone sends the 1.30 to the
        // extended quote.
        QuoteOptionPrice push = QuoteOptionPrice.newBuilder().setLastDone("1.30")
                .setQuoteSrc(QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_OPRA_AVS.getNumber()).setTimestamp(3L).build();
        OptionDetailResponse merged = OptionDetailMerger.mergeOptionPrice(push, snapshot);
        assertEquals("1.00", merged.getLastDone());
        assertEquals("1.30", merged.getExtendQuote().getLastDone());
        assertEquals(3L, merged.getTimestamp());
    }

    @Test
    public void extendedPushKeepsTheBalanceWhenItsTotalIsEmpty() {
        // toBuilder copies the snapshot and gives its extended quote a balance of 800.00 that the
        // push could overwrite.
        OptionDetailResponse withBalance = snapshot.toBuilder()
                .setExtendQuote(snapshot.getExtendQuote().toBuilder().setBalance("800.00")).build();
        // The push's own balance of 90.00 does not reach the extended quote: with an empty total
        // balance, the 800.00 stays.
        QuoteOptionPrice push = QuoteOptionPrice.newBuilder().setBalance("90.00").setTotalBalance("")
                .setQuoteSrc(QuoteSrcOuterClass.QuoteSrc.QUOTE_SRC_OPRA_AVS.getNumber()).setTimestamp(4L).build();
        OptionDetailResponse merged = OptionDetailMerger.mergeOptionPrice(push, withBalance);
        assertEquals("800.00", merged.getExtendQuote().getBalance());
    }
}
