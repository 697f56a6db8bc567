package events;

/**
 * Posted on EventBus when the page's follow banner is clicked.
 */
public class FollowEvent {
}
