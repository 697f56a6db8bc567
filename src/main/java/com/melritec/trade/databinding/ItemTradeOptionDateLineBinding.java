/*
 * Binds a trade-option date line, a LinearLayout root holding three TextViews for the date, the
 * day difference and a week label. bind reuses the root as the container field and finds the three
 * texts by id. It returns the binding only when all three are found and otherwise throws with the
 * name of the first missing id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ItemTradeOptionDateLineBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    /**
     * The same object as root, because bind casts the root view itself to fill this field.
     */
    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView tvOptionDate;

    @NonNull
    public final TextView tvOptionDiffDay;

    @NonNull
    public final TextView tvWeekLabel;

    private ItemTradeOptionDateLineBinding(@NonNull LinearLayout root,
        @NonNull LinearLayout container, @NonNull TextView tvOptionDate,
        @NonNull TextView tvOptionDiffDay, @NonNull TextView tvWeekLabel) {
        this.root = root;
        this.container = container;
        this.tvOptionDate = tvOptionDate;
        this.tvOptionDiffDay = tvOptionDiffDay;
        this.tvWeekLabel = tvWeekLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemTradeOptionDateLineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTradeOptionDateLineBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and added afterwards. attachToParent true with a null
        // parent throws from addView.
        View root = inflater.inflate(R.layout.item_trade_option_date_line, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTradeOptionDateLineBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is the root itself, so it needs no lookup and can never be reported
            // missing. The cast runs before any lookup, so a non-LinearLayout root throws
            // ClassCastException first.
            LinearLayout container = (LinearLayout) rootView;

            // The order is tv_option_date, tv_option_diff_day, tv_week_label. For example, if only
            // tv_week_label is absent, the first two are found and the exception names
            // tv_week_label.
            id = R.id.tv_option_date;
            TextView tvOptionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionDate == null) {
                break missingId;
            }

            id = R.id.tv_option_diff_day;
            TextView tvOptionDiffDay = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionDiffDay == null) {
                break missingId;
            }

            id = R.id.tv_week_label;
            TextView tvWeekLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekLabel == null) {
                break missingId;
            }

            return new ItemTradeOptionDateLineBinding((LinearLayout) rootView, container,
                tvOptionDate, tvOptionDiffDay, tvWeekLabel);
        }
        // getResourceName turns the failed numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
