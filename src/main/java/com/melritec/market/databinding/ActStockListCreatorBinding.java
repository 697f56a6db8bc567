/*
 * Holds typed references to the views of the stock-list creator layout. Both inflate overloads
 * build the view tree and pass it to bind. bind looks up each required child by id in a fixed
 * order and, at the first one not found, throws a NullPointerException naming that id's resource.
 * The root must be a LinearLayout, and it is stored both as rootView, which getRoot returns, and
 * as bodyLayout. The private constructor sets each reference once.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ActStockListCreatorBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout bodyLayout;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final EditText etStockListDesc;

    @NonNull
    public final EditText etStockListName;

    @NonNull
    public final FrameLayout flStockListLogo;

    @NonNull
    public final RoundImageView rivStockListLogo;

    @NonNull
    public final TextView tvStockListDescCount;

    @NonNull
    public final View viewStockListLogoSplitLine;

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no argument is null.
     */
    private ActStockListCreatorBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bodyLayout,
            @NonNull CustomTitleBar customTitleBar, @NonNull EditText etStockListDesc,
            @NonNull EditText etStockListName, @NonNull FrameLayout flStockListLogo,
            @NonNull RoundImageView rivStockListLogo, @NonNull TextView tvStockListDescCount,
            @NonNull View viewStockListLogoSplitLine) {
        this.rootView = rootView;
        this.bodyLayout = bodyLayout;
        this.customTitleBar = customTitleBar;
        this.etStockListDesc = etStockListDesc;
        this.etStockListName = etStockListName;
        this.flStockListLogo = flStockListLogo;
        this.rivStockListLogo = rivStockListLogo;
        this.tvStockListDescCount = tvStockListDescCount;
        this.viewStockListLogoSplitLine = viewStockListLogoSplitLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActStockListCreatorBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActStockListCreatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params for parent
        // and leaves attaching to the addView call below. That call throws NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.act_stock_list_creator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActStockListCreatorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        missingId: {
            // The root view itself serves as bodyLayout; a root that is not a LinearLayout throws
            // ClassCastException here, before any lookup runs.
            LinearLayout bodyLayout = (LinearLayout) rootView;

            id = R.id.custom_title_bar;
            // Each lookup searches below rootView; the first null result breaks out of the block
            // with id still set to the id that failed.
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.et_stock_list_desc;
            EditText etStockListDesc = ViewBindings.findChildViewById(rootView, id);
            if (etStockListDesc == null) {
                break missingId;
            }

            id = R.id.et_stock_list_name;
            EditText etStockListName = ViewBindings.findChildViewById(rootView, id);
            if (etStockListName == null) {
                break missingId;
            }

            id = R.id.fl_stock_list_logo;
            FrameLayout flStockListLogo = ViewBindings.findChildViewById(rootView, id);
            if (flStockListLogo == null) {
                break missingId;
            }

            id = R.id.riv_stock_list_logo;
            RoundImageView rivStockListLogo = ViewBindings.findChildViewById(rootView, id);
            if (rivStockListLogo == null) {
                break missingId;
            }

            id = R.id.tv_stock_list_desc_count;
            TextView tvStockListDescCount = ViewBindings.findChildViewById(rootView, id);
            if (tvStockListDescCount == null) {
                break missingId;
            }

            id = R.id.view_stock_list_logo_split_line;
            View viewStockListLogoSplitLine = ViewBindings.findChildViewById(rootView, id);
            if (viewStockListLogoSplitLine == null) {
                break missingId;
            }

            return new ActStockListCreatorBinding((LinearLayout) rootView, bodyLayout, customTitleBar, etStockListDesc,
                    etStockListName, flStockListLogo, rivStockListLogo, tvStockListDescCount,
                    viewStockListLogoSplitLine);
        }
        // Reached only through a break. For example, if et_stock_list_name is absent, the
        // custom_title_bar and et_stock_list_desc lookups succeed, id holds
        // R.id.et_stock_list_name, and getResourceName gives its package-qualified name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
