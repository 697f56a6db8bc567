/*
 * Describes one container row for an Epoxy list. It carries a Container, a group id, an action
 * type, a keyword and a click listener, and copies them into ContainerItemView on bind. After the
 * bind listener runs, it calls the view's own bind so the view can act on the values already set.
 * Setters call onMutation before writing and return the model for chaining. equals, hashCode and
 * the two-argument bind share one view of which fields matter: the strings and Container by value,
 * every listener only by whether it is set. unbind always clears the view's click listener so that
 * a recycled view drops it.
 */
package com.melritec.libcomment.ui.view.container;

import android.view.View;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;
import com.melritec.android.mdcomment.export.entity.Container;
import com.melritec.libcomment.R;

import java.util.BitSet;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Implements ContainerItemViewModelBuilder. The builder's idNumbers, idLong and similar methods
 * delegate to the id overloads that return this class.
 */
public class ContainerItemViewModel extends EpoxyModel<ContainerItemView> implements GeneratedModel<ContainerItemView>, ContainerItemViewModelBuilder {
    /**
     * The four listeners start null and are called only when set.
     */
    private OnModelBoundListener<ContainerItemViewModel, ContainerItemView> bindListener;
    private OnModelUnboundListener<ContainerItemViewModel, ContainerItemView> unbindListener;
    private OnModelVisibilityStateChangedListener<ContainerItemViewModel, ContainerItemView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<ContainerItemViewModel, ContainerItemView> visibilityChangedListener;
    @NotNull
    private String actionType;
    /**
     * Bit 0 is set by setActionType. Nothing else in this class reads the flags, and reset clears
     * them.
     */
    private final BitSet assignedFlags = new BitSet(5);
    /**
     * Along with keyword, containerData and containerClickListener, starts null. Bind passes null
     * values to the view unchanged.
     */
    @Nullable
    private String groupId = null;
    @Nullable
    private String keyword = null;
    @Nullable
    private Container containerData = null;
    @Nullable
    private View.OnClickListener containerClickListener = null;

    @Override
    public ContainerItemViewModel id(@androidx.annotation.Nullable Number... numberArr) {
        // Every id overload calls the base id and then returns this model, so a chain stays typed
        // as ContainerItemViewModel.
        super.id(numberArr);
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // The default layout, unless layout or setLayoutRes overrides it.
        return R.layout.view_container_item;
    }

    /**
     * onMutation runs before the keyword changes, as in every setter here.
     */
    @Override
    public ContainerItemViewModel setKeyword(@Nullable String str) {
        onMutation();
        this.keyword = str;
        return this;
    }

    @Nullable
    public String getKeyword() {
        return this.keyword;
    }

    @Override
    public ContainerItemViewModel layout(@LayoutRes int i) {
        super.layout(i);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Spans the full grid width. For example, with 4 spans the row reports 4.
        return totalSpanCount;
    }

    @Override
    public ContainerItemViewModel setBindListener(OnModelBoundListener<ContainerItemViewModel, ContainerItemView> onModelBoundListener) {
        onMutation();
        this.bindListener = onModelBoundListener;
        return this;
    }

    @Override
    public ContainerItemViewModel setUnbindListener(OnModelUnboundListener<ContainerItemViewModel, ContainerItemView> onModelUnboundListener) {
        onMutation();
        this.unbindListener = onModelUnboundListener;
        return this;
    }

