/*
 * Result of IconTextParser.parseIcons: the rewritten text, plus the ranges to apply to it, with
 * icon ranges first and the shifted original spans after them.
 */
package app.iconics;

import android.text.SpannableStringBuilder;

import java.util.LinkedList;

public class ParsedText {
    public SpannableStringBuilder text;
    public LinkedList<SpanRange> spans;

    public ParsedText(SpannableStringBuilder text, LinkedList<SpanRange> spans) {
        this.text = text;
        this.spans = spans;
    }
}
