/*
 * Declares an empty final class with no fields or methods.
 */
package lb.order.connect;

public final class ConnectOrderHolder {
}
