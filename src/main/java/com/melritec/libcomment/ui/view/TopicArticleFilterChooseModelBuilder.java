/*
 * Declares the chained builder contract for an Epoxy model of a filter chooser view: a caller
 * supplies the filter items, the selected position and two Integer callbacks for select and
 * deselect, and every method returns the builder. The lifecycle listener setters are typed to
 * TopicArticleFilterChooseEpoxyViewModel and TopicArticleFilterChooseEpoxyView.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.PopupListItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface TopicArticleFilterChooseModelBuilder {
    /**
     * Both the select and deselect callbacks are Kotlin lambdas that receive an Integer and return
     * Unit; either may be null.
     */
    TopicArticleFilterChooseModelBuilder setOnSelectedListener(@Nullable Function1<? super Integer, Unit> function1);

    TopicArticleFilterChooseModelBuilder setOnDeselectListener(@Nullable Function1<? super Integer, Unit> function1);

    /**
     * The wildcard accepts a list of any PopupListItemBean subtype, and null is allowed.
     */
    TopicArticleFilterChooseModelBuilder setFilterItems(@Nullable List<? extends PopupListItemBean> items);

    /**
     * The id overloads accept Number varargs, CharSequence keys, a key with a long, or one or two
     * longs.
     */
    TopicArticleFilterChooseModelBuilder id(@androidx.annotation.Nullable Number... numbers);

    TopicArticleFilterChooseModelBuilder setOnBindListener(OnModelBoundListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> listener);

    TopicArticleFilterChooseModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence);

    TopicArticleFilterChooseModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequences);

    TopicArticleFilterChooseModelBuilder id(@androidx.annotation.Nullable CharSequence charSequence, long l);

    TopicArticleFilterChooseModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> listener);

    TopicArticleFilterChooseModelBuilder setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> listener);

    TopicArticleFilterChooseModelBuilder setOnUnbindListener(OnModelUnboundListener<TopicArticleFilterChooseEpoxyViewModel, TopicArticleFilterChooseEpoxyView> listener);

    TopicArticleFilterChooseModelBuilder id(long l);

    TopicArticleFilterChooseModelBuilder id(long l, long l1);

    /**
     * The annotation allows a null span size callback.
     */
    TopicArticleFilterChooseModelBuilder spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * The selected position is a primitive int, so it cannot be null, and the signature accepts
     * any int value.
     */
    TopicArticleFilterChooseModelBuilder setSelectedPosition(int currentPosition);
}
