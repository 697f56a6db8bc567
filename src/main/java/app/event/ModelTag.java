/*
 * Empty class whose instances hold no data, so only the type itself matters.
 */
package app.event;

public class ModelTag {
}
