package account;

/**
 * Posted after the app's cache has been cleared.
 */
public class CacheClearedEvent {
}
