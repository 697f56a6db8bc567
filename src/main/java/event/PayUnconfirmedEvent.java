package event;

/**
 * Posted when a payment's status is still unconfirmed after several status replies; type is the
 * pay type the payment was started with (1 paid content, 2 recharge).
 */
public class PayUnconfirmedEvent {
    public int type;

    public PayUnconfirmedEvent(int type) {
        this.type = type;
    }
}
