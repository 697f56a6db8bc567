/*
 * A skinnable RecyclerView whose layout pass catches any exception thrown by the parent's layout
 * and prints its stack trace instead of letting it propagate. All three constructors simply pass
 * their arguments to the parent.
 */
package com.melritec.wealth.mvp.widget;

import android.content.Context;
import android.util.AttributeSet;

import skin.support.recycle.SkinCompatRecyclerView;

public class FixShouldIgnoreRecyclerView extends SkinCompatRecyclerView {
    public FixShouldIgnoreRecyclerView(Context context){
        super(context);
    }

    public FixShouldIgnoreRecyclerView(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    public FixShouldIgnoreRecyclerView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        try {
            super.onLayout(changed,l,t,r,b);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
