package com.melritec.libcomment.ui.view.container;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import org.jetbrains.annotations.Nullable;

/**
 * Builder interface for {@link ContainerHeaderItemViewModel}
 */
@EpoxyBuildScope
public interface ContainerHeaderItemModelBuilder {
    /**
     * Set the value for the property {@code title}
     *
     * @param title A new value for the property title
     */
    public ContainerHeaderItemModelBuilder setTitle(@Nullable String title);

    /**
     * Set the value for the property {@code groupId}
     *
     * @param groupId A new value for the property groupId
     */
    public ContainerHeaderItemModelBuilder setGroupId(@Nullable String groupId);

    /**
     * Set the layout resource used for the View.
     *
     * @param res A layout resource id
     */
    public ContainerHeaderItemModelBuilder setLayoutRes(@LayoutRes int res);

    /**
     * Set a listener that is called after the model's data has been bound to the View.
     */
    public ContainerHeaderItemModelBuilder setBindListener(OnModelBoundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> listener);

    /**
     * Set a listener that is called when the model is unbound from the View.
     */
    public ContainerHeaderItemModelBuilder setUnbindListener(OnModelUnboundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> listener);

    /**
     * Set a listener that is called with the visible percentages and sizes of the model's View.
     */
    public ContainerHeaderItemModelBuilder setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> listener);

    /**
     * Set a listener that is called when the visibility state of the model's View changes.
     */
    public ContainerHeaderItemModelBuilder setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> listener);

    /**
     * Set an override for the span size of the model's View.
     */
    public ContainerHeaderItemModelBuilder spanSize(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback callback);

    /**
     * Use a char sequence as the id of the model.
     */
    public ContainerHeaderItemModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence key);

    /**
     * Use a char sequence and a number as the id of the model.
     */
    public ContainerHeaderItemModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence key, long id);

    /**
     * Use a number as the id of the model.
     */
    public ContainerHeaderItemModelBuilder idLong(long id);

    /**
     * Use two numbers as the id of the model.
     */
    public ContainerHeaderItemModelBuilder idTwoLongs(long id1, long id2);

    /**
     * Use several char sequences as the id of the model.
     */
    public ContainerHeaderItemModelBuilder idStrings(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence... keys);

    /**
     * Use several numbers as the id of the model.
     */
    public ContainerHeaderItemModelBuilder idNumbers(@androidx.annotation.Nullable Number... keys);
}
