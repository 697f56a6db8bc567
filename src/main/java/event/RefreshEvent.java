package event;

/**
 * The live page reloads its live: posted when the live settings page opens and when an
 * interactive item (a red packet, a notice) ends; NewsLiveDetailPlayerActivity receives it.
 */
public class RefreshEvent {
}
