package event;

/**
 * Posted on the EventBus when the web page reports that a banner in the follow feed was shown.
 */
public class BannerShowEvent {
}