    @Override
    public ContainerItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<ContainerItemViewModel, ContainerItemView> onModelVisibilityChangedListener) {
        onMutation();
        this.visibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ContainerItemView containerItemView) {
        // Copies the listener to a local, calls it if set, then passes the event to the base
        // class.
        OnModelVisibilityChangedListener<ContainerItemViewModel, ContainerItemView> onModelVisibilityChangedListener = this.visibilityChangedListener;
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, containerItemView, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, containerItemView);
    }

    @Override
    public ContainerItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<ContainerItemViewModel, ContainerItemView> onModelVisibilityStateChangedListener) {
        onMutation();
        this.visibilityStateChangedListener = onModelVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ContainerItemView containerItemView) {
        // Follows the same order as above: listener first, then the base handler.
        OnModelVisibilityStateChangedListener<ContainerItemViewModel, ContainerItemView> onModelVisibilityStateChangedListener = this.visibilityStateChangedListener;
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, containerItemView, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, containerItemView);
    }

    @Override
    public ContainerItemViewModel reset() {
        // Returns every field to its starting value and clears the flags before the base reset. A
        // pooled model then carries nothing from its last use.
        this.bindListener = null;
        this.unbindListener = null;
        this.visibilityStateChangedListener = null;
        this.visibilityChangedListener = null;
        this.assignedFlags.clear();
        this.actionType = null;
        this.groupId = null;
        this.keyword = null;
        this.containerData = null;
        this.containerClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public ContainerItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ContainerItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ContainerItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        super.spanSizeOverride(spanSizeOverrideCallback);
        return this;
    }

    @Override
    public void unbind(ContainerItemView containerItemView) {
        // Runs the base unbind and the optional listener, then removes the click listener from the
        // view. A recycled view then cannot fire a click for the model it no longer shows.
        super.unbind(containerItemView);
        OnModelUnboundListener<ContainerItemViewModel, ContainerItemView> onModelUnboundListener = this.unbindListener;
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, containerItemView);
        }
        containerItemView.setContainerClickListener(null);
    }

    @Override
    public ContainerItemViewModelBuilder idNumbers(@androidx.annotation.Nullable Number[] numberArr) {
        // Routes through the matching id overload and returns the builder type.
        return id(numberArr);
    }

    @Override
    public ContainerItemViewModelBuilder idCharSequence(@androidx.annotation.Nullable CharSequence charSequence) {
        return id(charSequence);
    }

    @Override
    public ContainerItemViewModelBuilder idStrings(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence[] charSequenceArr) {
        return id(charSequence, charSequenceArr);
    }

    @Override
    public ContainerItemViewModelBuilder idCharSequenceLong(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        return id(charSequence, id);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ContainerItemViewModel)) {
            return false;
        }
        // Base equality, covering the id and layout, is checked before the fields of this class.
        if (!super.equals(obj)) {
            return false;
        }
        ContainerItemViewModel containerItemViewModel = (ContainerItemViewModel) obj;
        // Listeners are compared only as set or unset, never by identity.
        if ((this.bindListener == null) != (containerItemViewModel.bindListener == null)) {
            return false;
        }
        if ((this.unbindListener == null) != (containerItemViewModel.unbindListener == null)) {
            return false;
        }
        if ((this.visibilityStateChangedListener == null) != (containerItemViewModel.visibilityStateChangedListener == null)) {
            return false;
        }
        if ((this.visibilityChangedListener == null) != (containerItemViewModel.visibilityChangedListener == null)) {
            return false;
        }
        String str = this.actionType;
        if (str == null ? containerItemViewModel.actionType != null : !str.equals(containerItemViewModel.actionType)) {
            return false;
        }
        String str2 = this.groupId;
        if (str2 == null ? containerItemViewModel.groupId != null : !str2.equals(containerItemViewModel.groupId)) {
            return false;
        }
        String str3 = this.keyword;
        if (str3 == null ? containerItemViewModel.keyword != null : !str3.equals(containerItemViewModel.keyword)) {
            return false;
        }
        Container container = this.containerData;
        // Container is compared with its own equals. A null matches only another null.
        if (container == null ? containerItemViewModel.containerData != null : !container.equals(containerItemViewModel.containerData)) {
            return false;
        }
        // The click listener also counts only by whether it is set, so two different handlers
        // compare equal.
        if ((this.containerClickListener == null) != (containerItemViewModel.containerClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the same fields and order as equals, multiplying by 31 between steps. With every
        // field null, the result is super.hashCode() times 31 to the ninth power. Each set
        // listener or non-null value adds its own weighted term, and int overflow wraps.
        int hashCode = ((((((((super.hashCode() * 31) + (this.bindListener != null ? 1 : 0)) * 31) + (this.unbindListener != null ? 1 : 0)) * 31) + (this.visibilityStateChangedListener != null ? 1 : 0)) * 31) + (this.visibilityChangedListener != null ? 1 : 0)) * 31;
        String str = this.actionType;
        int i = 0;
        int hashCode2 = (hashCode + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.groupId;
        int hashCode3 = (hashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.keyword;
        int hashCode4 = (hashCode3 + (str3 != null ? str3.hashCode() : 0)) * 31;
        Container container = this.containerData;
        if (container != null) {
            i = container.hashCode();
        }
        return ((hashCode4 + i) * 31) + (this.containerClickListener != null ? 1 : 0);
    }

    /**
     * Marks bit 0 before onMutation and the assignment.
     */
    @Override
    public ContainerItemViewModel setActionType(@NotNull String str) {
        // Marks bit 0 before onMutation and the write.
        this.assignedFlags.set(0);
        onMutation();
        this.actionType = str;
        return this;
    }

    @Override
    public ContainerItemViewModelBuilder idLong(long id) {
        return id(id);
    }

    @NotNull
    public String getActionType() {
        return this.actionType;
    }

    @Override
    public ContainerItemViewModelBuilder idTwoLongs(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public void bind(ContainerItemView containerItemView) {
        // Full bind: the base first, then all five values, in the order containerData, groupId,
        // actionType, keyword, click listener.
        super.bind(containerItemView);
        containerItemView.setContainerData(this.containerData);
        containerItemView.setGroupId(this.groupId);
        containerItemView.setActionType(this.actionType);
        containerItemView.setKeyword(this.keyword);
        containerItemView.setContainerClickListener(this.containerClickListener);
    }

    @Override
    public ContainerItemViewModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
        // Exposes the base spanSizeOverride under the builder's name.
        return spanSizeOverride(spanSizeOverrideCallback);
    }

    @Override
    public void bind(ContainerItemView containerItemView, EpoxyModel<?> epoxyModel) {
        // If the previous model is of a different class, its fields cannot be compared, so a full
        // bind is done instead.
        if (!(epoxyModel instanceof ContainerItemViewModel)) {
            bind(containerItemView);
            return;
        }
        ContainerItemViewModel containerItemViewModel = (ContainerItemViewModel) epoxyModel;
        super.bind(containerItemView);
        Container container = this.containerData;
        // Each field is set on the view only when it differs from the previous model's value. For
        // example, if only the keyword changes from "x" to "y", only setKeyword is called.
        if (container != null ? !container.equals(containerItemViewModel.containerData) : containerItemViewModel.containerData != null) {
            containerItemView.setContainerData(this.containerData);
        }
        String str = this.groupId;
        if (str != null ? !str.equals(containerItemViewModel.groupId) : containerItemViewModel.groupId != null) {
            containerItemView.setGroupId(this.groupId);
        }
        String str2 = this.actionType;
        if (str2 != null ? !str2.equals(containerItemViewModel.actionType) : containerItemViewModel.actionType != null) {
            containerItemView.setActionType(this.actionType);
        }
        String str3 = this.keyword;
        if (str3 != null ? !str3.equals(containerItemViewModel.keyword) : containerItemViewModel.keyword != null) {
            containerItemView.setKeyword(this.keyword);
        }
        View.OnClickListener onClickListener = this.containerClickListener;
        // Replaces the view's click listener only when exactly one of the two models has one. This
        // mirrors equals, which looks only at whether it is set.
        if ((onClickListener == null) != (containerItemViewModel.containerClickListener == null)) {
            containerItemView.setContainerClickListener(onClickListener);
        }
    }

    @Override
    public ContainerItemViewModelBuilder setLayoutRes(@LayoutRes int i) {
        // Routes through layout, so the same base method handles both names.
        return layout(i);
    }

    @Nullable
    public View.OnClickListener getContainerClickListener() {
        return this.containerClickListener;
    }

    @Override
    public ContainerItemViewModel setContainerClickListener(@Nullable View.OnClickListener onClickListener) {
        // Shares its field with setModelClickListener; whichever is called last wins.
        onMutation();
        this.containerClickListener = onClickListener;
        return this;
    }

    @Override
    public ContainerItemViewModel setModelClickListener(@Nullable OnModelClickListener<ContainerItemViewModel, ContainerItemView> onModelClickListener) {
        onMutation();
        // Null clears the click listener outright instead of wrapping null.
        if (onModelClickListener == null) {
            this.containerClickListener = null;
            return this;
        }
        // Wraps the model-aware listener in a plain View.OnClickListener, so bind can pass it to
        // the view through the same setter as a direct listener.
        this.containerClickListener = new WrappedEpoxyModelClickListener<>(onModelClickListener);
        return this;
    }

    @Nullable
    public Container getContainerData() {
        return this.containerData;
    }

    @Override
    public ContainerItemViewModel setContainerData(@Nullable Container container) {
        // Stores the Container as given. Later comparisons use its equals and hashCode.
        onMutation();
        this.containerData = container;
        return this;
    }

    @Override
    public ContainerItemViewModel setGroupId(@Nullable String str) {
        onMutation();
        this.groupId = str;
        return this;
    }

    @Nullable
    public String getGroupId() {
        return this.groupId;
    }

    @Override
    public void handlePostBind(ContainerItemView containerItemView, int i) {
        // Epoxy calls this after bind, so the listener and the view's own bind() both see every
        // value already set. bind() runs after the listener.
        OnModelBoundListener<ContainerItemViewModel, ContainerItemView> onModelBoundListener = this.bindListener;
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, containerItemView, i);
        }
        containerItemView.bind();
    }

    @Override
    public void handlePreBind(EpoxyViewHolder epoxyViewHolder, ContainerItemView containerItemView, int i) {
    }

    @Override
    public String toString() {
        // Prints all five values, then the base description.
        return "ContainerItemViewModel_{actionType_String=" + this.actionType + ", groupId_String=" + this.groupId + ", keyword_String=" + this.keyword + ", containerData_Container=" + this.containerData + ", containerClickListener_OnClickListener=" + this.containerClickListener + "}" + super.toString();
    }

    @Override
    public ContainerItemViewModel hide() {
        // Returns this type after the base hide so chaining keeps the concrete model.
        super.hide();
        return this;
    }

    @Override
    public ContainerItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public ContainerItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ContainerItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence) {
        super.id(charSequence);
        return this;
    }

    @Override
    public ContainerItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, long id) {
        super.id(charSequence, id);
        return this;
    }

    @Override
    public ContainerItemViewModel id(@androidx.annotation.Nullable CharSequence charSequence, @androidx.annotation.Nullable CharSequence... charSequenceArr) {
        super.id(charSequence, charSequenceArr);
        return this;
    }
}
