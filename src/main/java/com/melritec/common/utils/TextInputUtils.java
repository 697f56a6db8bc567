/*
 * Static helpers for Android text fields: touch hit-testing against a focused field, turning off
 * long-press selection, focus and cursor handling, and factories for TextWatchers and InputFilters
 * that group digits, format phone numbers, strip spaces or CJK ideographs, and limit input by
 * regex, display width or numeric range. Phone formatting goes from a region or dialing code to a
 * two-letter country key, then to an array of group sizes that is passed to DelimitedTextWatcher
 * with a space separator. The digit-spacing watcher reads the static maxDigits, limitEnabled and
 * formatListener on every change, so setSpacingConfig and setFormatListener affect every field
 * that uses it at once. Width counting gives each char a width of 1 or 2 from its encoded byte
 * count, and both getStringWidth and LengthInputFilter rely on it.
 */
package com.melritec.common.utils;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ReplacementSpan;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.common.global.constant.AreaCodeHelper;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.manager.NetworkStateManager;
import com.melritec.core.uitls.KeyboardUtils;

import java.lang.reflect.Field;
import java.util.regex.Pattern;

import appcontext.AppContextHolder;
import global.longbridge.libpierui.utils.ScreenUtils;

public class TextInputUtils {
    public static int maxDigits = 16; // 间隔输入框允许的最大数字位数
    public static boolean limitEnabled = true;    //限制启用状态
    /**
     * There is only one listener for the whole process; setFormatListener replaces it, and every
     * field using addSpacedDigitsWatcher reports to it.
     */
    public static FormatListener formatListener;
    /**
     * These type constants are the keys that the deprecated getPhoneFormatByType uses to choose a
     * group-size array.
     */
    public static final int TYPE_NONE = 0;
    public static final int TYPE_FORMAT_1 = 1;
    public static final int TYPE_FORMAT_2 = 2;
    public static final int TYPE_FORMAT_3 = 3;
    private static final byte ASCII_WIDTH = 1;//ASCII字符的宽度
    private static final byte UPC_WIDTH = 2;//一个中文字符的宽度 Unicode

    /**
     * 判断点击的区域是否在获取焦点的可见输入框之外
     *
     * @return true or false;
     */
    public static boolean isTouchOutsideFocused(EditText editText, MotionEvent ev) {
        // A null field, a hidden field or a field without focus all return false, so callers only
        // get true when a visible focused field exists and the touch lands off it.
        if (editText != null) {
            if (editText.getVisibility() == View.VISIBLE && editText.isFocused()) {
                return !isEventInView(editText, ev);
            } else {
                return false;
            }
        }
        return false;
    }

    /**
     * 获取触摸区域是否在指定的view 内
     *
     * @param view 目标view
     * @param ev   触摸事件
     * @return true or false;
     */
    public static boolean isEventInView(View view, MotionEvent ev) {
        // getLocationOnScreen gives the view's top-left corner in screen coordinates, which
        // matches MotionEvent raw coordinates, so the test works whatever the parent layout is.
        int[] location = {0, 0};
        view.getLocationOnScreen(location);
        int x = location[0];
        int y = location[1];
        int endX = x + view.getWidth();
        int endY = y + view.getHeight();
        // The comparisons are strict, so a touch exactly on an edge pixel counts as outside. For
        // example, a view at x=100 with width 50 accepts a rawX of 101 to 149.
        return ev.getRawX() > x && ev.getRawX() < endX && ev.getRawY() > y && ev.getRawY() < endY;
    }

    /**
     * 获取字符长度
     *
     * @return 字符串长度
     */
    static int getCharWidth(char c) {
        int length = 0;
        // Delegates to getCharLength, so both names give the same 1-or-2 width.
        length = getCharLength(c);
        return length;
    }

