package event;

/**
 * Posted by the trade-password check panel (SecondVerifyView) when the two-factor check starts;
 * the second-verify page shows its progress for it. It carries nothing.
 */
public class Verify2FAEvent {
}
