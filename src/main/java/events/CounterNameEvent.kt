package events

/**
 * The name of a counter as an order placed on it names it (posted on EventBus after a modified
 * order succeeds); the option opportunity pages close when one arrives.
 */
class CounterNameEvent(val counterId: String?, val name: String?)
