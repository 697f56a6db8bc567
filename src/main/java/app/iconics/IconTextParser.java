/*
 * Turns placeholders written as an opening brace, a three-character typeface key, a name and a
 * closing brace into single icon characters and records a span range for each. parseIcons builds a
 * new builder from a Spanned, while parseIconsEditable rewrites an Editable in place. Both look up
 * the key in the typeface map, ask that typeface for the name with dashes turned into underscores,
 * and shift the text's existing spans so they still cover the same characters. applySpans then
 * sets the resulting ranges onto a text.
 */
package app.iconics;

import android.content.Context;
import android.text.Editable;
import android.text.ParcelableSpan;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import com.mikepenz.iconics.utils.IconicsTypefaceSpan;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class IconTextParser {
    public static char OPEN_BRACE = '{';
    public static char CLOSE_BRACE = '}';

    /**
     * Each range gets one main span: its CharacterStyle if set, else its ParcelableSpan, else a
     * typeface span built from its ITypeface with fixed flags 33 instead of the range's own flags.
     * Extra styles come from iconnameStyles when that map has an entry for the range key,
     * otherwise from spanStyles; predefined ranges carry a null key.
     */
    public static void applySpans(Context ctx, Spannable text, List<SpanRange> spans, List<CharacterStyle> spanStyles, HashMap<String, List<CharacterStyle>> iconnameStyles) {
        for (SpanRange spanRange : spans) {
            if (spanRange.characterStyle != null) {
                text.setSpan(spanRange.characterStyle, spanRange.start, spanRange.end, spanRange.flags);
            } else if (spanRange.parcelableSpan != null) {
                text.setSpan(spanRange.parcelableSpan, spanRange.start, spanRange.end, spanRange.flags);
            } else {
                text.setSpan(new IconicsTypefaceSpan("sans-serif", spanRange.typeface.getTypeface(ctx)), spanRange.start, spanRange.end, 33);
            }
            if (iconnameStyles == null || !iconnameStyles.containsKey(spanRange.key)) {
                if (spanStyles != null) {
                    for (CharacterStyle characterStyle : spanStyles) {
                        // A CharacterStyle object can be attached to only one region of a Spanned,
                        // so each shared style is wrapped in a new object for every range.
                        text.setSpan(CharacterStyle.wrap(characterStyle), spanRange.start, spanRange.end, spanRange.flags);
                    }
                }
            } else {
                for (CharacterStyle characterStyle2 : iconnameStyles.get(spanRange.key)) {
                    text.setSpan(CharacterStyle.wrap(characterStyle2), spanRange.start, spanRange.end, spanRange.flags);
                }
            }
        }
    }

    /**
     * Copies characters into iconChain, holding a possible placeholder in textChain from an
     * opening brace until the closing brace decides its fate; ignored counts the characters
     * removed so far, so i - ignored is the brace's position in the output. For "x{abc-def}y" with
     * a span on y at [10,11), the brace at i = 9 closes a nine-character buffer; if abc maps to a
     * typeface holding abc_def, the span drops by 8 to [2,3) in the three-character result.
     */
    public static ParsedText parseIcons(Spanned text, HashMap<String, com.mikepenz.iconics.typeface.ITypeface> mappedTypefaces) {
        LinkedList<SpanRange> spans = new LinkedList<>();
        int i = 0;
        int ignored = 0;
        LinkedList<SpanRange> predefinedSpans = new LinkedList<>();
        // Existing spans are captured before scanning, moved to match the shortened output, and
        // appended after the icon ranges.
        for (ParcelableSpan parcelable : text.getSpans(0, text.length(), ParcelableSpan.class)) {
            predefinedSpans.add(new SpanRange(text.getSpanStart(parcelable), text.getSpanEnd(parcelable), parcelable, text.getSpanFlags(parcelable)));
        }
        for (CharacterStyle characterStyle : text.getSpans(0, text.length(), CharacterStyle.class)) {
            predefinedSpans.add(new SpanRange(text.getSpanStart(characterStyle), text.getSpanEnd(characterStyle), characterStyle, text.getSpanFlags(characterStyle)));
        }
        SpannableStringBuilder iconChain = new SpannableStringBuilder();
        SpannableStringBuilder textChain = new SpannableStringBuilder();
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == OPEN_BRACE) {
                // A second opening brace gives up on the pending buffer as plain text and starts a
                // new one, so "{a{abc-def}" keeps "{a" literally.
                iconChain.append(textChain);
                textChain = new SpannableStringBuilder();
                textChain.append(c);
            } else if (c == CLOSE_BRACE) {
                textChain.append(c);
                // Buffers of five or fewer characters, braces included, cannot hold a
                // three-character key plus a name and are copied unchanged.
                if (textChain.length() > 5) {
                    SpanRange spanRange = replaceIconInBuilder(iconChain, textChain, mappedTypefaces);
                    if (spanRange != null) {
                        spans.add(spanRange);
                        for (SpanRange span : predefinedSpans) {
                            if (span.start > i - ignored) {
                                span.start -= textChain.length() - 1;
                            }
                            if (span.end > i - ignored) {
                                span.end -= textChain.length() - 1;
                            }
                        }
                        ignored += textChain.length() - 1;
                    }
                } else {
                    iconChain.append(textChain);
                }
                textChain = new SpannableStringBuilder();
            } else if (textChain.length() == 0) {
                iconChain.append(c);
            } else {
                textChain.append(c);
            }
            i++;
        }
        // Flushes an unclosed trailing placeholder as plain text.
        iconChain.append(textChain);
        spans.addAll(predefinedSpans);
        return new ParsedText(iconChain, spans);
    }

    /**
     * Rewrites text in place and returns the ranges instead of a new string. Every span is
     * stripped from the Editable after being recorded, so the caller must set the returned ranges
     * back; a failure to clear is ignored. Only the most recent opening brace counts, and a
     * closing brace with none pending is skipped.
     */
    public static LinkedList<SpanRange> parseIconsEditable(Editable text, HashMap<String, com.mikepenz.iconics.typeface.ITypeface> mappedTypefaces) {
        LinkedList<SpanRange> spans = new LinkedList<>();
        LinkedList<SpanRange> predefinedSpans = new LinkedList<>();
        for (ParcelableSpan parcelable : text.getSpans(0, text.length(), ParcelableSpan.class)) {
            predefinedSpans.add(new SpanRange(text.getSpanStart(parcelable), text.getSpanEnd(parcelable), parcelable, text.getSpanFlags(parcelable)));
        }
        for (CharacterStyle characterStyle : text.getSpans(0, text.length(), CharacterStyle.class)) {
            predefinedSpans.add(new SpanRange(text.getSpanStart(characterStyle), text.getSpanEnd(characterStyle), characterStyle, text.getSpanFlags(characterStyle)));
        }
        try {
            text.clearSpans();
        } catch (Exception e) {
        }
        int openingBrace = -1;
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c == OPEN_BRACE) {
                openingBrace = i;
            } else if (c == CLOSE_BRACE) {
                if (openingBrace > -1) {
                    SpanRange spanRange = replaceIconInEditable(text, openingBrace, i, mappedTypefaces);
                    if (spanRange != null) {
                        spans.add(spanRange);
                        // Replacing closingBrace - openingBrace + 1 characters with one removes i
                        // - openingBrace characters: spans starting after the brace shift as a
                        // whole, and spans that only end after it shrink at their end.
                        for (SpanRange span : predefinedSpans) {
                            if (span.start > i) {
                                span.start -= i - openingBrace;
                                span.end -= i - openingBrace;
                            } else if (span.end > i) {
                                span.end -= i - openingBrace;
                            }
                        }
                        // continue scanning right after the inserted icon character
                        i = openingBrace;
                    }
                }
                openingBrace = -1;
            }
        }
        spans.addAll(predefinedSpans);
        return spans;
    }

    /**
     * Needs at least five characters between the braces; for example, "{abc-def}" gives key abc
     * and name abc_def. It returns null and leaves the text unchanged when the key has no
     * typeface, when the typeface has no such icon, or when it throws IllegalArgumentException.
     */
    private static SpanRange replaceIconInEditable(Editable iconChain, int openingBrace, int closingBrace, HashMap<String, com.mikepenz.iconics.typeface.ITypeface> mappedTypefaces) {
        if (closingBrace - openingBrace >= 6) {
            String mIcon = iconChain.subSequence(openingBrace + 1, closingBrace).toString().replace("-", "_");
            String key = iconChain.subSequence(openingBrace + 1, openingBrace + 4).toString();
            try {
                com.mikepenz.iconics.typeface.ITypeface typeface = mappedTypefaces.get(key);
                if (typeface != null) {
                    com.mikepenz.iconics.typeface.IIcon icon = typeface.getIcon(mIcon);
                    if (icon != null) {
                        iconChain.replace(openingBrace, closingBrace + 1, String.valueOf(icon.getCharacter()));
                        return new SpanRange(openingBrace, openingBrace + 1, mIcon, mappedTypefaces.get(key));
                    }
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        return null;
    }

    /**
     * Always appends to chainBuilder: the icon character on success, otherwise the whole buffer
     * with its braces, so the caller must not append the buffer again. A buffer needs six or more
     * characters, braces included, leaving four inner characters for the key and the name.
     */
    private static SpanRange replaceIconInBuilder(SpannableStringBuilder chainBuilder, SpannableStringBuilder buffer, HashMap<String, com.mikepenz.iconics.typeface.ITypeface> mappedTypefaces) {
        if (buffer.length() >= 6) {
            String mIcon = buffer.subSequence(1, buffer.length() - 1).toString().replace("-", "_");
            String key = buffer.subSequence(1, 4).toString();
            try {
                com.mikepenz.iconics.typeface.ITypeface typeface = mappedTypefaces.get(key);
                if (typeface != null) {
                    com.mikepenz.iconics.typeface.IIcon icon = typeface.getIcon(mIcon);
                    if (icon != null) {
                        chainBuilder.append(icon.getCharacter());
                        return new SpanRange(chainBuilder.length() - 1, chainBuilder.length(), mIcon, mappedTypefaces.get(key));
                    }
                }
            } catch (IllegalArgumentException ignored) {
            }
        }
        // unresolved icon: keep the original text
        chainBuilder.append(buffer);
        return null;
    }
}
