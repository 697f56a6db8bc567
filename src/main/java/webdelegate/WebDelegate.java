package webdelegate;

/**
 * Type of LBJsApi's delegate field; the tree names no member of it and nothing reads the field.
 */
public interface WebDelegate {
}
