/*
 * View binding for the common_toggle_iamge_button layout, holding an image and a progress bar.
 * inflate adds the layout's views straight into the given parent and then binds the parent itself.
 * As a result, rootView is that parent and both children are looked up beneath it. bind also works
 * on any view that already contains views with those ids. A missing view ends in a
 * NullPointerException that names the first absent id.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonToggleIamgeButtonBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView imgIcon;

    @NonNull
    public final ProgressBar progressBar;

    private CommonToggleIamgeButtonBinding(@NonNull View rootView, @NonNull ImageView imgIcon,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.imgIcon = imgIcon;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonToggleIamgeButtonBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // parent is required because the inflated views are attached directly to it and it then
        // becomes the root that is searched.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // This two-argument inflate attaches to parent. Its return value is ignored because bind
        // searches parent instead.
        inflater.inflate(R.layout.common_toggle_iamge_button, parent);
        return bind(parent);
    }

    @NonNull
    public static CommonToggleIamgeButtonBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // id is set before each lookup so the code after the block can name the view that
            // failed. For example, if img_icon is found but progress_bar is missing, the message
            // reports progress_bar.
            id = R.id.img_icon;
            ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgIcon == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            return new CommonToggleIamgeButtonBinding(rootView, imgIcon, progressBar);
        }
        // getResourceName yields the full package:type/entry name of the missing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
