/*
 * Builder interface implemented by ShareListDetailLogOperateItemViewModel, whose methods return
 * the builder so calls chain. It offers id variants, a span callback, lifecycle listeners and the
 * three item values. It has no layout setter, which fits a model whose layout methods throw
 * because its view is built in code. The id and callback arguments use the androidx Nullable
 * annotation, while the value setters spell out the JetBrains one.
 */
package com.melritec.libcomment.ui.widget;

import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Carries Epoxy's build-scope marker for use in its Kotlin building blocks.
 */
@EpoxyBuildScope
public interface ShareListDetailLogOperateItemViewModelBuilder {

    ShareListDetailLogOperateItemViewModelBuilder withIds(@Nullable Number... ids);

    ShareListDetailLogOperateItemViewModelBuilder setOnBoundListener(OnModelBoundListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> listener);

    ShareListDetailLogOperateItemViewModelBuilder withIdString(@Nullable CharSequence key);

    ShareListDetailLogOperateItemViewModelBuilder withIdStrings(@Nullable CharSequence key, @Nullable CharSequence... otherKeys);

    /**
     * Nullable; the model passes the string unchanged to the view's setLogTime().
     */
    ShareListDetailLogOperateItemViewModelBuilder setLogTime(@org.jetbrains.annotations.Nullable String logTime);

    ShareListDetailLogOperateItemViewModelBuilder withIdStringAndLong(@Nullable CharSequence key, long id);

    /**
     * Takes a visibility-state listener; the model calls it from onVisibilityStateChanged().
     */
    ShareListDetailLogOperateItemViewModelBuilder setOnUnboundListener(OnModelVisibilityStateChangedListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> listener);

    ShareListDetailLogOperateItemViewModelBuilder setOnVisibilityChangedListener(OnModelVisibilityChangedListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> listener);

    /**
     * Takes an unbound listener; the model calls it from unbind().
     */
    ShareListDetailLogOperateItemViewModelBuilder setOnVisibilityStateChangedListener(OnModelUnboundListener<ShareListDetailLogOperateItemViewModel, ShareListDetailLogOperateItemView> listener);

    ShareListDetailLogOperateItemViewModelBuilder withLongId(long id);

    ShareListDetailLogOperateItemViewModelBuilder withLongIdPair(long id1, long id2);

    /**
     * The model forwards this to spanSizeOverride().
     */
    ShareListDetailLogOperateItemViewModelBuilder setStyleCallback(@Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Nullable; null is stored and reaches the view's setOperate() unchanged.
     */
    ShareListDetailLogOperateItemViewModelBuilder setOperate(@org.jetbrains.annotations.Nullable Integer operate);

    /**
     * Primitive, so it cannot be null; the model's default is false.
     */
    ShareListDetailLogOperateItemViewModelBuilder setVisibleTopDash(boolean visibleTopDash);
}
