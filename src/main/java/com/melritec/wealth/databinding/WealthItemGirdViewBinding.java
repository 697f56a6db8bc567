/*
 * Binds the wealth_item_gird_view layout, a LinearLayout root holding a WealthBlurNumberTextView
 * and an AppCompatTextView, to typed fields. inflate creates the view tree, and bind casts the
 * root and then resolves the two children in order. An instance is built only when both are found;
 * the first missing one raises a NullPointerException carrying its resource name.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

public final class WealthItemGirdViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root: bind assigns the cast rootView here without any lookup.
     */
    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final WealthBlurNumberTextView tvContent;

    @NonNull
    public final AppCompatTextView tvTitle;

    private WealthItemGirdViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
            @NonNull WealthBlurNumberTextView tvContent, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.layout = layout;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthItemGirdViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemGirdViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Detached inflation followed by an optional addView; attachToParent set to true with a
        // null parent fails at that call.
        View root = inflater.inflate(R.layout.wealth_item_gird_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthItemGirdViewBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the first missing view can be reported by name.
        int id;
        missingId: {
            // The root is cast before any lookup, so a non-LinearLayout root throws
            // ClassCastException before id is ever assigned.
            LinearLayout layout = (LinearLayout) rootView;

            id = R.id.wealth_tv_content;
            // A view with this id of a type other than WealthBlurNumberTextView fails this
            // assignment with ClassCastException instead of the missing-view message.
            WealthBlurNumberTextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.wealth_tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new WealthItemGirdViewBinding((LinearLayout) rootView, layout, tvContent, tvTitle);
        }
        // For example, if wealth_tv_content is present but wealth_tv_title is not, the message
        // ends in id/wealth_tv_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
