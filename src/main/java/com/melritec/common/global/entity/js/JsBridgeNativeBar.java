/*
 * Describes a native navigation bar configured from web content: a bar type, a hidden flag, a
 * background colour, title, left and sub-left items, lists of right items and tabs, and a
 * status-bar style code. TextConfig, TabConfig and IconConfig are the nested item types, and a
 * TextConfig holds one IconConfig. All three nested types implement Parcelable so they can be
 * passed through an Android Parcel; the outer bar class does not. Colour getters on the bar and on
 * TextConfig run the stored strings through formatColor, so colours are kept as received and
 * reordered only when read.
 */
package com.melritec.common.global.entity.js;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public class JsBridgeNativeBar {
    private String type; // -- normal || transparent
    private boolean hidden;
    private String backgroundColor;
    private TextConfig titleConfig;
    private TextConfig leftConfig;
    private TextConfig leftSubConfig;
    private List<TextConfig> rightConfigs;
    private List<TabConfig> tabsConfigs;
    /**
     * 状态栏模式：0:根据导航栏背景颜色判断,高饱和色使用白色,低饱和色使用黑色;1:根据背景bitmap判断,默认使用黑色背景;2:全部使用黑色;3:全部使用白色
     */
    private int navigationStateBarStyle = 0;

    /**
     * 字符串兼容处理：如果 String 是 #RRGGBBAA 类型的，将其转化为 #AARRGGBB
     *
     * @param colorStr 颜色字符串
     * @return 转换后的颜色字符串
     */
    public static String formatColor(String colorStr) {
        // Null and empty input come back unchanged, since TextUtils.isEmpty is true for both. The
        // reorder applies only to strings that start with '#' and are exactly nine characters
        // long. Example: "#11223344" splits into alpha "44" and colour "112233", giving
        // "#44112233". A seven-character "#112233" or a string without '#' is returned as is.
        if (TextUtils.isEmpty(colorStr)) {
            return colorStr;
        }
        if (colorStr.startsWith("#") && colorStr.length() == 9) {
            String alpha = colorStr.substring(7);
            String color = colorStr.substring(1, 7);
            return "#" + alpha + color;
        }
        return colorStr;
    }

    /**
     * The setter stores the raw string and conversion happens here, so setting "#11223344" and
     * then reading gives "#44112233".
     */
    public String getBackgroundColor() {
        return formatColor(backgroundColor);
    }

    public TextConfig getLeftConfig() {
        return leftConfig;
    }

    public TextConfig getLeftSubConfig() {
        return leftSubConfig;
    }

    public int getNavigationStateBarStyle() {
        return navigationStateBarStyle;
    }

    /**
     * Returns the stored list reference itself, which is null until set; changes made through it
     * change this object.
     */
    public List<TextConfig> getRightConfigs() {
        return rightConfigs;
    }

    public List<TabConfig> getTabsConfigs() {
        return tabsConfigs;
    }

    public TextConfig getTitleConfig() {
        return titleConfig;
    }

    public String getType() {
        return type;
    }

    public boolean isHidden() {
        return hidden;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLeftConfig(TextConfig leftConfig) {
        this.leftConfig = leftConfig;
    }

    public void setLeftSubConfig(TextConfig leftSubConfig) {
        this.leftSubConfig = leftSubConfig;
    }

    public void setNavigationStateBarStyle(int navigationStateBarStyle) {
        this.navigationStateBarStyle = navigationStateBarStyle;
    }

    public void setRightConfigs(List<TextConfig> rightConfigs) {
        this.rightConfigs = rightConfigs;
    }

    public void setTabsConfigs(List<TabConfig> tabsConfigs) {
        this.tabsConfigs = tabsConfigs;
    }

    public void setTitleConfig(TextConfig titleConfig) {
        this.titleConfig = titleConfig;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * A tab entry with a title, a current-tab flag, an extra string and a callback string, passed
     * through Parcels via CREATOR.
     */
    public static class TabConfig implements Parcelable {
        public static final Creator<TabConfig> CREATOR = new Creator<TabConfig>() {
            @Override
            public TabConfig createFromParcel(Parcel in) {
                return new TabConfig(in);
            }

            @Override
            public TabConfig[] newArray(int size) {
                return new TabConfig[size];
            }
        };
        private String title;
        private boolean isCurrent;
        private String ext;
        private String callback;

        public TabConfig() {
        }

        /**
         * Reads the fields in the order title, ext, callback, then the flag byte, which differs
         * from the declaration order. It must match writeToParcel exactly, or the values land in
         * the wrong fields. Any non-zero byte counts as true.
         */
        protected TabConfig(Parcel in) {
            title = in.readString();
            ext = in.readString();
            callback = in.readString();
            isCurrent = in.readByte() != 0;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCallback() {
            return callback;
        }

        public String getExt() {
            return ext;
        }

        public String getTitle() {
            return title;
        }

        public boolean isCurrent() {
            return isCurrent;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public void setCurrent(boolean current) {
            isCurrent = current;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * The write order here is the contract for the Parcel constructor above; adding a field
         * means appending it in the same position in both methods.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(ext);
            dest.writeString(callback);
            dest.writeByte((byte) (isCurrent ? 1 : 0));
        }
    }

    /**
     * A bar item such as a title or button, with text, subtitle, hidden flag, callback, extra
     * data, an optional icon, icon placement, width and two colours.
     */
    public static class TextConfig implements Parcelable {
        public static final Creator<TextConfig> CREATOR = new Creator<TextConfig>() {
            @Override
            public TextConfig createFromParcel(Parcel in) {
                return new TextConfig(in);
            }

            @Override
            public TextConfig[] newArray(int size) {
                return new TextConfig[size];
            }
        };
        private boolean hidden;
        private String title;
        private String subtitle;
        private String callback;
        private String ext;
        private IconConfig icon;
        /**
         * 导航栏icon和title位置的相对关系，默认为title在icon的右边，titleFirst代表title在icon左边
         */
        private String iconPosition;
        private int width;
        private String color;
        private String subColor;

        public TextConfig() {
        }

        /**
         * Reads fields in this exact order: title, subtitle, hidden byte, callback, icon,
         * iconPosition, width, ext, color, subColor. The order must mirror writeToParcel. The icon
         * is read with IconConfig's class loader so the nested Parcelable can be rebuilt.
         */
        protected TextConfig(Parcel in) {
            title = in.readString();
            subtitle = in.readString();
            hidden = in.readByte() != 0;
            callback = in.readString();
            icon = in.readParcelable(IconConfig.class.getClassLoader());
            iconPosition = in.readString();
            width = in.readInt();
            ext = in.readString();
            color = in.readString();
            subColor = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getCallback() {
            return callback;
        }

        /**
         * Like the bar background, the colour is stored raw and reordered by formatColor on read;
         * subColor below works the same way.
         */
        public String getColor() {
            return formatColor(color);
        }

        public String getExt() {
            return ext;
        }

        public IconConfig getIcon() {
            return icon;
        }

        public String getIconPosition() {
            return iconPosition;
        }

        public String getSubColor() {
            return formatColor(subColor);
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getTitle() {
            return title;
        }

        public int getWidth() {
            return width;
        }

        public boolean isHidden() {
            return hidden;
        }

        public void setCallback(String callback) {
            this.callback = callback;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public void setExt(String ext) {
            this.ext = ext;
        }

        public void setHidden(boolean hidden) {
            this.hidden = hidden;
        }

        public void setIcon(IconConfig icon) {
            this.icon = icon;
        }

        public void setIconPosition(String iconPosition) {
            this.iconPosition = iconPosition;
        }

        public void setSubColor(String subColor) {
            this.subColor = subColor;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setWidth(int width) {
            this.width = width;
        }

        /**
         * The icon goes through writeParcelable, which writes a null icon as well and records the
         * class so readParcelable can restore it. Every other field is a string, an int or a 1/0
         * byte.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(title);
            dest.writeString(subtitle);
            dest.writeByte((byte) (hidden ? 1 : 0));
            dest.writeString(callback);
            dest.writeParcelable(icon, flags);
            dest.writeString(iconPosition);
            dest.writeInt(width);
            dest.writeString(ext);
            dest.writeString(color);
            dest.writeString(subColor);
        }
    }

    /**
     * An icon described by a type string, an image URL and alternate text, used by TextConfig and
     * by popup items.
     */
    public static class IconConfig implements Parcelable {
        public static final Creator<IconConfig> CREATOR = new Creator<IconConfig>() {
            @Override
            public IconConfig createFromParcel(Parcel in) {
                return new IconConfig(in);
            }

            @Override
            public IconConfig[] newArray(int size) {
                return new IconConfig[size];
            }
        };
        private String type; // backIcon: 返回箭头, customerOne: 自定义一，customerTwo:自定义二, image:图片
        private String url;
        private String alt;

        public IconConfig() {
        }

        /**
         * Reads type, url and alt in the same order writeToParcel writes them.
         */
        protected IconConfig(Parcel in) {
            type = in.readString();
            url = in.readString();
            alt = in.readString();
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public String getAlt() {
            return alt;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }

        public void setAlt(String alt) {
            this.alt = alt;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(type);
            dest.writeString(url);
            dest.writeString(alt);
        }
    }
}
