package screenshot;

/**
 * Marks a screen on which a screenshot offers no upload (ScreenshotHelper skips it).
 */
public interface ExcludedActivity {
}
