package com.melritec.market.mvp.ui.fragment.market.viewmodel;

import android.view.View;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.x0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.market.mvp.model.entity.QuoteChange;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Fluent builder for one container item of the options big-order list. Every setter returns the
 * builder for chaining.
 */
@EpoxyBuildScope
public interface OptionsBigOrderContainerItemViewModelBuilder {
    OptionsBigOrderContainerItemViewModelBuilder setTitle(@Nullable String title);

    /**
     * Takes the x0_2 listener form. This is separate from onVisibilityChanged, which takes the
     * b1_2 form.
     */
    OptionsBigOrderContainerItemViewModelBuilder setOnVisibilityChangedListener(@Nullable x0_2<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> onVisibilityChangedListener);

    /**
     * The parameter is named onTabClickListener, but it is passed in through setOnClickListener.
     */
    OptionsBigOrderContainerItemViewModelBuilder setOnClickListener(@Nullable View.OnClickListener onTabClickListener);

    /**
     * Must not be null. The parameter name buyOrderList does not limit what the list may hold; any
     * ArrayList of strings is accepted.
     */
    OptionsBigOrderContainerItemViewModelBuilder setItems(@NotNull ArrayList<String> buyOrderList);

    OptionsBigOrderContainerItemViewModelBuilder setSelected(boolean selected);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    OptionsBigOrderContainerItemViewModelBuilder onBind(com.airbnb.epoxy.u0_2<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    OptionsBigOrderContainerItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long secondaryKey);

    OptionsBigOrderContainerItemViewModelBuilder onVisibilityChanged(b1_2<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder onVisibilityStateChanged(a1_2<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder onUnbind(z0_2<OptionsBigOrderContainerItemViewModel, OptionsBigOrderContainerItemView> listener);

    OptionsBigOrderContainerItemViewModelBuilder id(long id);

    OptionsBigOrderContainerItemViewModelBuilder id(long id1, long id2);

    OptionsBigOrderContainerItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c spanSizeOverride);

    /**
     * Nullable, so callers may pass no QuoteChange.
     */
    OptionsBigOrderContainerItemViewModelBuilder setQuoteChange(@Nullable QuoteChange quoteChange);

    OptionsBigOrderContainerItemViewModelBuilder setIndex(int index);
}
