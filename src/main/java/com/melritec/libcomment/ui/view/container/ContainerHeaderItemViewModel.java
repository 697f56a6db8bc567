/*
 * Describes one header row for an Epoxy list. It holds a group id and a header title, pushes both
 * into ContainerHeaderItemView when Epoxy binds, and passes bind, unbind and visibility callbacks
 * on to optional listeners. Each setter calls onMutation before it writes and returns the model,
 * so calls can be chained, and reset puts every field back to null. equals and hashCode cover the
 * two strings but only whether each listener is set. The two-argument bind uses the same
 * comparisons so that only the view setters whose values changed since the previous model are
 * called.
 */
package com.melritec.libcomment.ui.view.container;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.libcomment.R;

import org.jetbrains.annotations.Nullable;

/**
 * Serves as the model and as its own ContainerHeaderItemModelBuilder. The builder's idLong,
 * idStrings and similar methods are thin wrappers that route to the base id overloads.
 */
public class ContainerHeaderItemViewModel extends EpoxyModel<ContainerHeaderItemView> implements GeneratedModel<ContainerHeaderItemView>, ContainerHeaderItemModelBuilder {
    /**
     * The four listeners stay null until a setter assigns them. Each callback site checks for
     * null, so an unset listener is skipped.
     */
    private OnModelBoundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> bindListener;
    private OnModelUnboundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> unbindListener;
    private OnModelVisibilityStateChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> visibilityChangedListener;
    /**
     * Null is a legal value here. Both bind methods pass it straight to the view rather than
     * skipping the call.
     */
    @Nullable
    private String groupId = null;
    @Nullable
    private String headerTitle = null;

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerHeaderItemView containerHeaderItemView) {
        // Reads the field into a local once, then checks it, then calls the listener. The listener
        // therefore runs before the base handler sees the event.
        OnModelVisibilityChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, containerHeaderItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, containerHeaderItemView);
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used unless layout or setLayoutRes picks another resource for this model.
        return R.layout.comment_container_header_item;
    }

    /**
     * onMutation is called before the assignment in every setter here, so a model already handed to the
     * adapter is checked before it changes.
     */
    @Override
    public ContainerHeaderItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerHeaderItemView containerHeaderItemView) {
        // Follows the same order as onVisibilityChanged: the optional listener first, then the
        // base class.
        OnModelVisibilityStateChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, containerHeaderItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, containerHeaderItemView);
    }

    @Override
    public ContainerHeaderItemViewModel reset() {
        // Clears every listener and both strings before the base reset, so a reused model starts
        // as if newly built.
        bindListener = null;
        unbindListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        groupId = null;
        headerTitle = null;
        super.reset();
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Always takes the whole row. For example, with a grid of 3 spans the header reports 3 at
        // every position.
        return totalSpanCount;
    }

    @Override
    public ContainerHeaderItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(ContainerHeaderItemView containerHeaderItemView) {
        // The base unbind runs first and the unbind listener afterwards, so the listener sees the
        // view after Epoxy has released it.
        super.unbind(containerHeaderItemView);
        OnModelUnboundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelUnboundListener = this.unbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, containerHeaderItemView);
        }
    }

    @Override
    public ContainerHeaderItemModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numberArr) {
        // Returns through the id overloads further down. Those return this model, so chaining
        // keeps working through the builder type.
        return id(numberArr);
    }

    @Override
    public ContainerHeaderItemModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public ContainerHeaderItemModelBuilder idStrings(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence[] charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }

    @Override
    public ContainerHeaderItemModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContainerHeaderItemViewModel)) {
            return false;
        }
        // Base equality, which includes the id and layout, must hold before any field of this
        // class is compared.
        if (!super.equals(obj)) {
            return false;
        }
        ContainerHeaderItemViewModel containerHeaderItemViewModel = (ContainerHeaderItemViewModel) obj;
        // Listeners count only by whether they are set. Two models holding different non-null bind
        // listeners still pass this check.
        if ((this.bindListener == null) != (containerHeaderItemViewModel.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (containerHeaderItemViewModel.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (containerHeaderItemViewModel.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (containerHeaderItemViewModel.visibilityChangedListener == null)) {
            return false;
        }
        String str = this.groupId;
        // A null groupId matches only another null; otherwise String.equals decides.
        if (str == null ? containerHeaderItemViewModel.groupId != null : !str.equals(containerHeaderItemViewModel.groupId)) {
            return false;
        }
        String str2 = this.headerTitle;
        String str3 = containerHeaderItemViewModel.headerTitle;
        // The last comparison decides the result directly. Both titles null, or equal strings,
        // give true; anything else gives false.
        if (str2 != null) {
            if (str2.equals(str3)) {
                return true;
            }
        } else if (str3 == null) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Folds in one bit per listener and multiplies by 31 after each step, so the weights
        // differ by position. With both strings null, the result is super.hashCode() times 31 to
        // the sixth power, plus 31 to the fifth power if only bindListener is set. Int overflow
        // simply wraps.
        int hashCode = ((((((((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31;
        String str = this.groupId;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.headerTitle;
        if (str2 != null) {
            i = str2.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public void bind(ContainerHeaderItemView containerHeaderItemView) {
        super.bind(containerHeaderItemView);
        containerHeaderItemView.setGroupId(this.groupId);
        containerHeaderItemView.setHeaderTitle(this.headerTitle);
    }

    @Override
    public ContainerHeaderItemModelBuilder idLong(long id) {
        return id(id);
    }

    /**
     * Called by Epoxy with the model that last used this view, so only the differences need to be
     * pushed.
     */
    @Override
    public void bind(ContainerHeaderItemView containerHeaderItemView, EpoxyModel<?> previousModel) {
        // A previous model of another class has no fields worth comparing, so this falls back to a
        // full bind.
        if (!(previousModel instanceof ContainerHeaderItemViewModel)) {
            bind(containerHeaderItemView);
            return;
        }
        String str = ((ContainerHeaderItemViewModel) previousModel).groupId;
        // Calls the base bind directly, not this class's bind, so the unchanged fields are not set
        // again.
        super.bind(containerHeaderItemView);
        String str2 = this.groupId;
        // Sets groupId only when it differs. For example, previous "a" and current "a" skip the
        // call, while previous null and current "a" make it.
        if (str2 != null ? !str2.equals(str) : str != null) {
            containerHeaderItemView.setGroupId(this.groupId);
        }
        String str3 = this.headerTitle;
        String str4 = ((ContainerHeaderItemViewModel) previousModel).headerTitle;
        // Returns early when the titles match, whether both are null or equal. For example, moving
        // from "Top" to "New" reaches setHeaderTitle, but "Top" to "Top" does not.
        if (str3 != null) {
            if (str3.equals(str4)) {
                return;
            }
        } else if (str4 == null) {
            return;
        }
        containerHeaderItemView.setHeaderTitle(this.headerTitle);
    }

    @Override
    public ContainerHeaderItemModelBuilder idTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public ContainerHeaderItemViewModel setGroupId(@Nullable String str) {
        // onMutation must run before the write so Epoxy's base class can check the model is still
        // allowed to change.
        onMutation();
        this.groupId = str;
        return this;
    }

    @Override
    public ContainerHeaderItemModelBuilder spanSize(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // Lets the builder set a span callback through the base spanSizeOverride under a different
        // name.
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    @Nullable
    public String getGroupId() {
        return this.groupId;
    }

    @Override
    public ContainerHeaderItemModelBuilder setLayoutRes(@LayoutRes int i) {
        return layout(i);
    }

    @Override
    public void handlePostBind(ContainerHeaderItemView containerHeaderItemView, int i) {
        // Gives the bind listener the model, the view and the position Epoxy passes as i.
        OnModelBoundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelBoundListener = this.bindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, containerHeaderItemView, i);
        }
    }

    /**
     * Empty: nothing needs to be done on the view holder before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ContainerHeaderItemView containerHeaderItemView, int i) {
    }

    @Override
    public ContainerHeaderItemViewModel setTitle(@Nullable String str) {
        onMutation();
        this.headerTitle = str;
        return this;
    }

    @Nullable
    public String getHeaderTitle() {
        return this.headerTitle;
    }

    @Override
    public ContainerHeaderItemViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public String toString() {
        // Lists both strings, then appends the base description.
        return "ContainerHeaderItemViewModel_{groupId_String=" + this.groupId + ", headerTitle_String=" + this.headerTitle + "}" + super.toString();
    }

    @Override
    public ContainerHeaderItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel id(@androidx.annotation.Nullable Number... numberArr) {
        super.id(numberArr);
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel layout(@LayoutRes int i) {
        // Changes the layout resource through the base class and returns this type, so chaining
        // keeps the concrete model.
        super.layout(i);
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel setBindListener(OnModelBoundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelBoundListener) {
        // Like the other listener setters, calls onMutation first, and null removes the listener.
        onMutation();
        this.bindListener = onModelBoundListener;
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel setUnbindListener(OnModelUnboundListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelUnboundListener) {
        onMutation();
        this.unbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public ContainerHeaderItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerHeaderItemViewModel, ContainerHeaderItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }
}
