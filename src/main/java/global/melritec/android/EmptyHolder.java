/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package global.melritec.android;

public final class EmptyHolder {}
