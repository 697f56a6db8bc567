/*
 * Finds the title bar and the recycler view of the gallery activity by id under a root view and
 * stores them in its fields, then clears those fields on unbind.
 */
package com.melritec.libcomment.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

public class DefaultGalleryActivity_ViewBinding implements Unbinder {

    private DefaultGalleryActivity target;

    @UiThread
    public DefaultGalleryActivity_ViewBinding(DefaultGalleryActivity target) {
        // The window's decor view serves as the search root, so the content view must already be
        // set.
        this(target, target.getWindow()
                .getDecorView());
    }

    @UiThread
    public DefaultGalleryActivity_ViewBinding(DefaultGalleryActivity target, View source) {
        this.target = target;

        // Each lookup names its field and expected class, to describe a missing view or one of the
        // wrong type.
        target.mCustomTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'mCustomTitleBar'", CustomTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultGalleryActivity target = this.target;
        // Guards against unbinding twice: the first call nulls target, so any second call throws
        // here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so the activity is released even as its
        // views are detached.
        this.target = null;

        target.mCustomTitleBar = null;
        target.mRecyclerView = null;
    }
}
