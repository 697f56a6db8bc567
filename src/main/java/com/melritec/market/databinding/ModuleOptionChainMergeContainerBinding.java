/*
 * Binds a ConstraintLayout root to five required TextViews, found by the ids tv_call_title,
 * tv_call_vol_value, tv_put_title, tv_put_vol_value and tv_strategy_name. inflate builds the
 * layout module_option_chain_merge_container and forwards its root to bind. bind checks the ids in
 * that order and throws for the first one not found, so a returned binding holds five non-null
 * views.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ModuleOptionChainMergeContainerBinding implements ViewBinding{
    /**
     * Exposed through getRoot. The five TextView fields below are public final and set once by the
     * constructor.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCallTitle;

    @NonNull
    public final TextView tvCallVolValue;

    @NonNull
    public final TextView tvPutTitle;

    @NonNull
    public final TextView tvPutVolValue;

    @NonNull
    public final TextView tvStrategyName;

    private ModuleOptionChainMergeContainerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCallTitle,
            @NonNull TextView tvCallVolValue, @NonNull TextView tvPutTitle, @NonNull TextView tvPutVolValue,
            @NonNull TextView tvStrategyName) {
        this.rootView = rootView;
        this.tvCallTitle = tvCallTitle;
        this.tvCallVolValue = tvCallVolValue;
        this.tvPutTitle = tvPutTitle;
        this.tvPutVolValue = tvPutVolValue;
        this.tvStrategyName = tvStrategyName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleOptionChainMergeContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and attachToParent set to false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleOptionChainMergeContainerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating unattached returns the layout root itself, which bind needs. A true
        // attachToParent adds the root to parent afterwards and so needs a non-null parent.
        View root = inflater.inflate(R.layout.module_option_chain_merge_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleOptionChainMergeContainerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id;
        // Each failed check breaks straight out of the block, so later lookups are skipped. If
        // both tv_put_title and tv_strategy_name are absent, only tv_put_title is reported.
        missingId: {
            id = R.id.tv_call_title;
            TextView tvCallTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCallTitle == null) {
                break missingId;
            }

            id = R.id.tv_call_vol_value;
            TextView tvCallVolValue = ViewBindings.findChildViewById(rootView, id);
            if (tvCallVolValue == null) {
                break missingId;
            }

            id = R.id.tv_put_title;
            TextView tvPutTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPutTitle == null) {
                break missingId;
            }

            id = R.id.tv_put_vol_value;
            TextView tvPutVolValue = ViewBindings.findChildViewById(rootView, id);
            if (tvPutVolValue == null) {
                break missingId;
            }

            id = R.id.tv_strategy_name;
            TextView tvStrategyName = ViewBindings.findChildViewById(rootView, id);
            if (tvStrategyName == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the layout root is another
            // type.
            return new ModuleOptionChainMergeContainerBinding((ConstraintLayout) rootView, tvCallTitle, tvCallVolValue,
                    tvPutTitle, tvPutVolValue, tvStrategyName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The exception carries the resource name, not the raw integer id, which getResourceName
        // resolves from rootView's resources.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
