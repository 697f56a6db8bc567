/*
 * Caps EditText input by a weighted length in which each char below 128 counts 1 and every other
 * char counts 2. filter measures what the field would hold once the incoming text replaces the
 * dest range. It then accepts the input unchanged, rejects it, or cuts it with truncateToBytes to
 * the units still free. getByteLength and truncateToBytes use the same weights, so their counts
 * agree.
 */
package com.melritec.account.ui;

import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;

/**
 * 长度输入限制
 */
public class ByteLengthInputFilter implements InputFilter {

    /**
     * Budget in weighted units; a value of 10 allows ten ASCII chars or five others.
     */
    private final int maxBytes;

    public ByteLengthInputFilter(int maxBytes) {
        this.maxBytes = maxBytes;
    }

    /**
     * 连续循环判断输入字符个数长度,汉字占两个字节,英文数字占一个字节
     */
    private int getByteLength(CharSequence cs) {
        if (cs == null) {
            return 0;
        } else {
            int byteLength = 0;
            for (int i = 0; i < cs.length(); ++i) {
                if (cs.charAt(i) < 128) {
                    ++byteLength;
                } else {
                    byteLength += 2;
                }
            }
            return byteLength;
        }
    }

    /**
     * Returns the longest prefix of cs whose weighted length fits maxBytes. filter only calls it
     * with a positive budget, because it returns early once no units are left.
     */
    private CharSequence truncateToBytes(CharSequence cs, int maxBytes) {
        int byteLength = 0;
        int charCount = 0;
        for (int i = 0; i < cs.length(); i++) {
            if (cs.charAt(i) < 128) {
                ++byteLength;
            } else {
                byteLength += 2;
            }
            ++charCount;
            // The char that passes the limit is dropped, and so is a high surrogate left at the end.
            // With maxBytes 3 and "a中b", "a中" (3 bytes) is returned.
            if (maxBytes <= byteLength) {
                int keep = maxBytes < byteLength ? charCount - 1 : charCount;
                if (keep > 0 && Character.isHighSurrogate(cs.charAt(keep - 1))) {
                    --keep;
                }
                return cs.subSequence(0, keep);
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
        int sourceByteCount = getByteLength(source);
        int dstByteCount = 0;
        if (dest.length() != 0) {//说明现在dest字串中已经有，但并未被替换
            // Units of the kept text only: for dest "ab中" with "中" selected (dstart 2, dend 3)
            // this is 4 - 2 = 2.
            dstByteCount = getByteLength(dest) - getByteLength(dest.subSequence(dstart, dend));
        }
        //字串已经计算了,得到现在文本的总数
        //如果现在已经大于最大输入数则返回
        if (dstByteCount >= maxBytes) {
            return "";
        }
        // Example with maxBytes 10: dest "abcd" plus source "中文中文" gives 4 + 8 = 12, so the source
        // is cut to the 6 free units, "中文中".
        int replaceLen = sourceByteCount + dstByteCount;
        if (dest.length() != 0) {
            if (replaceLen > maxBytes) {
                return truncateToBytes(source, maxBytes - dstByteCount);
            } else {
                return null;
            }
        } else {
            if (replaceLen <= maxBytes) {
                return null;
            } else {
                return truncateToBytes(source, maxBytes);
            }
        }
    }
}
