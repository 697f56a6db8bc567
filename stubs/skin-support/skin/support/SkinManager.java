// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support;

/** Day/night view of the active skin. */
public class SkinManager {
    private static final SkinManager INSTANCE = new SkinManager();

    public static SkinManager getInstance() {
        return INSTANCE;
    }

    public boolean isNightMode() {
        return SkinCompatManager.getInstance().isNightMode();
    }

    public boolean isLightMode() {
        return !isNightMode();
    }
}
