/*
 * Static helpers for dp to px conversion, reading theme attributes, loading drawables with
 * exceptions swallowed, and testing for empty text. CommonListItemView uses dpToPx and isEmpty.
 * Every lookup goes through the given Context's Resources or Theme.
 */
package com.melritec.android.libui.item;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * ViewUtils provides helper methods for measurement and conversions.
 */
public class ViewUtils {

    public static int dpToPx(Context context, int dp) {
        // Adds 0.5 and then truncates, rounding positive values to the nearest pixel; e.g. 12dp at
        // density 2.625 gives 31.5 + 0.5 = 32.
        return (int) ((dp * getDensity(context) + 0.5));
    }

    public static int getThemeData(Context theme, int attr) {
        TypedValue value = new TypedValue();
        // With resolveRefs true, references are followed; if the attribute does not resolve, data
        // keeps its default of 0.
        theme.getTheme().resolveAttribute(attr, value, true);
        return value.data;
    }

    public static int getThemeDimensionPixelSize(Context theme, int attr) {
        TypedValue value = new TypedValue();
        theme.getTheme().resolveAttribute(attr, value, true);
        // Converts the resolved complex dimension to whole pixels with the current display
        // metrics.
        return TypedValue.complexToDimensionPixelSize(
                value.data, getDisplayMetrics2(theme));
    }

    public static Drawable getThemeDrawable(Context context, int attr) {
        // Reads the attribute through a one-entry TypedArray, which is recycled once the drawable
        // is read.
        TypedArray a = context.obtainStyledAttributes(new int[] { attr });

        Drawable drawable = getDrawableFromArray(context, a, 0);

        a.recycle();

        return drawable;
    }

    public static Drawable getDrawableFromArray(Context context,
                                                TypedArray array, int index) {
        Drawable drawable = null;
        final int resId;
        TypedValue value = array.peekValue(index);
        // Returns null when the index has no value, when the value is still an unresolved
        // attribute reference, or when its resource ID is 0.
        if (value != null && value.type != TypedValue.TYPE_ATTRIBUTE) {
            resId = value.resourceId;
            if (resId != 0) {
                drawable = getDrawableSafe(context, resId);
            }
        }

        return drawable;
    }

    public static float getDensity(Context context) {
        return getDisplayMetrics2(context).density;
    }

    public static DisplayMetrics getDisplayMetrics2(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    public static boolean isDisabled() {
        return false;
    }

    public static int getColor3(Context context, int res) {
        // Uses the Resources color lookup that takes no theme, so themed color state is not
        // applied.
        return context.getResources().getColor(res);
    }

    public static int getDimensionPixelSize2(Context context, int res) {
        return context.getResources().getDimensionPixelSize(res);
    }

    @Nullable
    public static Drawable getDrawableSafe(Context context, @DrawableRes int resId) {
        // Any exception from loading yields null; the resource name lookup and the message are
        // read but not used.
        try {
            return AppCompatResources.getDrawable(context, resId);
        } catch (Exception e) {
            try {
                context.getResources().getResourceName(resId);
            } catch (Exception ignored) {
            }
            e.getMessage();
            return null;
        }
    }

    public static boolean isEmpty(@Nullable CharSequence charSequence) {
        // True for null or zero length; whitespace-only text counts as non-empty.
        return charSequence == null || charSequence.length() == 0;
    }
}
