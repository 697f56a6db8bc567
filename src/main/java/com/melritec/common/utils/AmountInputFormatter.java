/*
 * Keeps amount input in an EditText well formed as the user types. The methods read the current
 * Editable, then write corrections back through setText or by deleting characters. A leading zero
 * before another digit is dropped, a leading decimal point clears the field, and the fraction is
 * capped at two digits.
 */
package com.melritec.common.utils;

import android.text.Editable;
import android.widget.EditText;

public class AmountInputFormatter {

    /**
     * 过滤多余的 0
     */
    public static void filterLeadingZero(EditText editText, Editable editable) {
        String temp = editable.toString();
        // 两位输入且第一个字符是 0、第二个不是小数点时，移除开头的 0
        if (temp.startsWith("0")) {
            // Only an exact two-character text is rewritten: "05" becomes "5" with the cursor at
            // 1, "0." is kept, and a pasted "012" is left alone.
            if (temp.length() == 2 && !".".equalsIgnoreCase(temp.substring(1, 2))) {
                editText.setText(temp.substring(1, 2));
                editText.setSelection(1);
            }
        }
    }

    /**
     * 小数点后最多输入 两 位
     */
    public static void filterDecimalInput(EditText priceEt, Editable editable) {

        String temp = editable.toString();
        //设置等于0时的情况
        if ("00".equalsIgnoreCase(temp)) {
            // For "00" the next block also matches, because the second character is not a dot, so
            // the text is set to "0" twice.
            priceEt.setText("0");
            priceEt.setSelection(1);
        }
        //设置 0 的默认显示
        if (temp.startsWith("0")) {
            if (temp.length() == 2 && !".".equalsIgnoreCase(temp.substring(1, 2))) {
                priceEt.setText(temp.substring(1, 2));
                priceEt.setSelection(1);
            }
        }

        String textStr = temp.trim();
        if (temp.startsWith(".")) {
            priceEt.setText("");
            return;
        }
        if (textStr.contains(".")) {
            int index = textStr.indexOf(".");
            // Counts the digits after the first dot: for "1.234", index is 1 and len is 5-1-1=3,
            // so delete(4,5) removes the single character at index 4, giving "1.23".
            int len = textStr.length() - index - 1;
            if (len > 2) {
                editable.delete(index + 3, index + 4);
            }
        }
    }
}
