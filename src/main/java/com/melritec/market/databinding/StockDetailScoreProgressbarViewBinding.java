/*
 * A typed holder for the score progress-bar layout. Fourteen final references cover the notice
 * icon, two guidelines, the progress bar, six text views for score and values, the balance and
 * growth text views and two plain views. The protected constructor sets each one once. Static
 * factories inflate R.layout.stock_detail_score_progressbar_view or bind an existing view; the
 * short overloads add DataBindingUtil's default component and delegate to the deprecated forms.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class StockDetailScoreProgressbarViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imgNotice;

    /**
     * ConstraintLayout guidelines only position other views and are not drawn; they are held here
     * like the other references.
     */
    @NonNull
    public final Guideline line1;

    @NonNull
    public final Guideline line2;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView tvBalance;

    @NonNull
    public final TextView tvGrowth;

    @NonNull
    public final TextView tvScore;

    @NonNull
    public final TextView tvScoreTitle;

    @NonNull
    public final TextView tvValue;

    @NonNull
    public final TextView tvValue1;

    @NonNull
    public final TextView tvValue2;

    @NonNull
    public final TextView tvValue3;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    protected StockDetailScoreProgressbarViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView imgNotice, Guideline line1, Guideline line2, ProgressBar progressBar, TextView tvBalance,
            TextView tvGrowth, TextView tvScore, TextView tvScoreTitle, TextView tvValue, TextView tvValue1,
            TextView tvValue2, TextView tvValue3, View v1, View v2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNotice = imgNotice;
        this.line1 = line1;
        this.line2 = line2;
        this.progressBar = progressBar;
        this.tvBalance = tvBalance;
        this.tvGrowth = tvGrowth;
        this.tvScore = tvScore;
        this.tvScoreTitle = tvScoreTitle;
        this.tvValue = tvValue;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.v1 = v1;
        this.v2 = v2;
    }

    @NonNull
    public static StockDetailScoreProgressbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with DataBindingUtil's default component; the parent and attach flag pass
        // through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static StockDetailScoreProgressbarViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static StockDetailScoreProgressbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false yields a detached root whose XML layout parameters
        // are not applied.
        return ViewDataBinding.<StockDetailScoreProgressbarViewBinding>inflateInternal(inflater, R.layout.stock_detail_score_progressbar_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static StockDetailScoreProgressbarViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a parent and attachToRoot false, the parent only supplies layout parameters; with
        // true, the root is added to it.
        return ViewDataBinding.<StockDetailScoreProgressbarViewBinding>inflateInternal(inflater, R.layout.stock_detail_score_progressbar_view, root,
                attachToRoot, component);
    }

    public static StockDetailScoreProgressbarViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StockDetailScoreProgressbarViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the base lookup for this layout id to this type.
        return (StockDetailScoreProgressbarViewBinding)bind(component, view, R.layout.stock_detail_score_progressbar_view);
    }
}
