/*
 * Declares the chainable setters that SearchPortAiViewModel implements: each call sets one field
 * or one form of id and returns the builder for the next call. @EpoxyBuildScope marks it as a
 * build-scope type for Epoxy's builder calls.
 */
package com.melritec.search.ui.result.all.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.search.entity.SearchQuestionResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface SearchPortAiViewModelBuilder {

    SearchPortAiViewModelBuilder setKeyWord(@Nullable String keyWord);

    SearchPortAiViewModelBuilder setIds(@androidx.annotation.Nullable Number... numbers);

    /**
     * The listener stored here is called with the adapter position from handlePostBind after each
     * bind.
     */
    SearchPortAiViewModelBuilder setClickListener(OnModelBoundListener<SearchPortAiViewModel, SearchPortAiView> clickListener);

    SearchPortAiViewModelBuilder setIdText(@androidx.annotation.Nullable CharSequence key);

    /**
     * In this varargs form, the first key and any further keys together make the id.
     */
    SearchPortAiViewModelBuilder setIdTextArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... otherKeys);

    SearchPortAiViewModelBuilder setItemClickListener(@Nullable Function1<? super Integer, Unit> itemClickListener);

    SearchPortAiViewModelBuilder setIdTextAndNumber(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Despite the parameter name, this takes a visibility-state listener.
     */
    SearchPortAiViewModelBuilder setBindListener(OnModelVisibilityStateChangedListener<SearchPortAiViewModel, SearchPortAiView> onModelBoundListener);

    SearchPortAiViewModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<SearchPortAiViewModel, SearchPortAiView> onModelVisibilityChangedListener);

    SearchPortAiViewModelBuilder setUnbindListener(OnModelUnboundListener<SearchPortAiViewModel, SearchPortAiView> onModelUnboundListener);

    /**
     * The id can be set from one long or, in the next form, from two.
     */
    SearchPortAiViewModelBuilder setIdNumber(long id);

    SearchPortAiViewModelBuilder setIdNumbers(long id, long id2);

    SearchPortAiViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);

    /**
     * Null is allowed and is passed to the view as is.
     */
    SearchPortAiViewModelBuilder setQuestionList(@Nullable List<SearchQuestionResult> searchResults);

    /**
     * The read flag is passed to the view through setReaded on bind.
     */
    SearchPortAiViewModelBuilder setReaded(boolean isReaded);
}
