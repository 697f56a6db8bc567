/*
 * Binds the two views a DefaultAvatarSelectActivity uses and later releases them. The title bar
 * and the recycler view are looked up by id under a root view and assigned to the activity's
 * fields, and unbind nulls those fields again. An instance can be unbound once; a second call
 * throws.
 */
package com.melritec.account.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;

public class DefaultAvatarSelectActivity_ViewBinding implements Unbinder {
    private DefaultAvatarSelectActivity target;

    @UiThread
    public DefaultAvatarSelectActivity_ViewBinding(DefaultAvatarSelectActivity target) {
        // Uses the window's decor view as the root, so the whole activity layout is searched and
        // the content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DefaultAvatarSelectActivity_ViewBinding(DefaultAvatarSelectActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain both views.
        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DefaultAvatarSelectActivity target = this.target;
        // target is nulled before the fields are cleared, so a repeated unbind fails here instead
        // of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.customTitleBar = null;
        target.mRecyclerView = null;
    }
}
