/*
 * Exposes five views of item_open_mmf_questions as public non-null fields: a ConstraintLayout, an
 * arrow ImageView, answer and question TextViews, and a plain View named divider. Unlike its
 * sibling bindings it has no overloads that take a component. Each factory supplies
 * DataBindingUtil's default component itself and casts the ViewDataBinding result to this type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.item_open_mmf_questions, with the views its generated Impl fills.
 */
public abstract class ItemOpenMmfQuestionsBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutAsk;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.TextView tvAnswer;
    @NonNull
    public final android.widget.TextView tvQuestion;
    @NonNull
    public final android.view.View divider;

    /**
     * tvAnswer and tvQuestion share a type, so swapping them would still compile but point each
     * field at the other view.
     */
    protected ItemOpenMmfQuestionsBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layoutAsk, android.widget.ImageView ivArrow, android.widget.TextView tvAnswer, android.widget.TextView tvQuestion, android.view.View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutAsk = layoutAsk;
        this.ivArrow = ivArrow;
        this.tvAnswer = tvAnswer;
        this.tvQuestion = tvQuestion;
        this.divider = divider;
    }

    public static ItemOpenMmfQuestionsBinding bind(@NonNull View view) {
        // Passing this layout's id lets ViewDataBinding pick the matching binding class for the
        // view.
        return (ItemOpenMmfQuestionsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_open_mmf_questions);
    }

    @NonNull
    public static ItemOpenMmfQuestionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemOpenMmfQuestionsBinding)inflateInternal(inflater, R.layout.item_open_mmf_questions, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOpenMmfQuestionsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attachToRoot false, so the returned root is detached.
        return inflate(inflater, null, false);
    }
}
