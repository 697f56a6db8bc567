/*
 * View binding for a guide dialog layout with a LinearLayout root holding a skinnable arrow image,
 * a RoundButton and two text views. inflate either returns the root detached or adds it to a
 * parent, then passes it to bind. bind finds the four children by id in order and throws with the
 * resource name of the first one absent.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatImageView;

public final class CommonDialogGuideBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The arrow uses SkinCompatImageView from the skin support library, so the view under iv_arrow
     * must be of that type or a subclass.
     */
    @NonNull
    public final SkinCompatImageView ivArrow;

    @NonNull
    public final RoundButton rbViewMore;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTitle;

    private CommonDialogGuideBinding(@NonNull LinearLayout rootView
            , @NonNull SkinCompatImageView ivArrow
            , @NonNull RoundButton rbViewMore
            , @NonNull TextView tvContent
            , @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.rbViewMore = rbViewMore;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation with no parent; the caller adds the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // Inflation never attaches, so root is the guide's own root; when attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.common_dialog_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogGuideBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order decides the reported id: iv_arrow is named first if several views
            // are missing.
            id = R.id.iv_arrow;
            SkinCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.rb_view_more;
            RoundButton rbViewMore = ViewBindings.findChildViewById(rootView, id);
            if (rbViewMore == null) {
                break missingId;
            }

            // tv_content is searched only under this rootView, so another layout using the same id
            // does not affect this lookup.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; the four children are passed in constructor
            // parameter order.
            return new CommonDialogGuideBinding((LinearLayout) rootView, ivArrow, rbViewMore, tvContent
                    , tvTitle);
        }
        // Example: if rb_view_more is missing, the second lookup breaks with id equal to
        // R.id.rb_view_more, and its resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
