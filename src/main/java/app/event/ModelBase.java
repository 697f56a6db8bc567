/*
 * Empty class with no fields or methods, so only its type carries any meaning.
 */
package app.event;

public class ModelBase {
}
