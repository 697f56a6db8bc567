package span;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

/**
 * Gives every line of the text the same height, in px, placing the glyphs at the given fraction
 * of the extra space (0.5 centres them).
 */
public class RoundedSpan implements LineHeightSpan {

    private final int height;
    private final float ratio;

    public RoundedSpan(int height, float ratio) {
        this.height = height;
        this.ratio = ratio;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int lineHeight, Paint.FontMetricsInt fm) {
        int extra = height - (fm.descent - fm.ascent);
        if (extra <= 0) {
            return;
        }
        int above = Math.round(extra * ratio);
        fm.ascent -= above;
        fm.top = Math.min(fm.top, fm.ascent);
        fm.descent += extra - above;
        fm.bottom = Math.max(fm.bottom, fm.descent);
    }
}
