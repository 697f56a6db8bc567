/*
 * Placeholder type with no fields or behavior, for use where a model carries no data.
 */
package app.wealth.event;

public class EmptyModel {


}
