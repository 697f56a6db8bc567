package plugin;

/**
 * Type of LBJsApi's webPlugin field; the tree names no member of it and nothing reads the field.
 */
public interface WebPlugin {
}
