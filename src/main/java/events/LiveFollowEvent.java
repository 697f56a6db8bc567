package events;

/** The user asked to follow the live's host; the live's detail tab sends the follow. */
public class LiveFollowEvent {
}
