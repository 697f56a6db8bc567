/*
 * Static typefaces that drawings read directly. Every field except mediumTypeface and bold starts
 * as the platform default. The non-final fields can be reassigned, which changes what drawings
 * read afterwards; TYPEFACE always stays the default.
 */
package com.ll.chart.compat;

import android.graphics.Typeface;

/**
 * Typefaces shared by the chart drawings.
 */
public class ChartFonts {

    public static Typeface typeface = Typeface.DEFAULT;

    public static final Typeface TYPEFACE = Typeface.DEFAULT;

    public static Typeface defaultTypeface = Typeface.DEFAULT;

    public static Typeface regular = Typeface.DEFAULT;

    public static Typeface regularTypeface = Typeface.DEFAULT;

    public static Typeface numberTypeface = Typeface.DEFAULT;

    /**
     * A bold style derived from the default family, which may differ from DEFAULT_BOLD below.
     */
    public static Typeface mediumTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);

    public static Typeface bold = Typeface.DEFAULT_BOLD;
}
