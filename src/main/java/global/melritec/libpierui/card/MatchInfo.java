/*
 * Declares MatchInfo as a final, memberless class that nothing can subclass.
 */
package global.melritec.libpierui.card;

public final class MatchInfo {

}
