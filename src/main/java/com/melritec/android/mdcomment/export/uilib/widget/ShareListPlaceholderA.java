/*
 * Empty final class; its one member is a public no-argument constructor.
 */
package com.melritec.android.mdcomment.export.uilib.widget;

public final class ShareListPlaceholderA {
    public ShareListPlaceholderA() {
    }
}
