package vendor;

/** Posted on the EventBus when a broker vendor's login page opens: the market tab rebuilds its tabs. */
public class VendorLoginEvent {
}
