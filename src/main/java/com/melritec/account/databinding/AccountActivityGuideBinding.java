/*
 * Binds the guide screen's ConstraintLayout root and six children: a top container, back and
 * progress images, a skip button, a step text and a pager. inflate loads the layout and passes its
 * root to bind. bind resolves the children in id order and returns a binding only when all are
 * present; otherwise it throws with the name of the absent id.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.viewpager.NoScrollViewPager;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout found by R.id.ctl_top, separate from rootView, which getRoot
     * returns.
     */
    @NonNull
    public final ConstraintLayout topLayout;

    @NonNull
    public final ImageView backImage;

    @NonNull
    public final ImageView bottomProgressImage;

    @NonNull
    public final RoundButton skipButton;

    @NonNull
    public final TextView changeStepText;

    @NonNull
    public final NoScrollViewPager guidePager;

    private AccountActivityGuideBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout topLayout, @NonNull ImageView backImage,
            @NonNull ImageView bottomProgressImage, @NonNull RoundButton skipButton,
            @NonNull TextView changeStepText, @NonNull NoScrollViewPager guidePager) {
        this.rootView = rootView;
        this.topLayout = topLayout;
        this.backImage = backImage;
        this.bottomProgressImage = bottomProgressImage;
        this.skipButton = skipButton;
        this.changeStepText = changeStepText;
        this.guidePager = guidePager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is left unattached and gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the inflater returns the layout root rather than the parent.
        // The branch below then adds it, which needs a non-null parent.
        View root = inflater.inflate(R.layout.account_activity_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityGuideBinding bind(@NonNull View view) {
        int id;
        // A lookup that returns null breaks to the error path below, keeping that id in id. For
        // example, no view for R.id.vp_guide means the exception names that id, and the earlier
        // lookups' results are dropped.
        missingId: {
            id = R.id.ctl_top;
            ConstraintLayout topLayout = ViewBindings.findChildViewById(view, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView backImage = ViewBindings.findChildViewById(view, id);
            if (backImage == null) {
                break missingId;
            }

            id = R.id.iv_bottom_progress;
            ImageView bottomProgressImage = ViewBindings.findChildViewById(view, id);
            if (bottomProgressImage == null) {
                break missingId;
            }

            id = R.id.rb_skip;
            RoundButton skipButton = ViewBindings.findChildViewById(view, id);
            if (skipButton == null) {
                break missingId;
            }

            id = R.id.tv_change_step;
            TextView changeStepText = ViewBindings.findChildViewById(view, id);
            if (changeStepText == null) {
                break missingId;
            }

            id = R.id.vp_guide;
            // The declared type NoScrollViewPager is enforced on assignment. A view with this id
            // of another class throws a ClassCastException.
            NoScrollViewPager guidePager = ViewBindings.findChildViewById(view, id);
            if (guidePager == null) {
                break missingId;
            }

            // Here view must be a ConstraintLayout, since that is the type getRoot returns.
            return new AccountActivityGuideBinding((ConstraintLayout) view, topLayout, backImage,
                    bottomProgressImage, skipButton, changeStepText, guidePager);
        }
        // getResourceName converts the id left by the failing lookup into a readable name for the
        // exception message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
