/*
 * Caps EditText input by plain char count and keeps a lone space from being typed at or next to
 * either end of the text. filter checks the space rules first, then counts what the field would
 * hold once source replaces the dest range. It then accepts, rejects or shortens the source with
 * truncate. Counts are UTF-16 chars, so a supplementary character counts as two.
 */
package com.melritec.account.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * 限制输入的字符
 */
public class CharCountInputFilter implements InputFilter {

    private final int maxLength;

    Pattern allowedPattern = Pattern.compile("[^a-zA-Z0-9\\u4E00-\\u9FA5_]"); // 匹配英文、数字、下划线和中文以外的字符

    public CharCountInputFilter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * 计算输入字符个数,每个字符计为一
     *
     * @param cs charSequence
     * @return 字符长度
     */
    private int getCharCount(CharSequence cs) {
        if (cs == null) {
            return 0;
        } else {
            int byteLength = 0;
            for (int i = 0; i < cs.length(); ++i) {
                ++byteLength;
            }
            return byteLength;
        }
    }

    /** 按char字符长度，返回文字截取的最大长度 */
    private CharSequence truncate(CharSequence cs, int targetCharCount) {
        int byteLength = 0;
        int charCount = 0;
        for (int i = 0; i < cs.length(); i++) {
            charCount++;
            byteLength++;
            if (targetCharCount <= charCount) {
                // 截取最大长度的文本
                return cs.subSequence(0, byteLength);
            }
        }
        return cs; // 未超过，返回原字符序列
    }

    /**
     * CharSequence 源要插入的字符序列
     * start  开始位置
     * end   结束位置
     * Spanded dest  被插入的文本
     * dstart 欲替换结果串中的起始位置
     * dend    欲替换结果食中的结束位置
     * 即是：替换串中，除去了整个字符序列中的(dstart- dend)部分
     */
    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (TextUtils.isEmpty(source)) {
            return null;
        }
        int sourceCharCount = getCharCount(source);
        String destString = dest.toString();
        String sourceString = source.toString();
        // Only a source that is exactly one space is checked; with dest "abc", dstart 0, 1, 2 and
        // 3 are all refused, so a text this short takes no space anywhere.
        if (" ".equals(sourceString) && (dstart == 0 || dstart == 1)) {
            //不能输入空格
            return "";
        }
        if (" ".equals(sourceString) && (dstart == destString.length() || dstart == destString.length() - 1)) {
            return "";
        }

        int dstByteCount = 0;
        if (dest.length() != 0) {//说明现在dest字串中已经有，但并未被替换
            // Uses the width of the replaced range rather than its contents, which gives the same
            // count since every char counts 1.
            dstByteCount = getCharCount(dest) - (dend - dstart);
        }
        //字串已经计算了,得到现在文本的总数
        //如果现在已经大于最大输入数则返回
        if (dstByteCount >= maxLength) {
            return "";
        }
        int replaceLen = sourceCharCount + dstByteCount;
        if (dest.length() != 0) {
            if (replaceLen > maxLength) {
                return truncate(source, maxLength - dstByteCount);
            } else {
                return null;
            }
        } else {
            if (replaceLen <= maxLength) {
                return null;
            } else {
                return truncate(source, maxLength);
            }
        }
    }
}
