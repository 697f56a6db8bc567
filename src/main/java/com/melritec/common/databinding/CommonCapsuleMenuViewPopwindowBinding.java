/*
 * Gives typed access to the views of the drop-down capsule menu: its title, the close image, the
 * CapsuleMenuView of items and the setting entry. There is no root field and no overload taking a
 * binding component; each factory passes DataBindingUtil's default component and lets the library
 * pick the concrete binding for R.layout.common_capsule_menu_view_popwindow.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.CapsuleMenuView;

/**
 * Data binding for R.layout.common_capsule_menu_view_popwindow: the drop-down's title, its close
 * button, the item menu and the setting entry.
 */
public abstract class CommonCapsuleMenuViewPopwindowBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterTitle;
    @NonNull
    public final CapsuleMenuView flowLayoutContainer;
    @NonNull
    public final ImageView rankFilter;
    @NonNull
    public final TextView setting;

    /**
     * The concrete binding calls this with views it has already looked up in the inflated tree, in
     * this parameter order.
     */
    protected CommonCapsuleMenuViewPopwindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView filterTitle, CapsuleMenuView flowLayoutContainer, ImageView rankFilter, TextView setting) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterTitle = filterTitle;
        this.flowLayoutContainer = flowLayoutContainer;
        this.rankFilter = rankFilter;
        this.setting = setting;
    }

    /**
     * Binds a view inflated from this layout. If that view already carries a binding, the library
     * returns the existing one.
     */
    public static CommonCapsuleMenuViewPopwindowBinding bind(@NonNull View view) {
        return (CommonCapsuleMenuViewPopwindowBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_capsule_menu_view_popwindow);
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * returned view.
     */
    @NonNull
    public static CommonCapsuleMenuViewPopwindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return (CommonCapsuleMenuViewPopwindowBinding)inflateInternal(inflater, R.layout.common_capsule_menu_view_popwindow, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters stay unresolved until the view
     * is added somewhere.
     */
    @NonNull
    public static CommonCapsuleMenuViewPopwindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