    /**
     * 关闭长按粘贴的菜单
     *
     * @param editText
     */
    public static void disableLongClickAndSelection(EditText editText) {
        if (editText != null) {
            try {
                // Returning true consumes the long press, so the default handler that starts text
                // selection and the paste popup never runs.
                editText.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        return true;
                    }
                });
                editText.setLongClickable(false);
                editText.setTextIsSelectable(false);
                // Every callback returns false, so onCreateActionMode refuses to create the action
                // mode and the copy/paste toolbar cannot appear even if selection starts another
                // way.
                editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
                    @Override
                    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                        return false;
                    }

                    @Override
                    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                        return false;
                    }

                    @Override
                    public void onDestroyActionMode(ActionMode mode) {

                    }
                });
            } catch (Exception e) {
                // Any exception during setup is printed and ignored, which leaves whichever
                // listeners were already set in place.
                e.printStackTrace();
            }
        }
    }

    // 每4位数字插入间隔
    public static void addSpacedDigitsWatcher(EditText editText) {
        // This watcher does not insert real spaces. It re-sets the text with spans that widen
        // every fourth character, so getText() still returns the raw characters.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text is left alone, so deleting everything does not reformat or call the
                // listener.
                if (s == null || s.length() == 0) return;

                String raw = s.toString();
                // 限制数字位数（不含空格）
                boolean oversize = false;
                // The whole raw text length is compared with maxDigits. Since the spans add no
                // characters, length here equals the number of typed characters, e.g. 17
                // characters with maxDigits 16 sets oversize.
                if (limitEnabled) {
                    String digitsOnly = raw;
                    if (digitsOnly.length() > maxDigits) {
                        oversize = true;
                    }
                }
                SpannableString spannable = spaceEvery4Chars(raw);

                // The cursor is placed after the inserted run (start+count) and clamped to the new
                // length below, because clear() and append() would otherwise move it to the end.
                int cursor = start + count;
                // The watcher detaches itself before clear() and append(); otherwise those edits
                // would call onTextChanged again and loop without end.
                editText.removeTextChangedListener(this);
                editText.getText().clear();
                editText.append(spannable);
                if (!TextUtils.isEmpty(editText.getText().toString())) {
                    editText.setSelection(Math.min(cursor, editText.getText().toString().length()));
                }
                editText.addTextChangedListener(this);
                // The listener is told on every change whether the input is over the limit.
                if (formatListener != null) {
                    formatListener.onFormatChanged(oversize);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 添加格式化
     *
     * @param formatType
     * @param etText
     */
    public static void addPhoneFormatWatcher(int formatType, EditText etText) {
        // The group sizes come from the deprecated type mapping, so TYPE_NONE gives 3-4-4 and
        // TYPE_FORMAT_1 gives 4-7.
        DelimitedTextWatcher watcher = new DelimitedTextWatcher(etText);
        watcher.setSeparator(' ');
        watcher.setGroupSizes(getPhoneFormatByType(formatType));
        etText.addTextChangedListener(watcher);
    }

    /**
     * 添加格式化
     *
     * @param etText
     */
    public static DelimitedTextWatcher addDefaultPhoneWatcher(EditText etText) {
        // Returns null for a null field, so callers that keep the watcher must check for null.
        if (etText == null) return null;

        DelimitedTextWatcher watcher = new DelimitedTextWatcher(etText);
        watcher.setSeparator(' ');
        // The network region is used first and the remote config key only when the region is
        // empty. The result is looked up as a two-letter country key, and any unknown value falls
        // back to the 3-4-4 default.
        String code = NetworkStateManager.getInstance().getRegion();
        if (TextUtils.isEmpty(code)) {
            code = ConfigManager.getInstance().getStringValue("fallback_mobile_area_code");
        }
        // The returned watcher lets callers keep a handle on the one attached here, for example to
        // remove it later.
        watcher.setGroupSizes(getPhoneFormatByCountry(code));
        etText.addTextChangedListener(watcher);
        return watcher;
    }

    /**
     * 添加手机格式化watcher
     *
     * @param etText
     * @param regionCode
     */
    public static void addPhoneWatcher(EditText etText, String regionCode) {
        if (etText == null) return;

        DelimitedTextWatcher watcher = new DelimitedTextWatcher(etText);
        watcher.setSeparator(' ');
        // regionCode is a dialing code, with or without "+". It goes through getPhoneFormatByCode,
        // unlike addDefaultPhoneWatcher, which takes a country key.
        watcher.setGroupSizes(getPhoneFormatByCode(regionCode));
        etText.addTextChangedListener(watcher);
    }

    public static String formatPhoneNumber(String number, String regionCode) {
        // Empty or null input returns an empty string without calling the formatter.
        if (TextUtils.isEmpty(number)) return "";

        // Uses the same group sizes and space separator as addPhoneWatcher, so a formatted static
        // value matches what that watcher shows while typing.
        return DelimitedTextWatcher.formatString(number, getPhoneFormatByCode(regionCode), ' ');
    }

    // 每4位数字后添加空格
    public static SpannableString spaceEvery4Chars(String s) {
        if (TextUtils.isEmpty(s)) {
            return new SpannableString("");
        }
        // The gap is 8dp converted to pixels with the application context, so it scales with
        // screen density.
        int paddingPx = ScreenUtils.dp2px(AppContextHolder.getContext(), 8f);
        SpannableString ss = new SpannableString(s);
        // Integer division gives one span per full block of four. For example, "1234567890"
        // (length 10) gets 2 spans, on indexes 3 and 7, and the last two characters get no gap.
        int space4x = s.length() / 4;
        for (int i = 0; i < space4x; i++) {
            // A new span instance is created for each position, because one span object can be
            // attached only once to a Spannable.
            ReplacementSpan addSpacedSpan = new ReplacementSpan() {
                @Override
                public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
                    paint.setAntiAlias(true);
                    // draw paints the covered character unchanged. The gap comes only from getSize
                    // reporting extra width, which pushes the following text to the right.
                    canvas.drawText(text, start, end, x, y, paint);
                }

                @Override
                public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
                    // The reported width is the glyph width plus paddingPx. If the length is a
                    // multiple of four, the last character also gets a trailing gap.
                    return (int) (paint.measureText(text, start, end) + paddingPx);
                }
            };
            int index = (i + 1) * 4;
            // Each span covers only the fourth character of its block, [index-1, index). For i=0
            // that is [3,4), the fourth character.
            ss.setSpan(addSpacedSpan, index - 1, index, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ss;
    }


    /**
     * On Android the default charset is UTF-8, so characters from U+0800 up, CJK ideographs
     * included, encode to 3 bytes and get width 2. ASCII (1 byte) and characters up to U+07FF (2
     * bytes) get width 1.
     */
    private static int getCharLength(char CharSequence) {
        //利用ASCLL的长度宽度来判断
        if (String.valueOf(CharSequence).getBytes().length > 2)
            return UPC_WIDTH;
        return ASCII_WIDTH;
    }

    /**
     * 获取整个文本的长度
     *
     * @param text 输入文本
     * @return
     */
    public static int getStringWidth(String text) {
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        // Widths are summed per UTF-16 char. For example, "a中b" gives 1+2+1 = 4, and an empty or
        // null string gives 0.
        char[] chars = text.toCharArray();
        int width = 0;
        for (char c : chars) {
            width += getCharLength(c);
        }
        return width;
    }

    /**
     * 创建字母数字过滤器 过滤非英文字符
     */
    public static InputFilter createAlphanumericFilter() {
        // The pattern matches any single character that is not an ASCII letter or digit, so
        // createRegexFilter rejects any chunk that contains one.
        return createRegexFilter("[^a-zA-Z0-9]");
    }

    public static TextWatcher createChineseCharFilter() {
        return new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Deleting from the Editable inside afterTextChanged starts the watcher chain
                // again, and the later pass finds and deletes any ideograph left over.
                if (s.length() > 0) {
                    for (int i = 0; i < s.length(); i++) {
                        char c = s.charAt(i);
                        // This range is the CJK Unified Ideographs block. Chinese punctuation and
                        // full-width symbols lie outside it and are kept.
                        if (c >= '\u4e00' && c <= '\u9fff') {
                            s.delete(i, i + 1);
                        }

                    }
                }
            }
        };
    }

    /**
     * 根据正则表达式自定义input filter
     */
    public static InputFilter createRegexFilter(String regex) {
        return new InputFilter() {
            // The pattern is compiled once per filter instance, not on every keystroke.
            private final Pattern pattern = Pattern.compile(regex);

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // find() searches the whole inserted chunk, so a single matching character rejects
                // the entire chunk. For example, with the alphanumeric filter, pasting "ab-c"
                // inserts nothing, not "abc".
                if (!pattern.matcher(source).find()) {
                    return null; // 允许输入
                } else {
                    // An empty string replaces the insertion with nothing. null keeps the source
                    // as typed.
                    return ""; // 阻止输入
                }
            }
        };
    }

    /**
     * 根据区号获取手机号格式化参数
     *
     * @param regionCode
     * @return
     */
    public static int[] getPhoneFormatByCode(String regionCode) {
        //存在没有+情况
        if (!TextUtils.isEmpty(regionCode) && !regionCode.startsWith("+")) {
            // A code without "+" is prefixed so that "852" and "+852" select the same case. Null
            // becomes "" in the switch below, which lands in the default case.
            regionCode = "+" + regionCode;
        }
        switch (regionCode == null ? "" : regionCode) {
            case "+852":
                return getPhoneFormatByCountry("HK");
            case "+853":
                return getPhoneFormatByCountry("MO");
            case "+65":
                return getPhoneFormatByCountry("SG");
            case "+60":
                return getPhoneFormatByCountry("MY");
            case "+64":
                return getPhoneFormatByCountry("NZ");
            case "+81":
                return getPhoneFormatByCountry("JP");
            case "+95":
                return getPhoneFormatByCountry("MM");
            case "+886":
                return getPhoneFormatByCountry("TW");
            case "+1":
                return getPhoneFormatByCountry("US");
            case "+62":
                return getPhoneFormatByCountry("ID");
            case "+61":
                return getPhoneFormatByCountry("AU");
            case "+66":
                return getPhoneFormatByCountry("TH");
            case "+7":
                return getPhoneFormatByCountry("RU");
            case "+63":
                return getPhoneFormatByCountry("PH");
            case "+33":
                return getPhoneFormatByCountry("FR");
            case "+82":
                return getPhoneFormatByCountry("KR");
            case "+39":
                return getPhoneFormatByCountry("IT");
            case "+91":
                return getPhoneFormatByCountry("IN");
            case "+856":
                return getPhoneFormatByCountry("LA");
            case "+34":
                return getPhoneFormatByCountry("ES");
            case "+971":
                return getPhoneFormatByCountry("AE");
            case "+353":
                return getPhoneFormatByCountry("IE");
            case "+46":
                return getPhoneFormatByCountry("SE");
            case "+234":
                return getPhoneFormatByCountry("NG");
            case "+84":
                return getPhoneFormatByCountry("VN");
            case "+49":
                return getPhoneFormatByCountry("DE");
            case "+31":
                return getPhoneFormatByCountry("NL");
            case "+44":
                return getPhoneFormatByCountry("GB");
            case "+855":
                return getPhoneFormatByCountry("KH");
            case "+86":
            // "+86", null, empty and every unlisted code fall through to the Chinese mainland
            // 3-4-4 grouping.
            default:
                return getPhoneFormatByCountry("CN");
        }

    }

    public static String getDefaultAreaCode() {
        // Uses the same region-then-config fallback as addDefaultPhoneWatcher, so the default
        // dialing code and the default grouping come from the same country key.
        String code = NetworkStateManager.getInstance().getRegion();
        if (TextUtils.isEmpty(code)) {
            code = ConfigManager.getInstance().getStringValue("fallback_mobile_area_code");
        }
        // The result is digits only, without "+", e.g. "852" for "HK".
        return getCountryCallingCode(code);
    }

    public static String getCountryCallingCode(String countryCode) {
        // The AreaCodeHelper lookup takes priority, and the switch below is used only when it
        // returns an empty value.
        String number = AreaCodeHelper.getDialCode(countryCode);
        if (!TextUtils.isEmpty(number)) {
            return number;
        }
        switch (countryCode) {
            case "HK":
                return "852";
            case "MO":
                return "853";
            case "SG":
                return "65";
            case "MY":
                return "60";
            case "NZ":
                return "64";
            case "JP":
                return "81";
            case "MM":
                return "95";
            case "TW":
                return "886";
            case "US":
                return "1";
            case "ID":
                return "62";
            case "AU":
                return "61";
            case "TH":
                return "66";
            case "RU":
                return "7";
            case "PH":
                return "63";
            case "FR":
                return "33";
            case "KR":
                return "82";
            case "IT":
                return "39";
            case "IN":
                return "91";
            case "LA":
                return "856";
            case "ES":
                return "34";
            case "AE":
                return "971";
            case "IE":
                return "353";
            case "SE":
                return "46";
            case "NG":
                return "234";
            case "VN":
                return "84";
            case "DE":
                return "49";
            case "NL":
                return "31";
            case "GB":
                return "44";
            case "KH":
                return "855";
            case "CN":
            // Unlisted country keys get "86", the same fallback country that getPhoneFormatByCode
            // uses.
            default:
                return "86";

        }
    }

    /**
     * 获取手机号分割样式
     *
     * @param countryCode 国家代码
     * @return
     */
    private static int[] getPhoneFormatByCountry(String countryCode) {
        // Each array gives the digit count of each group, left to right, and the values in an
        // array sum to 11 for every entry. Keys are two-letter codes, and unknown keys get 3-4-4.
        switch (countryCode) {
            case "CN":
                return new int[]{3, 4, 4};  // 中国大陆
            case "NZ":
                return new int[]{3, 3, 5};
            case "HK":
                return new int[]{4, 7};  // 中国香港
            case "MO":
                return new int[]{4, 7};  // 中国澳门
            case "SG":
                return new int[]{4, 7};  // 新加坡
            case "TW":
                return new int[]{2, 4, 5};  // 中国台湾
            case "GB":
                return new int[]{4, 3, 4};  // 英国
            case "US":
                return new int[]{3, 3, 5};  // 美国
            case "JP":
                return new int[]{2, 4, 4};  // 日本
            case "KR":
                return new int[]{3, 3, 5};  // 韩国
            case "MY":
                return new int[]{2, 3, 6};  // 马来西亚
            case "TH":
                return new int[]{3, 3, 5};  // 泰国
            case "PH":
                return new int[]{3, 3, 5};  // 菲律宾
            case "KH":
                return new int[]{4, 7};  // 柬埔寨
            case "LA":
                return new int[]{3, 3, 5};  // 老挝
            case "MM":
                return new int[]{2, 4, 5};  // 缅甸
            case "ID":
                return new int[]{3, 3, 5};
            case "IN":
                return new int[]{3, 3, 5};  // 印度
            case "FR":
                return new int[]{3, 3, 5};  // 法国
            case "DE":
                return new int[]{3, 4, 4};  // 德国
            case "IT":
                return new int[]{3, 3, 5};  // 意大利
            case "RU":
                return new int[]{3, 3, 5};  // 俄罗斯
            case "ES":
                return new int[]{3, 3, 5};  // 西班牙
            case "NG":
                return new int[]{3, 3, 5};  // 尼日利亚
            case "AU":
                return new int[]{3, 3, 5};  // 澳大利亚
            case "AE":
                return new int[]{3, 3, 5};  // 阿联酋
            case "NL":  // 荷兰
                return new int[]{3, 4, 4};  // 通用格式
            case "VN":  // 越南
                return new int[]{3, 4, 4};
            case "IE":
                return new int[]{3, 3, 5};  // 爱尔兰
            case "SE":
                return new int[]{3, 3, 5};  // 瑞典
            default:
                return new int[]{3, 4, 4};  // 默认格式
        }

    }


    @Deprecated
    private static int[] getPhoneFormatByType(int type) {
        switch (type) {
            case TYPE_NONE:
                return new int[]{3, 4, 4};
            case TYPE_FORMAT_1:
                return new int[]{4, 7};
            case TYPE_FORMAT_2:
                return new int[]{2, 3, 6};
            case TYPE_FORMAT_3:
                return new int[]{3, 3, 5};
            default:
                return new int[]{3, 4, 4};
        }
    }

    /**
     * 设置光标颜色
     */
    public static void setCursorDrawable(EditText editText, int cursorDrawable) {
        if (editText != null) {
            try {

                // Writes the private TextView field mCursorDrawableRes through reflection, because
                // the shown code sets the cursor drawable only this way. If the field is missing
                // or inaccessible, the exception is printed and the cursor stays unchanged.
                Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
                field.setAccessible(true);
                field.set(editText, cursorDrawable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    // 移除空格字符 (半角)
    public static void addSpaceRemover(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only half-width U+0020 spaces are detected. Full-width spaces and tabs remain.
                if (s.toString().contains(" ")) { // 半角空格
                    // Splitting on " " and joining the pieces removes every space. For example,
                    // "12 34 5" becomes "12345".
                    String[] str = s.toString().split(" ");
                    String str2 = "";
                    for (int i = 0; i < str.length; i++) {
                        str2 += str[i];
                    }
                    // setText calls this watcher again, but the new text has no spaces, so the
                    // check above is false and the second pass does nothing.
                    editText.setText(str2);
                    // The cursor goes to where the edit started, which puts it back near the
                    // removed space without passing the shortened text.
                    editText.setSelection(start);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 移除输入中的中文字符
     *
     * @param editText
     */
    public static void addChineseRemover(EditText editText) {
        // Each call attaches a new watcher instance, so calling it twice on one field runs the
        // removal twice per edit.
        editText.addTextChangedListener(createChineseCharFilter());

    }

    /**
     * 获取焦点并升起键盘
     */
    public static void focusAndShowKeyboard(EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();

        // Focus is requested before the keyboard is shown, because the input method attaches to
        // the focused view.
        KeyboardUtils.showSoftInput(editText.getContext(), editText);
    }

    /**
     * 设置文本并将光标移到末尾
     *
     * @param editText 要操作的EditText
     * @param text     要设置的文本
     */
    public static void setTextAndMoveCursor(EditText editText, String text) {
        if (editText != null) {
            // null or empty text still clears the field, but the cursor is left where setText puts
            // it.
            editText.setText(text);
            if (!TextUtils.isEmpty(text)) {
                // The length is read back from the field, not from text, because input filters on
                // the field may have shortened or changed what was stored.
                setSafeSelection(editText, editText.getText().toString().length());
            }
        }
    }

    /**
     * 安全设置 EditText 的光标位置
     *
     * @param editText       要操作的EditText
     * @param desiredPosition 期望的光标位置
     */
    public static void setSafeSelection(EditText editText, int desiredPosition) {
        if (editText != null) {
            try {
                Editable editable = editText.getText();
                int newPosition = 0;
                if (editable != null) {
                    // A null Editable is treated as length 0, so the cursor goes to 0.
                    newPosition = editable.toString().length();
                }
                // 确保位置不超过文本长度
                newPosition = desiredPosition > newPosition ? newPosition : desiredPosition;
                editText.setSelection(newPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Limits the display width, not the char count, using getStringWidth. With maxLength 10, ten
     * ASCII letters or five CJK ideographs fit.
     */
    public static class LengthInputFilter implements InputFilter {
        private final int maxLength;
        /**
         * The listener is optional and set after construction. filter runs without it.
         */
        private ValidityListener listener;

        public LengthInputFilter(int maxLength) {
            this.maxLength = maxLength;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dStart, int dEnd) {

            if (!TextUtils.isEmpty(source)) {
                if (listener != null) {
                    // The flag passed is true when the width of the whole current text plus the
                    // inserted text exceeds maxLength. It does not subtract the range being
                    // replaced, unlike the check further down.
                    listener.onValidityChanged(getStringWidth(dest.toString()) + getStringWidth(source.toString()) > maxLength);
                }
            } else {
                if (listener != null) {
                    // A deletion, where source is empty, always reports false.
                    listener.onValidityChanged(false);
                }
            }
            if (TextUtils.isEmpty(source)) {
                // For a deletion the empty replacement is returned, so the deletion still happens.
                return "";
            }

            // 计算已有文本的有效长度
            int destLength = getStringWidth(dest.toString()) - getStringWidth(dest.subSequence(dStart, dEnd).toString());

            if (destLength >= maxLength) {
                return "";
            }

            // 计算最多可以插入的文本长度
            int lengthIncrease = maxLength - destLength;

            // If everything fits, the source is returned whole. Otherwise it is trimmed to the
            // remaining width. For example, with maxLength 10, destLength 4 and source "中文中文"
            // (width 8), lengthIncrease is 6 and the result is "中文中".
            if (getStringWidth(source.toString()) + destLength <= maxLength) {
                return source;
            } else {
                //不存在残字了
                return truncateToWidth(source.toString(), lengthIncrease);
            }
        }

        public void setListener(ValidityListener listener) {
            this.listener = listener;
        }

        private String truncateToWidth(String text, int width) {
            char[] chars = text.toCharArray();
            String result = "";
            int currentLength = 0;

            // Stops at the first char that does not fit, so a width-2 ideograph is never split and
            // never lets a half-width remainder through. With width 3, "中中" gives "中" and leaves 1
            // unused.
            for (char aChar : chars) {
                // 如果加上这个字符后会超过宽度限制,则停止添加
                if (getCharWidth(aChar) + currentLength > width) {
                    break;
                }
                currentLength += getCharWidth(aChar);
                result += aChar;
            }
            return result;
        }


    }

    /**
     * Allows only edits whose resulting integer is inside the range or can still grow into it by
     * typing more digits. The bounds may be given in either order.
     */
    public static class RangeInputFilter implements InputFilter {
        private int minValue;
        private int maxValue;

        public RangeInputFilter(int minValue, int maxValue) {
            this.minValue = minValue;
            this.maxValue = maxValue;
        }

        private boolean isInRange(int a, int b, int c) {
            // Order-independent inclusive check. For example, (100, 10, 50) and (10, 100, 50) both
            // return true.
            return b > a ? c >= a && c <= b : c >= b && c <= a;
        }

        // Whether typing more digits after input can still give a value in range.
        private boolean canReachRange(int input) {
            long low = Math.min(minValue, maxValue);
            long high = Math.max(minValue, maxValue);
            // For a positive input, each scale stands for appending k more digits. The range
            // covered is input*scale to input*scale+scale-1. For example, with range 100..500 and
            // input 6, scale 10 covers 60..69, which is below 100, and scale 100 starts at 600,
            // which is above 500, so the result is false. Input 2 at scale 100 covers 200..299 and
            // returns true.
            for (long scale = 10; input > 0 && input * scale <= high; scale *= 10) {
                if (input * scale + scale - 1 >= low) return true;
            }
            // Mirrors the positive case for negative input. For example, with range -500..-100 and
            // input -2, scale 100 covers -299..-200, which is inside the range, so the result is
            // true. An input of 0 skips both loops and returns false.
            for (long scale = 10; input < 0 && input * scale >= low; scale *= 10) {
                if (input * scale - scale + 1 <= high) return true;
            }
            return false;
        }

        @Override
        public CharSequence filter(CharSequence source, int start,
                                   int end, Spanned dest, int dStart, int dEnd) {

            try {
                // 尝试将已有内容和新输入拼接,并转换为整数
                int input = Integer.parseInt(dest.toString().substring(0, dStart)
                        + source.subSequence(start, end) + dest.toString().substring(dEnd));

                // 检查是否在允许范围内
                if (isInRange(minValue, maxValue, input) || canReachRange(input)) {
                    return null; // 允许输入
                }

            } catch (NumberFormatException nfe) {
                // 输入的不是数字或超出int范围
            }

            // Any non-integer result, including text that is empty after a deletion, returns "".
            // When source is empty that still lets the deletion happen, while for typed characters
            // it blocks them.
            return ""; // 禁止输入
        }

        public RangeInputFilter(String minValue, String maxValue) {
            // Both strings must parse as int, or the constructor throws NumberFormatException.
            this.minValue = Integer.parseInt(minValue);
            this.maxValue = Integer.parseInt(maxValue);
        }


    }

    public interface ValidityListener {
        /**
         * LengthInputFilter passes true when the text is over its width limit and false for
         * deletions.
         */
        void onValidityChanged(boolean valid);
    }

    public interface FormatListener {
        /**
         * addSpacedDigitsWatcher passes true when the raw text is longer than maxDigits, and only
         * while limitEnabled is set.
         */
        void onFormatChanged(Boolean isEnable);
    }

    public static void setFormatListener(FormatListener listener) {
        TextInputUtils.formatListener = listener;
    }

    /**
     * 设置数字间隔输入框的限制规则
     *
     * @param maxDigits    最大允许数字位数（不含空格）
     * @param ignoreSpaces 是否启用校验
     */
    public static void setSpacingConfig(int maxDigits, boolean ignoreSpaces) {
        // Both statics are process-wide, so the new values apply to every field that already uses
        // addSpacedDigitsWatcher on its next change. The second argument sets limitEnabled.
        TextInputUtils.maxDigits = maxDigits;
        TextInputUtils.limitEnabled = ignoreSpaces;
    }


}
