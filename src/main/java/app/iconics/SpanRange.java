/*
 * Mutable record of one span to set on a text: a range, flags, and one span source, which is a
 * CharacterStyle, a ParcelableSpan, or an icon key with its ITypeface.
 */
package app.iconics;

import android.text.ParcelableSpan;
import android.text.style.CharacterStyle;

import com.mikepenz.iconics.typeface.ITypeface;

public class SpanRange {
    public CharacterStyle characterStyle;
    public int end;
    public int flags;
    public String key;
    public ParcelableSpan parcelableSpan;
    /**
     * start and end are public and mutable because the parsers shift them as placeholders shrink
     * the text.
     */
    public int start;
    public ITypeface typeface;

    /**
     * Constructors that take no flags use 33. Each constructor fills only one span source and
     * leaves the others null, and applySpans relies on that to choose the span.
     */
    public SpanRange(int start, int end, String key, ITypeface typeface) {
        this.flags = 33;
        this.start = start;
        this.end = end;
        this.key = key;
        this.typeface = typeface;
    }

    public SpanRange(int start, int end, String key, ITypeface typeface, int flags) {
        this.start = start;
        this.end = end;
        this.key = key;
        this.typeface = typeface;
        this.flags = flags;
    }

    public SpanRange(int start, int end, CharacterStyle characterStyle) {
        this.flags = 33;
        this.start = start;
        this.end = end;
        this.characterStyle = characterStyle;
    }

    public SpanRange(int start, int end, CharacterStyle characterStyle, int flags) {
        this.start = start;
        this.end = end;
        this.characterStyle = characterStyle;
        this.flags = flags;
    }

    public SpanRange(int start, int end, ParcelableSpan parcelableSpan) {
        this.flags = 33;
        this.start = start;
        this.end = end;
        this.parcelableSpan = parcelableSpan;
    }

    public SpanRange(int start, int end, ParcelableSpan parcelableSpan, int flags) {
        this.start = start;
        this.end = end;
        this.parcelableSpan = parcelableSpan;
        this.flags = flags;
    }
}
