/*
 * Inflates news_activity_warrant_course and resolves its four required child views by id into a
 * final binding object whose root is a LinearLayout. bind checks the views one at a time. At the
 * first one that is absent it leaves the labelled block and throws with that view's resource name,
 * so a binding only ever exists with every field non-null.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libnews.R;

/**
 * View binding for news_activity_warrant_course (one course category's page: the title bar, the
 * "view all" link, the category's course list and its empty view).
 */
public final class NewsActivityWarrantCourseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView viewAll;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public final DataEmptyView emptyView;

    /**
     * Private: instances come only from bind, which has already checked every view.
     */
    private NewsActivityWarrantCourseBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar,
        @NonNull TextView viewAll, @NonNull FrameLayout fragmentContainer, @NonNull DataEmptyView emptyView) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.viewAll = viewAll;
        this.fragmentContainer = fragmentContainer;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsActivityWarrantCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsActivityWarrantCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false so that bind receives the layout's own root.
        // Passing parent still lets its layout params apply.
        View root = inflater.inflate(R.layout.news_activity_warrant_course, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsActivityWarrantCourseBinding bind(@NonNull View rootView) {
        // Holds the id under check, so after a break it names the view that was missing.
        int id;
        // Any null lookup breaks out of this block. Only when all four lookups succeed does the
        // return inside it run.
        missingId: {
            id = R.id.title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }
            id = R.id.view_all;
            TextView viewAll = ViewBindings.findChildViewById(rootView, id);
            if (viewAll == null) {
                break missingId;
            }
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.empty_view;
            DataEmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }
            // The cast requires the layout's root to be a LinearLayout.
            return new NewsActivityWarrantCourseBinding((LinearLayout) rootView, titleBar, viewAll, fragmentContainer, emptyView);
        }
        // Turns the id into its full resource name for the message; if view_all were missing, the
        // name would end in id/view_all.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
