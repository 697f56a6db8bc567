/*
 * Gives typed, non-null access to each view of the market_item_company_act_list_history layout,
 * whose root is a LinearLayout. The inflate overloads build the view tree and hand its root to
 * bind. bind looks up every required child by id, stops at the first one not found and throws an
 * exception naming it. When all are found, it passes them to the private constructor. Callers then
 * read the public final fields or call getRoot; the object holds nothing besides these view
 * references.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.android.libui.view.DividerView;
import com.melritec.market.R;

public final class MarketItemCompanyActListHistoryBinding implements ViewBinding {
    /**
     * Root of the inflated tree, kept private and reached through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivLive;

    @NonNull
    public final ImageView ivYear;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final LinearLayout llLive;

    @NonNull
    public final LinearLayout llYear;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvContentDis;

    @NonNull
    public final TextView tvDate;

    /**
     * Declared as CollapsibleTextView rather than TextView, so the layout element with id
     * tv_delay_dec must be that class or a subclass; otherwise the assignment in bind fails with
     * ClassCastException.
     */
    @NonNull
    public final CollapsibleTextView tvDelayDec;

    @NonNull
    public final TextView tvDelayTip;

    @NonNull
    public final TextView tvLiveDec;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYear;

    @NonNull
    public final View vBottomDis;

    @NonNull
    public final View vTopDis;

    /**
     * viewLine and viewLineTop are typed as DividerView, while vBottomDis, vTopDis and viewTopLine
     * are plain View, so only the first two can be used through DividerView's own type without a
     * cast.
     */
    @NonNull
    public final DividerView viewLine;

    @NonNull
    public final DividerView viewLineTop;

    @NonNull
    public final View viewTopLine;

    /**
     * Private, so instances come only from bind, which has already found every argument in the
     * same tree; the constructor itself checks nothing.
     */
    private MarketItemCompanyActListHistoryBinding(@NonNull LinearLayout rootView,
                                                   @NonNull ImageView ivLive, @NonNull ImageView ivYear,
                                                   @NonNull LinearLayout llContent, @NonNull LinearLayout llLive, @NonNull LinearLayout llYear,
                                                   @NonNull TextView tvContent, @NonNull TextView tvContentDis, @NonNull TextView tvDate,
                                                   @NonNull CollapsibleTextView tvDelayDec, @NonNull TextView tvDelayTip,
                                                   @NonNull TextView tvLiveDec, @NonNull TextView tvTime, @NonNull TextView tvTitle,
                                                   @NonNull TextView tvYear, @NonNull View vBottomDis, @NonNull View vTopDis,
                                                   @NonNull DividerView viewLine, @NonNull DividerView viewLineTop,
                                                   @NonNull View viewTopLine) {
        this.rootView = rootView;
        this.ivLive = ivLive;
        this.ivYear = ivYear;
        this.llContent = llContent;
        this.llLive = llLive;
        this.llYear = llYear;
        this.tvContent = tvContent;
        this.tvContentDis = tvContentDis;
        this.tvDate = tvDate;
        this.tvDelayDec = tvDelayDec;
        this.tvDelayTip = tvDelayTip;
        this.tvLiveDec = tvLiveDec;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvYear = tvYear;
        this.vBottomDis = vBottomDis;
        this.vTopDis = vTopDis;
        this.viewLine = viewLine;
        this.viewLineTop = viewLineTop;
        this.viewTopLine = viewTopLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no parent-specific layout
     * params and the root is left unattached for the caller to place.
     */
    @NonNull
    public static MarketItemCompanyActListHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because parent.addView is called on it
     * otherwise. Passing parent to the inflater still lets the root's layout_ attributes become
     * layout params suited to that parent even when not attaching.
     */
    @NonNull
    public static MarketItemCompanyActListHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, because LayoutInflater would otherwise return parent
        // instead of the layout root, and bind needs the root; attaching is done by hand just
        // below.
        View root = inflater.inflate(R.layout.market_item_company_act_list_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on an already inflated tree, such as a recycled item view. rootView must be a
     * LinearLayout containing every id looked up below, or this throws.
     */
    @NonNull
    public static MarketItemCompanyActListHistoryBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup in progress, so after a break it names the view
        // that was not found.
        int id;
        // Labeled block: any failed lookup breaks out to the throw after it and skips
        // construction, so reaching the return means every view was found.
        missingId: {
            // Lookups run in field order, so when several ids are missing only the first in this
            // sequence is reported; with tv_date and tv_time both absent, id is R.id.tv_date at
            // the break.
            id = R.id.iv_live;
            ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
            if (ivLive == null) {
                break missingId;
            }

            id = R.id.iv_year;
            ImageView ivYear = ViewBindings.findChildViewById(rootView, id);
            if (ivYear == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_live;
            LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
            if (llLive == null) {
                break missingId;
            }

            id = R.id.ll_year;
            LinearLayout llYear = ViewBindings.findChildViewById(rootView, id);
            if (llYear == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_content_dis;
            TextView tvContentDis = ViewBindings.findChildViewById(rootView, id);
            if (tvContentDis == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_delay_dec;
            CollapsibleTextView tvDelayDec = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayDec == null) {
                break missingId;
            }

            id = R.id.tv_delay_tip;
            TextView tvDelayTip = ViewBindings.findChildViewById(rootView, id);
            if (tvDelayTip == null) {
                break missingId;
            }

            id = R.id.tv_live_dec;
            TextView tvLiveDec = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveDec == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_year;
            TextView tvYear = ViewBindings.findChildViewById(rootView, id);
            if (tvYear == null) {
                break missingId;
            }

            id = R.id.v_bottom_dis;
            View vBottomDis = ViewBindings.findChildViewById(rootView, id);
            if (vBottomDis == null) {
                break missingId;
            }

            id = R.id.v_top_dis;
            View vTopDis = ViewBindings.findChildViewById(rootView, id);
            if (vTopDis == null) {
                break missingId;
            }

            id = R.id.view_line;
            DividerView viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line_top;
            DividerView viewLineTop = ViewBindings.findChildViewById(rootView, id);
            if (viewLineTop == null) {
                break missingId;
            }

            id = R.id.view_top_line;
            View viewTopLine = ViewBindings.findChildViewById(rootView, id);
            if (viewTopLine == null) {
                break missingId;
            }

            // The root is cast rather than looked up. Each child was already cast to its field's
            // type by the generic lookup when it was assigned.
            return new MarketItemCompanyActListHistoryBinding((LinearLayout) rootView, ivLive, ivYear,
                    llContent, llLive, llYear, tvContent, tvContentDis, tvDate, tvDelayDec, tvDelayTip,
                    tvLiveDec, tvTime, tvTitle, tvYear, vBottomDis, vTopDis, viewLine, viewLineTop,
                    viewTopLine);
        }
        // getResourceName turns the numeric id into a name of the form package:id/entry, for
        // example ending in id/tv_date, and throws Resources.NotFoundException if the id is
        // unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown unchecked, so no partially filled binding is ever returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
