/*
 * Controls a player screen: it takes a Normal or End status and a DisplayMode, and offers reset
 * and show commands.
 */
package player.control;

import app.display.DisplayMode;

public interface ScreenController {

    void setPlayerStatus(PlayerStatus status);

    void reset();

    /**
     *  Screen style change
     */
    void setScreenModeStatus(DisplayMode status);

    void show();

    enum PlayerStatus {Normal, End}
}
