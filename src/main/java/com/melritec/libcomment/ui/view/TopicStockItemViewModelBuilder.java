/*
 * Declares the fluent builder for TopicStockItemViewModel, in which each method takes one value or
 * listener and returns the same builder type so calls can be chained. It covers the four lifecycle
 * listeners, several string fields, a list of trend points, integer layout and count values, ids,
 * layout and span size. Parameter names can differ from method names, as in targetName taking
 * stockName.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint;

import java.util.List;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicStockItemViewModelBuilder {

    /**
     * The four listener methods take callbacks typed to TopicStockItemViewModel and
     * TopicStockItemView.
     */
    TopicStockItemViewModelBuilder onBind(OnModelBoundListener<TopicStockItemViewModel, TopicStockItemView> onBind);

    TopicStockItemViewModelBuilder onUnbind(OnModelUnboundListener<TopicStockItemViewModel, TopicStockItemView> onUnbind);

    TopicStockItemViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<TopicStockItemViewModel, TopicStockItemView> onVisibilityStateChanged);

    TopicStockItemViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<TopicStockItemViewModel, TopicStockItemView> onVisibilityChanged);

    TopicStockItemViewModelBuilder marginVertical(int value);

    TopicStockItemViewModelBuilder targetName(@Nullable String stockName);

    TopicStockItemViewModelBuilder lastTopicDesc(@Nullable String stockCode);

    TopicStockItemViewModelBuilder searchKey(@Nullable String stockSymbol);

    /**
     * Takes a list of TopicStockTrendMentionPoint, named mentionPoints; the annotation permits
     * null.
     */
    TopicStockItemViewModelBuilder securityTrends(@Nullable List<TopicStockTrendMentionPoint> mentionPoints);

    TopicStockItemViewModelBuilder targetId(@Nullable String markerCode);

    TopicStockItemViewModelBuilder counterId(@Nullable String priceText);

    TopicStockItemViewModelBuilder targetType(@Nullable String changeText);

    TopicStockItemViewModelBuilder marginHorizontal(int trendColor);

    /**
     * withLayout takes an int named style.
     */
    TopicStockItemViewModelBuilder withLayout(int style);

    /**
     * id and withId come in matching overloads for numbers, char sequences and longs, so a caller
     * can pass an id in whatever form it holds.
     */
    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable Number... ids);

    TopicStockItemViewModelBuilder topicCount(int defaultColor);

    TopicStockItemViewModelBuilder id(long id);

    TopicStockItemViewModelBuilder id(long id1, long id2);

    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id);

    TopicStockItemViewModelBuilder id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... key2);

    TopicStockItemViewModelBuilder layout(@LayoutRes int layoutRes);

    TopicStockItemViewModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable Number... ids);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    TopicStockItemViewModelBuilder withId(@androidx.annotation.Nullable CharSequence key, long id);

    TopicStockItemViewModelBuilder withId(long id);

    TopicStockItemViewModelBuilder withId(long id1, long id2);

    TopicStockItemViewModelBuilder withSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Takes an int named lastTopicDescLines.
     */
    TopicStockItemViewModelBuilder lastTopicDescLines(int lastTopicDescLines);
}
