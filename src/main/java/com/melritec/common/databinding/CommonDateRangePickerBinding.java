/*
 * View binding for a date range picker layout with a LinearLayout root holding a frame, a
 * single-choice flexbox and two date text views. inflate always inflates detached and adds the
 * root to parent itself only when asked. It then passes the root to bind, which finds the four
 * children by id in order and throws, naming the first one missing.
 */
package com.melritec.common.databinding;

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

import com.melritec.common.R;
import com.melritec.common.uiLib.SingleChoiceFlexboxLayout;

public final class CommonDateRangePickerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout datePickerFrame;

    /**
     * A single-choice flexbox from this module's uiLib package, looked up like the plain views.
     */
    @NonNull
    public final SingleChoiceFlexboxLayout singleChoiceTime;

    @NonNull
    public final TextView tvDateFrom;

    @NonNull
    public final TextView tvDateTo;

    private CommonDateRangePickerBinding(@NonNull LinearLayout rootView
            , @NonNull FrameLayout datePickerFrame
            , @NonNull SingleChoiceFlexboxLayout singleChoiceTime
            , @NonNull TextView tvDateFrom
            , @NonNull TextView tvDateTo
    ) {
        this.rootView = rootView;
        this.datePickerFrame = datePickerFrame;
        this.singleChoiceTime = singleChoiceTime;
        this.tvDateFrom = tvDateFrom;
        this.tvDateTo = tvDateTo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDateRangePickerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDateRangePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                       boolean attachToParent) {
        // parent is passed while attachment is off, so the returned view stays the picker's root;
        // parent must be non-null when attachToParent is true, or addView fails.
        View root = inflater.inflate(R.layout.common_date_range_picker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDateRangePickerBinding bind(@NonNull View rootView) {
        // id is assigned before each lookup so that after a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.fl_date_picker;
            FrameLayout datePickerFrame = ViewBindings.findChildViewById(rootView, id);
            if (datePickerFrame == null) {
                break missingId;
            }

            id = R.id.single_choice_time;
            SingleChoiceFlexboxLayout singleChoiceTime = ViewBindings.findChildViewById(rootView, id);
            if (singleChoiceTime == null) {
                break missingId;
            }

            id = R.id.tv_date_from;
            TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
            if (tvDateFrom == null) {
                break missingId;
            }

            id = R.id.tv_date_to;
            TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
            if (tvDateTo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new CommonDateRangePickerBinding((LinearLayout) rootView, datePickerFrame, singleChoiceTime
                    , tvDateFrom, tvDateTo);
        }
        // Example: if only fl_date_picker and single_choice_time exist, the third lookup breaks
        // with id equal to R.id.tv_date_from, and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
