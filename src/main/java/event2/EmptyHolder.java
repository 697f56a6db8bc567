package event2;

/**
 * Carries no data; only its type tells receivers what happened.
 */
public class EmptyHolder {}
