/*
 * Reads an icon-font view's layout attributes in two passes. The iconics applier builds the icon
 * drawable or drawables. A styled-attributes array of the same styleable supplies only colour
 * resource ids, which go into the caller's IconicsAttrs. The image view fills one field and the
 * text view fills its all-sides field plus four per-side fields. Only the enabled-state id of each
 * MatchInfo is set; the checked, disabled and activated ids stay 0.
 */
package iconicsattrs;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.mikepenz.iconics.IconicsDrawable;
import com.mikepenz.iconics.internal.CompoundIconsBundle;
import com.mikepenz.iconics.internal.IconicsViewsAttrsApplier;
import com.mikepenz.iconics.view.R;

/**
 * Reads the icons of an icon-font view as iconics does, and beside them the colour resources
 * (iiv_color, iiv_all_color, iiv_start_color ...) the skin re-applies.
 */
public final class IconicsAttrsReader {

    private IconicsAttrsReader() {
    }

    public static IconicsDrawable readImageViewIcon(Context context, AttributeSet attrs, IconicsAttrs iconAttrs) {
        // The array is recycled before the drawable is built, since only the colour id is taken
        // from it.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconicsImageView);
        iconAttrs.imageMatchInfo = matchInfo(a, R.styleable.IconicsImageView_iiv_color);
        a.recycle();
        return IconicsViewsAttrsApplier.getIconicsImageViewDrawable(context, attrs);
    }

    public static void readTextViewIcons(Context context, AttributeSet attrs, CompoundIconsBundle icons, IconicsAttrs iconAttrs) {
        // Iconics fills the icons first; the array opened afterwards is used only for the colour
        // ids.
        IconicsViewsAttrsApplier.readIconicsTextView(context, attrs, icons);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconicsTextView);
        iconAttrs.textMatchInfo = matchInfo(a, R.styleable.IconicsTextView_iiv_all_color);
        iconAttrs.startMatchInfo = matchInfo(a, R.styleable.IconicsTextView_iiv_start_color);
        iconAttrs.topMatchInfo = matchInfo(a, R.styleable.IconicsTextView_iiv_top_color);
        iconAttrs.endMatchInfo = matchInfo(a, R.styleable.IconicsTextView_iiv_end_color);
        iconAttrs.bottomMatchInfo = matchInfo(a, R.styleable.IconicsTextView_iiv_bottom_color);
        a.recycle();
    }

    /**
     * getResourceId returns 0 when the attribute is absent or holds a literal colour instead of a
     * resource reference, so such a colour is not recorded.
     */
    private static MatchInfo matchInfo(TypedArray a, int colorIndex) {
        MatchInfo info = new MatchInfo();
        info.statusEnabledRes = a.getResourceId(colorIndex, 0);
        return info;
    }
}
