package delegate;

/**
 * Type of LBJsApi's apiDelegate field; the tree names no member of it and nothing reads the field.
 */
public interface ApiDelegate {
}
