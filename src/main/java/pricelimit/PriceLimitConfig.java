package pricelimit;

/**
 * The price band a flat time-share range is widened by: limitPercent on each side of the price
 * (10 makes a flat 10.00 range 9.00 to 11.00).
 */
public class PriceLimitConfig {
    public static float limitPercent = 10f;
}
