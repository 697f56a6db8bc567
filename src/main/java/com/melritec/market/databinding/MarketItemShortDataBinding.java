/*
 * Wraps the market_item_short_data layout, a LinearLayout row holding ten AppCompatTextView cells
 * and one divider view, and exposes them as final fields after a single bind. bind resolves the
 * eleven children by id in a fixed order and fails fast on the first missing one, throwing a
 * NullPointerException that carries that view's resource name. inflate builds the layout and feeds
 * its root to bind. The binding keeps no other state, so callers write values straight into the
 * text fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemShortDataBinding implements ViewBinding {
    /**
     * Returned by getRoot and kept private, so the root is reached only through the ViewBinding
     * interface.
     */
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final AppCompatTextView achievementNum;

    @NonNull
    public final AppCompatTextView achievementNumHold;

    @NonNull
    public final AppCompatTextView dailyShortSell;

    @NonNull
    public final AppCompatTextView date;

    @NonNull
    public final AppCompatTextView dayCover;

    @NonNull
    public final AppCompatTextView money;

    @NonNull
    public final AppCompatTextView moneyHold;

    @NonNull
    public final AppCompatTextView num;

    @NonNull
    public final AppCompatTextView numHold;

    @NonNull
    public final AppCompatTextView proportion;

    /**
     * Typed as a plain View because bind looks it up without a narrower type, so any view class
     * used in the layout fits.
     */
    @NonNull
    public final View vLine;

    /**
     * Argument order must match the call in bind. Ten parameters share the AppCompatTextView type,
     * so swapping two of them would compile without error and silently bind the wrong cells.
     */
    private MarketItemShortDataBinding(@NonNull LinearLayout root,
                                       @NonNull AppCompatTextView achievementNum,
                                       @NonNull AppCompatTextView achievementNumHold,
                                       @NonNull AppCompatTextView dailyShortSell,
                                       @NonNull AppCompatTextView date, @NonNull AppCompatTextView dayCover,
                                       @NonNull AppCompatTextView money,
                                       @NonNull AppCompatTextView moneyHold, @NonNull AppCompatTextView num,
                                       @NonNull AppCompatTextView numHold,
                                       @NonNull AppCompatTextView proportion, @NonNull View vLine) {
        this.root = root;
        this.achievementNum = achievementNum;
        this.achievementNumHold = achievementNumHold;
        this.dailyShortSell = dailyShortSell;
        this.date = date;
        this.dayCover = dayCover;
        this.money = money;
        this.moneyHold = moneyHold;
        this.num = num;
        this.numHold = numHold;
        this.proportion = proportion;
        this.vLine = vLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketItemShortDataBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so the error path below reports the view whose lookup
        // just returned null.
        int id;
        // Each failed lookup breaks out of this block; only a full pass through all eleven lookups
        // reaches the return.
        missingId:
        {
            id = R.id.tv_achievement_num;
            AppCompatTextView achievementNum = ViewBindings.findChildViewById(rootView, id);
            if (achievementNum == null) {
                break missingId;
            }

            id = R.id.tv_achievement_num_hold;
            AppCompatTextView achievementNumHold = ViewBindings.findChildViewById(rootView, id);
            if (achievementNumHold == null) {
                break missingId;
            }

            id = R.id.tv_daily_short_sell;
            AppCompatTextView dailyShortSell = ViewBindings.findChildViewById(rootView, id);
            if (dailyShortSell == null) {
                break missingId;
            }

            id = R.id.tv_date;
            AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.tv_day_cover;
            AppCompatTextView dayCover = ViewBindings.findChildViewById(rootView, id);
            if (dayCover == null) {
                break missingId;
            }

            id = R.id.tv_money;
            AppCompatTextView money = ViewBindings.findChildViewById(rootView, id);
            if (money == null) {
                break missingId;
            }

            id = R.id.tv_money_hold;
            AppCompatTextView moneyHold = ViewBindings.findChildViewById(rootView, id);
            if (moneyHold == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
            if (num == null) {
                break missingId;
            }

            id = R.id.tv_num_hold;
            AppCompatTextView numHold = ViewBindings.findChildViewById(rootView, id);
            if (numHold == null) {
                break missingId;
            }

            id = R.id.tv_proportion;
            AppCompatTextView proportion = ViewBindings.findChildViewById(rootView, id);
            if (proportion == null) {
                break missingId;
            }

            // v_line is looked up as a generic View, which matches the type of the vLine field.
            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // Casting rootView to LinearLayout requires the layout's top-level element to be one.
            // Otherwise a ClassCastException is thrown, but only after all eleven lookups have
            // succeeded.
            return new MarketItemShortDataBinding((LinearLayout) rootView, achievementNum,
                    achievementNumHold, dailyShortSell, date, dayCover, money, moneyHold, num,
                    numHold, proportion, vLine);
        }
        // For example, if tv_money is absent, the lookups stop at money and the message ends with
        // that id's full resource name. tv_money_hold and the later ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarketItemShortDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the row gets no parent layout params until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemShortDataBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed so that inflate returns the row itself; when parent is given, it still
        // supplies layout params.
        View root = inflater.inflate(R.layout.market_item_short_data, parent, false);
        // Adding the row here, rather than through inflate, keeps the bind call below working on
        // the row root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
