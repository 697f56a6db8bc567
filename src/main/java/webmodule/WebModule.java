package webmodule;

/**
 * Type of LBJsApi's webModule field; the tree names no member of it and nothing reads the field.
 */
public interface WebModule {
}
