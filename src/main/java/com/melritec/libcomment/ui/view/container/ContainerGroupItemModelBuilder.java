package com.melritec.libcomment.ui.view.container;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link ContainerGroupItemModel}
 */
@EpoxyBuildScope
public interface ContainerGroupItemModelBuilder {
    /**
     * Set the value for the property {@code selectedGroupId}
     *
     * @param selectedGroupId A new value for the property selectedGroupId
     */
    public ContainerGroupItemModelBuilder setSelectedGroupId(@Nullable String selectedGroupId);

    /**
     * Set the value for the property {@code groupId}
     *
     * @param groupId A new value for the property groupId
     */
    public ContainerGroupItemModelBuilder setGroupId(@Nullable String groupId);

    /**
     * Set the value for the property {@code titleClickListener}
     *
     * @param titleClickListener A new value for the property titleClickListener
     */
    public ContainerGroupItemModelBuilder setTitleClickListener(@Nullable Function1<? super String, Unit> titleClickListener);

    /**
     * Set the value for the property {@code groupTitle}
     *
     * @param groupTitle A new value for the property groupTitle
     */
    public ContainerGroupItemModelBuilder setGroupTitle(@Nullable String groupTitle);

    /**
     * Set a listener that is called after the model's data has been bound to the View.
     */
    public ContainerGroupItemModelBuilder setBindListener(OnModelBoundListener<ContainerGroupItemModel, ContainerGroupItemView> listener);

    /**
     * Set a listener that is called when the model is unbound from the View.
     */
    public ContainerGroupItemModelBuilder setUnbindListener(OnModelUnboundListener<ContainerGroupItemModel, ContainerGroupItemView> listener);

    /**
     * Set a listener that is called with the visible percentages and sizes of the model's View.
     */
    public ContainerGroupItemModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerGroupItemModel, ContainerGroupItemView> listener);

    /**
     * Set a listener that is called when the visibility state of the model's View changes.
     */
    public ContainerGroupItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerGroupItemModel, ContainerGroupItemView> listener);

    /**
     * Set an override for the span size of the model's View.
     */
    public ContainerGroupItemModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Use a char sequence as the id of the model.
     */
    public ContainerGroupItemModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Use a char sequence and a number as the id of the model.
     */
    public ContainerGroupItemModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Use a number as the id of the model.
     */
    public ContainerGroupItemModelBuilder idLong(long id);

    /**
     * Use two numbers as the id of the model.
     */
    public ContainerGroupItemModelBuilder idLongLong(long id1, long id2);

    /**
     * Use several char sequences as the id of the model.
     */
    public ContainerGroupItemModelBuilder idCharSequenceArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Use several numbers as the id of the model.
     */
    public ContainerGroupItemModelBuilder idNumbers(@androidx.annotation.Nullable Number... keys);

    /**
     * Set the layout resource used for the View.
     *
     * @param res A layout resource id
     */
    public ContainerGroupItemModelBuilder setLayoutRes(@LayoutRes int res);
}
