// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.widget;

/** A view that re-applies its skin attributes when the skin changes. */
public interface SkinCompatSupportable {
    void applySkin();

    /** Applies the given skin (not the active one) to this view. */
    default void applySkin(String skinName) {
        applySkin();
    }
}
