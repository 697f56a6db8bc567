/*
 * Base view whose constructors all chain into the three-argument one, which stores the context and
 * attributes and then calls the initProperty hook.
 */
package com.melritec.common.uiLib.drawableview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

public abstract class BaseCustomView extends View {

    protected Context mContext;
    protected AttributeSet mAttrs;

    public BaseCustomView(Context context) {
        this(context, null);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseCustomView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        mAttrs = attrs;
        // Runs inside the superclass constructor, before subclass field initializers, which then
        // overwrite anything initProperty set on those fields.
        initProperty();
    }

    protected void initProperty() {}


}
