/*
 * Holds one public, mutable int that callers read and write directly.
 */
package com.melritec.android.mdcomment.export.event;

public class IntHolder {
    public static final int ONE = 1;
    public static final int TWO = 2;
    public int value;

    public IntHolder(int value) {
        this.value = value;
    }
}
