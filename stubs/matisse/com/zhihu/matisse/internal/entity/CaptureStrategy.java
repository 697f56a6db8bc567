// Stand-in for Matisse (com.zhihu.android:matisse 0.5.3-beta3), which no registry serves.
package com.zhihu.matisse.internal.entity;

/** Where photos taken from the picker are stored: public or not, through this FileProvider authority. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;

    public CaptureStrategy(boolean isPublic, String authority) {
        this.isPublic = isPublic;
        this.authority = authority;
    }
}
