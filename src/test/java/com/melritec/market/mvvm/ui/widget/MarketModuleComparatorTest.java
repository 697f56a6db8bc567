package com.melritec.market.mvvm.ui.widget;

import static org.junit.Assert.assertEquals;

import com.melritec.android.mdmarket.export.market.MarketModule;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

/** The market tab lists its markets in the user's configured order; a market the order lacks comes first. */
public class MarketModuleComparatorTest {

    @Test
    public void marketsFollowTheConfiguredOrder() {
        MarketModuleComparator comparator = new MarketModuleComparator(Arrays.asList("US", "HK", "CN"));
        List<MarketModule> markets = new ArrayList<>(Arrays.asList(MarketModule.HK, MarketModule.CN, MarketModule.US, MarketModule.SG));
        markets.sort(comparator::invoke);
        assertEquals(Arrays.asList(MarketModule.SG, MarketModule.US, MarketModule.HK, MarketModule.CN), markets);
    }
}
