/*
 * Rejects a whole insertion, by returning "", if any char from start to end is a surrogate, a
 * non-spacing mark or an other symbol; otherwise null keeps the input as typed.
 */
package com.melritec.account.ui;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * 过滤输入表情
 */
public class EmojiInputFilter implements InputFilter {
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        for (int index = start; index < end; index++) {
            int type = Character.getType(source.charAt(index));
            if (type == Character.SURROGATE || type == Character.NON_SPACING_MARK || type == Character.OTHER_SYMBOL) {
                return "";
            }
        }
        return null;
    }
}
