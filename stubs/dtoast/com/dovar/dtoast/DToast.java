// Stand-in for DToast (com.github.Dovar66:DToast), which no registry serves.
package com.dovar.dtoast;

import android.content.Context;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

/** A toast with a custom view, gravity and duration: DToast.make(context).setView(v).show(). */
public class DToast {
    public static final int DURATION_SHORT = 2000;

    private final Context mContext;
    private View mView;
    private int mGravity = -1;
    private int mXOffset;
    private int mYOffset;
    private int mDuration = Toast.LENGTH_SHORT;

    private DToast(Context context) {
        mContext = context;
    }

    public static DToast make(Context context) {
        return new DToast(context);
    }

    public DToast setView(View view) {
        mView = view;
        return this;
    }

    public View getView() {
        return mView;
    }

    /** Sets the text of the TextView with this id (a plain TextView when no view is set). */
    public DToast setText(int viewId, String text) {
        if (mView == null) {
            TextView textView = new TextView(mContext);
            textView.setId(viewId);
            mView = textView;
        }
        TextView textView = mView.getId() == viewId && mView instanceof TextView ? (TextView) mView : mView.findViewById(viewId);
        if (textView != null) textView.setText(text);
        return this;
    }

    public DToast setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    /** Toast.LENGTH_SHORT / LENGTH_LONG, or a time in ms (long above 2 s). */
    public DToast setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    @SuppressWarnings("deprecation")
    public void show() {
        Toast toast = new Toast(mContext.getApplicationContext() != null ? mContext.getApplicationContext() : mContext);
        if (mView != null) toast.setView(mView);
        if (mGravity != -1) toast.setGravity(mGravity, mXOffset, mYOffset);
        toast.setDuration(mDuration == Toast.LENGTH_LONG || mDuration > DURATION_SHORT ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.show();
    }
}
