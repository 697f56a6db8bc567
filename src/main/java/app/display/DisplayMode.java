/*
 * Two display sizes: a compact Small mode and a Full mode.
 */
package app.display;

public enum DisplayMode {
    Small,
    Full;
}
