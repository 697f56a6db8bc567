/*
 * Replaces the Flexbox layout tag with a skin-aware SkinFlexboxLayout built from the same context
 * and attributes during inflation, and returns null for any other tag.
 */
package app.skin.inflater;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import skin.support.app.SkinLayoutInflater;
import skin.support.widget.SkinFlexboxLayout;

public class SkinFlexboxInflater implements SkinLayoutInflater {

    @Override
    public View createView(Context context, String name, AttributeSet attrs) {
        // Only the exact fully qualified tag matches, so a short name or subclass tag gets null.
        if ("com.google.android.flexbox.FlexboxLayout".equals(name)) return new SkinFlexboxLayout(context, attrs);
        return null;
    }
}
