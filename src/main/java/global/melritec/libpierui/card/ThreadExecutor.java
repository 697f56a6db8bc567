/*
 * Declares ThreadExecutor as a final class with no fields or methods.
 */
package global.melritec.libpierui.card;

public final class ThreadExecutor {

}
