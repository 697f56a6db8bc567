package event2;

/**
 * The stock page's IPO event: the IPO timeline module posts the issue price, whether subscription
 * has begun and the user's order state; the IPO header shows the price.
 */
public class App2 {
    private String issuePrice;
    private boolean begin;
    private boolean hasOrder;
    private boolean canSubscribe;

    public void setIssuePrice(String issuePrice) {
        this.issuePrice = issuePrice;
    }

    public void setBegin(boolean begin) {
        this.begin = begin;
    }

    public void setHasOrder(boolean hasOrder) {
        this.hasOrder = hasOrder;
    }

    public void setCanSubscribe(boolean canSubscribe) {
        this.canSubscribe = canSubscribe;
    }

    /** Subscription has begun (the operation bar's subscribe button waits until then). */
    public boolean isStarted() {
        return begin;
    }

    /** The user has an order in this IPO. */
    public boolean isSubscribed() {
        return hasOrder;
    }

    public boolean canSubscribe() {
        return canSubscribe;
    }

    /** The issue price as the header shows it. */
    public String priceText() {
        return issuePrice;
    }
}
