package global.longbridge.libpierui.iconfont;

/** Naming of the icon-font glyphs' resources. */
public final class IconFontConfig {

    /** Prefix of an icon's resource name, as in icon_arrow_down. */
    public static final String ICON_PREFIX = "icon_";

    private IconFontConfig() {
    }
}
