// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.observe;

/** Told when the active skin changes. */
public interface SkinObserver {
    void updateSkin(SkinObservable observable, Object o);
}
