package com.melritec.android.libui.edittext;

import android.text.method.ReplacementTransformationMethod;

/**
 * Shows the letters typed into a field in capitals when capOnly is set (codes and tickers); the
 * text itself is left as typed. Without capOnly the text shows as it is.
 */
public class CapOnlyTransformationMethod extends ReplacementTransformationMethod {
    private static final char[] LOWER = "abcdefghijklmnopqrstuvwxyz".toCharArray();
    private static final char[] UPPER = "ABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();
    private final boolean capOnly;

    public CapOnlyTransformationMethod(boolean capOnly) {
        this.capOnly = capOnly;
    }

    @Override
    protected char[] getOriginal() {
        return capOnly ? LOWER : new char[0];
    }

    @Override
    protected char[] getReplacement() {
        return capOnly ? UPPER : new char[0];
    }
}
