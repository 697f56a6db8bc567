package event2;

/**
 * Carries no data; only its type tells receivers what happened: the user's K-line indicator
 * selection or order changed, and the indicator selectors reload.
 */
public class RefreshEvent {}
