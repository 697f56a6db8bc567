/*
 * Gives typed access to the views of the full-screen capsule menu pop-up. These are the
 * FrameLayout root, the content column, its title, the close image and the CapsuleMenuView item
 * grid. Unlike the confirm dialog binding, it has no overloads taking a binding component; each
 * factory uses DataBindingUtil's default component directly.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.CapsuleMenuView;

/**
 * Data binding for R.layout.common_capsule_menu_view_fullscreen_popwindow: the dimmed full-screen
 * root, and the content below the anchor with its title, close button and item grid.
 */
public abstract class CommonCapsuleMenuViewFullscreenPopwindowBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView filterTitle;
    @NonNull
    public final CapsuleMenuView flowLayoutContainer;
    @NonNull
    public final ImageView rankFilter;
    /**
     * Filled from slot 0 of the mapped array, which is the layout's root, so this field and
     * getRoot() refer to the same FrameLayout.
     */
    @NonNull
    public final FrameLayout rootLayout;

    protected CommonCapsuleMenuViewFullscreenPopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout contentLayout, TextView filterTitle, CapsuleMenuView flowLayoutContainer, ImageView rankFilter,
            FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.filterTitle = filterTitle;
        this.flowLayoutContainer = flowLayoutContainer;
        this.rankFilter = rankFilter;
        this.rootLayout = rootLayout;
    }

    /**
     * Binds a view inflated from this layout. If that view already carries a binding, the library
     * returns the existing one.
     */
    public static CommonCapsuleMenuViewFullscreenPopwindowBinding bind(@NonNull View view) {
        return (CommonCapsuleMenuViewFullscreenPopwindowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_capsule_menu_view_fullscreen_popwindow);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller adds the
     * returned view itself.
     */
    @NonNull
    public static CommonCapsuleMenuViewFullscreenPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (CommonCapsuleMenuViewFullscreenPopwindowBinding)inflateInternal(inflater, R.layout.common_capsule_menu_view_fullscreen_popwindow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attaching, so the root's XML layout parameters are not
     * resolved until the caller adds the view.
     */
    @NonNull
    public static CommonCapsuleMenuViewFullscreenPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
