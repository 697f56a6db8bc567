package currency;

import java.math.BigDecimal;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Values derived from a WealthSummary and cached on it, keyed by display currency where they
 * depend on one. A new instance (all empty) is set whenever the summary's data changes.
 */
public class DeriveData {
    public volatile BigDecimal totalAssets;
    public volatile BigDecimal riskTotalAssets;
    public final Map<String, BigDecimal> holdingMarketValues = new ConcurrentHashMap<>();
    public final Map<String, BigDecimal> holdingProfits = new ConcurrentHashMap<>();
    public final Map<String, BigDecimal> cashBalances = new ConcurrentHashMap<>();
    public final Map<String, BigDecimal> availableCashes = new ConcurrentHashMap<>();
}
