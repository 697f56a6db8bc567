/*
 * Binds the fragment_industry_stock_chose layout, whose root is a LinearLayout holding an Epoxy
 * list, another LinearLayout and cancel and sure text views. The inflate overloads create the
 * layout, optionally attach it to a parent and then call bind on the new root. bind locates the
 * four children by id below that root and constructs the binding only when all are present;
 * otherwise it throws with the name of the first absent id.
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

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;

public final class FragmentIndustryStockChoseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EpoxyRecyclerView dataList;

    @NonNull
    public final LinearLayout llStockPk;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvSure;

    private FragmentIndustryStockChoseBinding(@NonNull LinearLayout rootView,
            @NonNull EpoxyRecyclerView dataList, @NonNull LinearLayout llStockPk,
            @NonNull TextView tvCancel, @NonNull TextView tvSure) {
        this.rootView = rootView;
        this.dataList = dataList;
        this.llStockPk = llStockPk;
        this.tvCancel = tvCancel;
        this.tvSure = tvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndustryStockChoseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndustryStockChoseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root; parent, when non-null, still
        // gives it layout params, and attachToParent with a null parent fails at addView.
        View root = inflater.inflate(R.layout.fragment_industry_stock_chose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndustryStockChoseBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one breaks out with its id.
        int id;
        // Lookups run data_list, ll_stock_pk, tv_cancel, tv_sure; with only tv_sure absent, the
        // first three succeed and id is R.id.tv_sure on exit.
        missingId: {
            id = R.id.data_list;
            EpoxyRecyclerView dataList = ViewBindings.findChildViewById(rootView, id);
            if (dataList == null) {
                break missingId;
            }

            id = R.id.ll_stock_pk;
            LinearLayout llStockPk = ViewBindings.findChildViewById(rootView, id);
            if (llStockPk == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_sure;
            TextView tvSure = ViewBindings.findChildViewById(rootView, id);
            if (tvSure == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout, as the inflated root is;
            // binding another view type throws ClassCastException.
            return new FragmentIndustryStockChoseBinding((LinearLayout) rootView, dataList, llStockPk, tvCancel, tvSure);
        }
        // Resolves the failed id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
