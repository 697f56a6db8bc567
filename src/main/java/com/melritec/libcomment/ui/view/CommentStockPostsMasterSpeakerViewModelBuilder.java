/*
 * Declares the chainable calls for building a CommentStockPostsMasterSpeakerViewModel. They cover
 * two nullable data values, six id overloads, four listener hooks and a span size override. Every
 * call returns the builder, so calls can be chained in one expression.
 */
package com.melritec.libcomment.ui.view;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.entity.StockKeySpeakerUsersWrapper;

import org.jetbrains.annotations.Nullable;

@EpoxyBuildScope
public interface CommentStockPostsMasterSpeakerViewModelBuilder {
    /**
     * Takes a nullable String whose parameter is named title.
     */
    CommentStockPostsMasterSpeakerViewModelBuilder counterId(@Nullable String title);

    CommentStockPostsMasterSpeakerViewModelBuilder speakerUsers(
            @Nullable StockKeySpeakerUsersWrapper speakerUsers);

    /**
     * The id overloads accept numbers, a CharSequence alone, with suffix parts or with a long, or
     * one or two longs. Only the long forms carry no nullability annotation.
     */
    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable Number... other);

    /**
     * Each listener is typed on the concrete model and view classes, so the callback gets those
     * types without casts.
     */
    CommentStockPostsMasterSpeakerViewModelBuilder onBind(
            OnModelBoundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key);

    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                                                            @androidx.annotation.Nullable CharSequence... keySuffix);

    CommentStockPostsMasterSpeakerViewModelBuilder id(@androidx.annotation.Nullable CharSequence key,
                                                                          long identifier);

    CommentStockPostsMasterSpeakerViewModelBuilder onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder onVisibilityChanged(
            OnModelVisibilityChangedListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder onUnbind(
            OnModelUnboundListener<CommentStockPostsMasterSpeakerViewModel, CommentStockPostsMasterSpeakerView> listener);

    CommentStockPostsMasterSpeakerViewModelBuilder id(long id);

    CommentStockPostsMasterSpeakerViewModelBuilder id(long id1, long id2);

    CommentStockPostsMasterSpeakerViewModelBuilder spanSizeOverride(
            @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride);
}
