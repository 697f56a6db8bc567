// Stand-in for skin-support (skin.support:skin-support 4.0.5 and its fork), which no registry serves.
package skin.support.widget;

/** The fork's name for a skinnable view. */
public interface SkinSupportable extends SkinCompatSupportable {
}
