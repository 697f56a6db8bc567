/*
 * Formats an EditText's content as the user types, splitting it into groups with a separator,
 * 3-4-4 with a space by default, so "12345678901" shows as "123 4567 8901". afterTextChanged
 * rebuilds the text through formatWithSeparator and isSeparatorPosition, writes it back, and moves
 * the cursor by the separator shift that countSeparatorShift finds before it. The constructor
 * attaches a LengthFilter sized to the groups plus separators. setGroupSizes and setSeparator
 * strip the current separator and set the text again so it gets reformatted. The constructor does
 * not register the watcher itself; reformatting on setText happens only once the caller adds it to
 * the same EditText.
 */
package com.melritec.common.utils;

import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.NonNull;

public class DelimitedTextWatcher implements TextWatcher {
    private EditText editText;
    /**
     * Holds the last formatted text written back; afterTextChanged compares against it to ignore
     * the callback fired by its own setText.
     */
    private final StringBuffer rawText = new StringBuffer();
    private char separator = ' ';
    //定义需要设置的空格(分割)间隔
    private int[] groupSizes = {3, 4, 4};
    /**
     * Full formatted length: the sum of the group sizes plus one separator between each pair of
     * groups, 3+4+4+2 = 13 for the default.
     */
    private int maxLength;
    /**
     * The filter instance this watcher installed, kept so later calls can find it by identity.
     */
    private InputFilter.LengthFilter lengthFilter;

    public DelimitedTextWatcher(@NonNull EditText editText) {
        this.editText = editText;
        initLengthFilter();
    }

    private void initLengthFilter() {
        maxLength = groupSizes.length - 1;
        for (int value : groupSizes) {
            maxLength += value;
        }
        InputFilter[] oldFilters = editText.getFilters();
        // On the first call lengthFilter is null, so a new filter is appended. On later calls the
        // previous filter is looked up in getFilters() by identity and a new one is put into its
        // slot, and the method returns without calling setFilters.
        if (oldFilters.length > 0 && lengthFilter != null) {
            for (int i = 0; i < oldFilters.length; i++) {
                InputFilter filter = oldFilters[i];
                if (lengthFilter == filter) {
                    lengthFilter = new InputFilter.LengthFilter(maxLength);
                    oldFilters[i] = lengthFilter;
                    return;
                }
            }
        }
        applyLengthFilter(oldFilters);
    }

    private void applyLengthFilter(InputFilter[] oldFilters) {
        // Copies the existing filters and appends the new one last, so filters set earlier on the
        // view stay in the array.
        oldFilters = oldFilters == null ? new InputFilter[0] : oldFilters;
        InputFilter[] newFilters = new InputFilter[oldFilters.length + 1];
        System.arraycopy(oldFilters, 0, newFilters, 0, oldFilters.length);
        lengthFilter = new InputFilter.LengthFilter(maxLength);
        newFilters[newFilters.length - 1] = lengthFilter;
        editText.setFilters(newFilters);
    }

    /**
     * Returns separators gained minus separators lost before the cursor, comparing index by index
     * up to the shorter text. Typing a fourth character into "123" gives origin "1234" and new
     * text "123 4" with the cursor at 4. Index 3 turns into a separator, so the shift is +1 and
     * the cursor lands at 5, after the 4.
     */
    private int countSeparatorShift(@NonNull CharSequence origin, @NonNull CharSequence newlySequence, int cursorPosition) {
        int result = 0;
        int length = origin.length() > newlySequence.length() ? newlySequence.length() : origin.length();
        for (int i = 0; i < length && i < cursorPosition; i++) {
            char a = origin.charAt(i), b = newlySequence.charAt(i);
            if (a == separator && b != separator) {
                result--;
            } else if (a != separator && b == separator) {
                result++;
            }
        }
        return result;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Stops recursion: the setText below fires this callback again with text equal to rawText,
        // and that call then does nothing.
        if (!TextUtils.equals(s, rawText)) {
            rawText.delete(0, rawText.length());
            rawText.append(formatWithSeparator(s, groupSizes, separator));
            // formatWithSeparator does not limit length, so characters beyond the grouped length
            // are dropped here.
            if (rawText.length() > maxLength) {
                rawText.delete(maxLength, rawText.length());
            }
            // The cursor is read before setText moves it, then shifted by the separator count and
            // clamped to the new text's bounds.
            int start = editText.getSelectionStart();
            int countShift = countSeparatorShift(s, rawText, start);
            if (!TextUtils.equals(s, rawText)) {
                editText.setText(rawText);
                start += countShift;
                start = start < 0 ? 0 : start > rawText.length() ? rawText.length() : start;
                editText.setSelection(start);
            }
        }
    }

