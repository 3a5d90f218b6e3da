/*
 * Checks both price formatters on amounts in fen: the simple form drops trailing zeros, so 1250
 * becomes "12.5", and the full form always keeps two decimals, so 50 becomes "0.50".
 */
package com.norlatix.common.data;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * Prices come from the server in fen and are shown in yuan.
 */
public class PriceFormatTest {
    @Test
    public void simplePriceShowsOnlyTheDecimalsNeeded() {
        assertEquals("12", Utils.getSimplePrice(1200));
        assertEquals("12.5", Utils.getSimplePrice(1250));
        assertEquals("12.55", Utils.getSimplePrice(1255));
        // Amounts under one yuan keep the leading zero: 5 fen is "0.05".
        assertEquals("0.05", Utils.getSimplePrice(5));
    }

    @Test
    public void fullPriceAlwaysShowsTwoDecimals() {
        assertEquals("12.00", Utils.getFullPrice(1200));
        assertEquals("0.50", Utils.getFullPrice(50));
    }
}
