/*
 * Android drawable helpers: a unit conversion through the display metrics, a two-state
 * StateListDrawable builder with optional fading, and a TypedArray string lookup with a fallback
 * attribute.
 */
package app.iconics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.TypedValue;

import androidx.annotation.StyleableRes;

public class DrawableUtils {
    public static int dpToPx(Context ctx, float dp) {
        // The cast drops the fraction instead of rounding, so 1.5 pixels becomes 1.
        return (int) TypedValue.applyDimension(1, dp, ctx.getResources().getDisplayMetrics());
    }

    public static StateListDrawable createCheckedSelector(Context context, Drawable base, Drawable checked) {
        return createCheckedSelectorWithFade(context, base, checked, true);
    }

    public static StateListDrawable createCheckedSelectorWithFade(Context context, Drawable base, Drawable checked, boolean fade) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first matching entry, and the negated value on the next entry
        // matches whenever that state is absent, so the two entries together cover every state
        // set.
        stateListDrawable.addState(new int[]{16842912}, checked);
        stateListDrawable.addState(new int[]{-16842912}, base);
        if (fade) {
            // One duration, read from a framework integer resource, serves both the fade-in and
            // the fade-out.
            int duration = context.getResources().getInteger(17694720);
            stateListDrawable.setEnterFadeDuration(duration);
            stateListDrawable.setExitFadeDuration(duration);
        }
        return stateListDrawable;
    }

    public static String getStringAttr(TypedArray typedArray, @StyleableRes int ressourceId, @StyleableRes int fallbackRessourceId) {
        if (typedArray.hasValue(ressourceId)) {
            return typedArray.getString(ressourceId);
        }
        // Reached only when the primary attribute is missing; if the fallback is missing too, the
        // result is null.
        return typedArray.getString(fallbackRessourceId);
    }
}
