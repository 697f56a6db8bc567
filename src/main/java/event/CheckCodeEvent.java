package event;

/**
 * Posted on the event bus when the vendor service checks a trade status/error code
 * (LongPortService.checkCode).
 */
public class CheckCodeEvent {
}
