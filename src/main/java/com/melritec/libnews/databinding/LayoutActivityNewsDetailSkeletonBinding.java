/*
 * Binds the skeleton layout for the news detail screen, a ConstraintLayout root with ten
 * RoundButton children. inflate and inflateWithParent create the tree and pass its root to bind,
 * which finds each of the ten by ID in a fixed sequence and stores them in final fields. Every one
 * is required: a single missing ID ends binding with an exception, so any change to the IDs in the
 * layout has to be matched here.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

/**
 * A view Binding object for the layout_activity_news_detail_skeleton.xml layout file.
 */
public final class LayoutActivityNewsDetailSkeletonBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Looked up by R.id.riv_head, first in the bind sequence; round1 to round9 follow from
     * R.id.round_1 to R.id.round_9.
     */
    @NonNull
    public final RoundButton rivHead;

    @NonNull
    public final RoundButton round1;

    @NonNull
    public final RoundButton round2;

    @NonNull
    public final RoundButton round3;

    @NonNull
    public final RoundButton round4;

    @NonNull
    public final RoundButton round5;

    @NonNull
    public final RoundButton round6;

    @NonNull
    public final RoundButton round7;

    @NonNull
    public final RoundButton round8;

    @NonNull
    public final RoundButton round9;

    /**
     * Private so instances come only from bind, which has already checked that every argument was
     * found.
     */
    private LayoutActivityNewsDetailSkeletonBinding(@NonNull ConstraintLayout root,
            @NonNull RoundButton rivHead, @NonNull RoundButton round1, @NonNull RoundButton round2,
            @NonNull RoundButton round3, @NonNull RoundButton round4, @NonNull RoundButton round5,
            @NonNull RoundButton round6, @NonNull RoundButton round7, @NonNull RoundButton round8,
            @NonNull RoundButton round9) {
        this.root = root;
        this.rivHead = rivHead;
        this.round1 = round1;
        this.round2 = round2;
        this.round3 = round3;
        this.round4 = round4;
        this.round5 = round5;
        this.round6 = round6;
        this.round7 = round7;
        this.round8 = round8;
        this.round9 = round9;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static LayoutActivityNewsDetailSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, inflate has no container from which to build the root's layout
        // parameters.
        return inflateWithParent(inflater, null, false);
    }

    @NonNull
    public static LayoutActivityNewsDetailSkeletonBinding inflateWithParent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            boolean attachToParent) {
        // false makes inflate hand back the skeleton root itself; when attachToParent is true it
        // is added to container afterwards, so container must not be null in that case.
        View root = inflater.inflate(R.layout.layout_activity_news_detail_skeleton, container, false);
        if (attachToParent) {
            container.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutActivityNewsDetailSkeletonBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up; after a break it is the first missing one, e.g.
        // R.id.round_4 if riv_head and round_1 to round_3 were found but round_4 was not.
        int id;
        missingId: {
            id = R.id.riv_head;
            RoundButton rivHead = ViewBindings.findChildViewById(rootView, id);
            if (rivHead == null) {
                break missingId;
            }

            id = R.id.round_1;
            RoundButton round1 = ViewBindings.findChildViewById(rootView, id);
            if (round1 == null) {
                break missingId;
            }

            id = R.id.round_2;
            RoundButton round2 = ViewBindings.findChildViewById(rootView, id);
            if (round2 == null) {
                break missingId;
            }

            id = R.id.round_3;
            RoundButton round3 = ViewBindings.findChildViewById(rootView, id);
            if (round3 == null) {
                break missingId;
            }

            id = R.id.round_4;
            RoundButton round4 = ViewBindings.findChildViewById(rootView, id);
            if (round4 == null) {
                break missingId;
            }

            id = R.id.round_5;
            RoundButton round5 = ViewBindings.findChildViewById(rootView, id);
            if (round5 == null) {
                break missingId;
            }

            id = R.id.round_6;
            RoundButton round6 = ViewBindings.findChildViewById(rootView, id);
            if (round6 == null) {
                break missingId;
            }

            id = R.id.round_7;
            RoundButton round7 = ViewBindings.findChildViewById(rootView, id);
            if (round7 == null) {
                break missingId;
            }

            id = R.id.round_8;
            RoundButton round8 = ViewBindings.findChildViewById(rootView, id);
            if (round8 == null) {
                break missingId;
            }

            id = R.id.round_9;
            RoundButton round9 = ViewBindings.findChildViewById(rootView, id);
            if (round9 == null) {
                break missingId;
            }

            // Reached only when all ten lookups returned non-null; the cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new LayoutActivityNewsDetailSkeletonBinding((ConstraintLayout) rootView, rivHead,
                    round1, round2, round3, round4, round5, round6, round7, round8, round9);
        }
        // getResourceName yields the full resource name of the missing ID, which is appended to
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
