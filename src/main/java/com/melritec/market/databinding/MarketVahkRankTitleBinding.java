/*
 * View binding for the rank title row. It holds the LinearLayout root and the two header text
 * views, tvHeaderChg and tvHeaderLastDone. Both inflate forms end in bind, which looks each view
 * up by id under the root and builds the binding only when both are found. If either lookup fails,
 * bind throws a NullPointerException naming the id it was looking for.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * View binding for market_vahk_rank_title, the sortable header row of the virtual-asset ranks
 * (last price and change), included as rank_title by the fictitious-assets pages.
 */
public final class MarketVahkRankTitleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvHeaderChg;

    @NonNull
    public final TextView tvHeaderLastDone;

    /**
     * Private, so bind is the only way to create a binding, and it passes only views it has
     * already found.
     */
    private MarketVahkRankTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvHeaderChg,
            @NonNull TextView tvHeaderLastDone) {
        this.rootView = rootView;
        this.tvHeaderChg = tvHeaderChg;
        this.tvHeaderLastDone = tvHeaderLastDone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketVahkRankTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketVahkRankTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, because inflating with attachment would return the parent
        // instead of the row itself. The row is added by hand below, and bind gets the row's own
        // root.
        View root = inflater.inflate(R.layout.market_vahk_rank_title, parent, false);
        // When attachToParent is true, parent must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketVahkRankTitleBinding bind(@NonNull View rootView) {
        // id is reassigned before each lookup, so after a failure it holds the id that was
        // missing. For example, if tv_header_chg is found but tv_header_last_done is not, the
        // message names tv_header_last_done.
        int id = R.id.tv_header_chg;
        TextView tvHeaderChg = ViewBindings.findChildViewById(rootView, id);
        if (tvHeaderChg != null) {
            id = R.id.tv_header_last_done;
            TextView tvHeaderLastDone = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderLastDone != null) {
                // The cast requires the inflated root to be a LinearLayout.
                return new MarketVahkRankTitleBinding((LinearLayout) rootView, tvHeaderChg, tvHeaderLastDone);
            }
        }
        // Reached only when a lookup returned null. The resource name turns the numeric id into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