    /**
     * Drops every existing separator and adds one whenever the built text reaches a group
     * boundary, unless the built length already equals the input length. With {3,4,4}, "1234"
     * becomes "123 4", while "123" stays "123". Characters after the last group are still
     * appended.
     */
    public static String formatWithSeparator(Editable s, int[] groupSizes, char separator) {
        StringBuffer formattedString = new StringBuffer();
        int textLength = s.length();
        for (int j = 0; j < textLength; j++) {
            char singleCharacter = s.charAt(j);
            if (singleCharacter != separator) {
                formattedString.append(singleCharacter);
            }
            //当文字的长度与之前的长度不相等时
            if (textLength != formattedString.length() && isSeparatorPosition(groupSizes, formattedString.length())) {
                formattedString.append(separator);
            }
        }
        return formattedString.toString();
    }

    /**
     * Same algorithm as formatWithSeparator, taking a plain String so it works without a watcher.
     */
    public static String formatString(String text, int[] groupSizes, char separator) {
        StringBuffer formattedString = new StringBuffer();
        int textLength = text.length();
        for (int j = 0; j < textLength; j++) {
            char singleCharacter = text.charAt(j);
            if (singleCharacter != separator) {
                formattedString.append(singleCharacter);
            }
            //当文字的长度与之前的长度不相等时
            if (textLength != formattedString.length() && isSeparatorPosition(groupSizes, formattedString.length())) {
                formattedString.append(separator);
            }
        }
        return formattedString.toString();
    }

    /**
     * 是否为分隔符位置
     */
    private static boolean isSeparatorPosition(int[] groupSizes, int position) {
        if (groupSizes == null) {
            return false;
        }
        // Boundaries sit at each running group total plus the number of separators already placed;
        // for {3,4,4} that is positions 3, 8 and 13.
        int index = 0, sum = 0;
        for (int i : groupSizes) {
            sum += i;
            if (position == sum + index) {
                return true;
            }
            index++;
        }
        return false;
    }

    /**
     * 获取去掉分隔符后的EditText内容
     *
     * @param editText       EditText
     * @param currentSeparator 分隔符
     */
    public static String getTextWithoutSeparator(EditText editText, char currentSeparator) {
        if (null == editText) {
            return null;
        }
        Editable str = editText.getText();
        if (null == str) {
            return null;
        }
        String rText = str.toString();
        // Removes every occurrence of the separator, including ones the user typed in the middle
        // of the text.
        return rText.replace(String.valueOf(currentSeparator), "");
    }

    /**
     * 获取分隔符
     */
    public char getSeparator() {
        return separator;
    }

    /**
     * 设置分隔符（同时重新格式化当前字符串）
     *
     * @param separator 分隔符
     */
    public void setSeparator(char separator) {
        // The old separator is stripped before the field changes, because afterTextChanged removes
        // only the current separator and would otherwise keep the old ones as content.
        String rawString = getTextWithoutSeparator(editText, this.separator);
        this.separator = separator;
        // Empty text is left as is; otherwise the reset text is reformatted and the cursor moves
        // to the end.
        if (!TextUtils.isEmpty(rawString)) {
            editText.setText(rawString);
            if (editText.getText().length() > 0) {
                editText.setSelection(editText.getText().length());
            }
        }
    }

    public void setGroupSizes(@NonNull int[] groupSizes) {
        this.groupSizes = groupSizes;
        // The limit is recomputed before the text is set again, so the truncation in
        // afterTextChanged uses the new maxLength.
        initLengthFilter();
        String rawString = getTextWithoutSeparator(editText, separator);
        if (!TextUtils.isEmpty(rawString)) {
            editText.setText(rawString);
            if (editText.getText().length() > 0) {
                editText.setSelection(editText.getText().length());
            }
        }
    }
}
