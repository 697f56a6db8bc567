package com.melritec.market.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The Black-Scholes rules the option detail's price and greeks rest on. */
public class OptionPricingTest {

    @Test
    public void callAndPutPricesKeepPutCallParity() {
        float spot = 100f, strike = 95f, rate = 0.03f, vol = 0.4f;
        int days = 29; // the pricing adds one day: T = 30/365
        double t = 30 / 365d;
        double call = OptionPricing.price(true, spot, strike, days, rate, vol);
        double put = OptionPricing.price(false, spot, strike, days, rate, vol);
        assertEquals(spot - strike * Math.exp(-rate * t), call - put, 0.01);
        assertTrue(call >= OptionPricing.intrinsicValue(true, spot, strike));
    }

    @Test
    public void deltaTakesStrikeThenSpotAsItsCallersPassThem() {
        // StockDetailTemplateHelper passes (strike, spot): a deep in-the-money call has delta near 1,
        // and a put's delta is the call's minus one
        float call = OptionPricing.delta(true, 50f, 100f, 30, 0.03f, 0.3f);
        float put = OptionPricing.delta(false, 50f, 100f, 30, 0.03f, 0.3f);
        assertEquals(1f, call, 0.01f);
        assertEquals(call - 1f, put, 1e-6f);
        assertEquals(0f, OptionPricing.delta(true, 50f, 100f, -1, 0.03f, 0.3f), 0f);
    }
}
