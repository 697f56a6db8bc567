/*
 * Binds the wealth_item_fund_record_head layout, whose ConstraintLayout root holds a single
 * TextView, to a typed field. Inflation or an existing root leads to bind, which performs one
 * lookup and either returns the binding or throws a NullPointerException naming the missing id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthItemFundRecordHeadBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRecordHeadTime;

    private WealthItemFundRecordHeadBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvRecordHeadTime) {
        this.rootView = rootView;
        this.tvRecordHeadTime = tvRecordHeadTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WealthItemFundRecordHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthItemFundRecordHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated detached and added only when attachToParent is true, which then
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.wealth_item_fund_record_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthItemFundRecordHeadBinding bind(@NonNull View rootView) {
        // id is set before each lookup so the first missing view can be reported by name.
        int id;
        missingId: {
            // The field name differs from the id: the lookup uses wealth_tv_record_head_time, so
            // the layout must declare exactly that id.
            id = R.id.wealth_tv_record_head_time;
            TextView tvRecordHeadTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordHeadTime == null) {
                break missingId;
            }

            // Casting requires a ConstraintLayout root; any other root type fails with
            // ClassCastException.
            return new WealthItemFundRecordHeadBinding((ConstraintLayout) rootView, tvRecordHeadTime);
        }
        // With only one lookup, this path always reports wealth_tv_record_head_time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
