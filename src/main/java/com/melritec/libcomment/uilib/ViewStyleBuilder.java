/*
 * A chainable style interface: each setter returns the builder, and commit, which returns void,
 * ends the chain. Only setBackgroundColor is annotated to take a color resource ID, and none of
 * the other color parameters carries that annotation.
 */
package com.melritec.libcomment.uilib;

import androidx.annotation.ColorRes;

public interface ViewStyleBuilder {
    ViewStyleBuilder setFillColor(int color);

    ViewStyleBuilder setCornerRadius(float radius);

    ViewStyleBuilder setBorder(int color, float radius);

    void commit();

    ViewStyleBuilder setShadow(int color, float radius);

    ViewStyleBuilder setWidth(float width);

    ViewStyleBuilder setHeight(float height);

    ViewStyleBuilder setStroke(int color, float width);

    ViewStyleBuilder setElevation(float radius);

    ViewStyleBuilder setBackgroundColor(@ColorRes int color);

    ViewStyleBuilder setPadding(int plain, float padding);
}
