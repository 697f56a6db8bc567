package event;

/**
 * EventBus event posted when the member's profile (phone, nickname, avatar, email ...) was
 * written from the server: account pages showing it reload.
 */
public class MemberInfoChangedEvent {
}
