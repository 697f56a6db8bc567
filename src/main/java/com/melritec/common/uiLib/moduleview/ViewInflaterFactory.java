/*
 * A LayoutInflater factory that passes only tags whose name contains PositionHolderView to
 * PositionHolderView.inflate, and returns null for all others so the inflater creates those
 * itself. If the named class cannot be found, the stack trace is printed and null is returned, so
 * the inflater falls back to creating the placeholder tag itself.
 */
package com.melritec.common.uiLib.moduleview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewInflaterFactory implements LayoutInflater.Factory2 {
    private View createView(String name, AttributeSet attrs,Context context){
        // A substring match, so the short tag name and the fully qualified class name both match.
        if(!name.contains("PositionHolderView")){
            return null;
        }
        try {
            return PositionHolderView.inflate(attrs,context);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * The Factory2 and Factory entry points share createView; the parent view is not used.
     */
    @Override
    public @Nullable
    View onCreateView(@Nullable View parent, @NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
        return createView(name,attrs,context);
    }

    @Override
    public @Nullable
    View onCreateView(@NonNull String name, @NonNull Context context, @NonNull AttributeSet attrs) {
       return createView(name,attrs,context);
    }
}
