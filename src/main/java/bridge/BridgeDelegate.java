package bridge;

/**
 * Type of LBJsApi's bridgeDelegate field; the tree names no member of it and nothing reads the field.
 */
public interface BridgeDelegate {
}
