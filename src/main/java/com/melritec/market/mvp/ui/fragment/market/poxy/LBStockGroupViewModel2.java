/*
 * Describes one full-width row of a stock-group list to Epoxy. Chained setters store three
 * nullable strings (group id, logo, name) and up to four lifecycle listeners. The model then
 * pushes these values onto an LBStockGroupView inflated from view_lb_stock_group. Every setter
 * calls onMutation before storing its value, so Epoxy's base class sees each change. When a
 * recycled view is rebound, the two-argument bind compares against the previous model and touches
 * only the strings that differ.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.market.R;

import org.jetbrains.annotations.Nullable;

/**
 * Implements the builder interface as well as EpoxyModel, so the same object is configured and
 * then bound. Each builder method returns this so calls can be chained.
 */
public class LBStockGroupViewModel2
     extends EpoxyModel<LBStockGroupView>
    implements GeneratedModel<LBStockGroupView>,LBStockGroupViewModelBuilder
    {

public LBStockGroupViewModel2() {
    }

/**
 * Invoked from handlePostBind with the adapter position. A null value means no callback runs.
 */
private OnModelBoundListener<LBStockGroupViewModel2, LBStockGroupView> bindListener;

/**
 * Invoked from unbind, after the base class has unbound the view.
 */
private OnModelUnboundListener<LBStockGroupViewModel2, LBStockGroupView> unbindListener;

/**
 * Told about each visibility-state change before the base class handles it.
 */
private OnModelVisibilityStateChangedListener<LBStockGroupViewModel2, LBStockGroupView> visibilityStateListener;

/**
 * Receives the visible percentages and pixel sizes before the base class sees them.
 */
private OnModelVisibilityChangedListener<LBStockGroupViewModel2, LBStockGroupView> visibilityListener;

/**
 * All three strings start as null, and bind passes null through to the view unchanged.
 */
@Nullable
private String groupId = null;

@Nullable
private String logo = null;

@Nullable
private String name = null;

@Override
public LBStockGroupViewModel2 setBindListener(
    OnModelBoundListener<LBStockGroupViewModel2, LBStockGroupView> listener
) {
    // Runs before the field changes. If Epoxy's check rejects the mutation by throwing, the old
    // listener stays in place.
    onMutation();
    this.bindListener = listener;
    return this;
}

@Override
public LBStockGroupViewModel2 setUnbindListener(
    OnModelUnboundListener<LBStockGroupViewModel2, LBStockGroupView> listener
) {
    onMutation();
    this.unbindListener = listener;
    return this;
}

@Override
@LayoutRes
protected int getDefaultLayout() {
    // Epoxy inflates this layout to create the LBStockGroupView that bind receives.
    return R.layout.view_lb_stock_group;
}

@Override
public LBStockGroupViewModel2 setVisibilityListener(
    OnModelVisibilityChangedListener<LBStockGroupViewModel2, LBStockGroupView> listener
) {
    onMutation();
    this.visibilityListener = listener;
    return this;
}

@Override
public LBStockGroupViewModel2 setVisibilityStateListener(
    OnModelVisibilityStateChangedListener<LBStockGroupViewModel2, LBStockGroupView> listener
) {
    onMutation();
    this.visibilityStateListener = listener;
    return this;
}

@Override
public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes the whole row. In a 4-span grid the model gets all 4 spans, whatever the
    // position or item count.
    return totalSpanCount;
}

@Override
public LBStockGroupViewModel2 reset() {
    // Returns every field to its initial null before the base reset, so a reused model carries
    // over no listener or text.
    bindListener = null;
    unbindListener = null;
    visibilityStateListener = null;
    visibilityListener = null;
    groupId = null;
    logo = null;
    name = null;
    super.reset();
    return this;
}

@Override
public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof LBStockGroupViewModel2)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    LBStockGroupViewModel2 that = (LBStockGroupViewModel2) o;
    // Listeners count only as present or absent, never by identity. Two models holding different
    // non-null bind listeners still pass this check, so replacing a callback alone does not make
    // the model look changed.
    if ((bindListener == null) != (that.bindListener == null)) {
      return false;
    }
    if ((unbindListener == null) != (that.unbindListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    // Null-safe string comparison: two nulls match, while null against any string does not.
    if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) {
        return false;
    }
    if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
        return false;
    }
    if (name != null ? !name.equals(that.name) : that.name != null) {
        return false;
    }
    return true;
}

@Override
public int hashCode() {
    // Mirrors equals. Each listener adds 1 or 0 and each string adds its hash or 0, so models that
    // equals accepts get matching field terms.
    int result = super.hashCode();
    result = 31 * result + (bindListener != null ? 1 : 0);
    result = 31 * result + (unbindListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (groupId != null ? groupId.hashCode() : 0);
    result = 31 * result + (logo != null ? logo.hashCode() : 0);
    result = 31 * result + (name != null ? name.hashCode() : 0);
    return result;
}

@Override
public String toString() {
    return "LBStockGroupViewModel_{"
        + "groupId_String=" + groupId
        + ", logo_String=" + logo
        + ", name_String=" + name
        + "}"
        + super.toString();
}

@Override
public void bind(LBStockGroupView object) {
    super.bind(object);
    // A full bind sets all three properties, nulls included, in the order name, logo, group id.
    object.setName(name);
    object.setLogo(logo);
    object.setGroupId(groupId);
}

@Override
public void bind(LBStockGroupView object, EpoxyModel previousModel) {
    // When the earlier model is of another class, or null, there is no comparable state, so it
    // falls back to a full bind.
    if (!(previousModel instanceof LBStockGroupViewModel2))
    {
        bind(object);
        return;
    }
    LBStockGroupViewModel2 that = (LBStockGroupViewModel2) previousModel;
    // Example: the previous model has name "A" and logo "x", and this one has name "A" and logo
    // "y". Only setLogo("y") runs, and the view keeps the name and group id from its earlier bind.
    super.bind(object);
    if (name != null ? !name.equals(that.name) : that.name != null) {
        object.setName(name);
    }
    if (logo != null ? !logo.equals(that.logo) : that.logo != null) {
        object.setLogo(logo);
    }
    if (groupId != null ? !groupId.equals(that.groupId) : that.groupId != null) {
        object.setGroupId(groupId);
    }
}

@Override
public void onVisibilityStateChanged(int visibilityState, LBStockGroupView object) {
    // The model's own listener hears the new state first, then the base class.
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
}

@Override
public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight,
   int visibleWidth, LBStockGroupView object) {
    if (visibilityListener != null) {
      visibilityListener
          .onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth,
              visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth,
        object);
}

@Override
public LBStockGroupViewModel2 spanSizeOverride(
    @androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback) {
    super.spanSizeOverride(spanSizeOverrideCallback);
    return this;
}

@Override
public LBStockGroupViewModel2 id(long id) {
    super.id(id);
    return this;
}

@Override
public LBStockGroupViewModel2 id(long id1, long id2) {
    super.id(id1, id2);
    return this;
}

@Override
public LBStockGroupViewModel2 id(@androidx.annotation.Nullable CharSequence key) {
    super.id(key);
    return this;
}

@Override
public LBStockGroupViewModel2 id(@androidx.annotation.Nullable CharSequence key1, long id2) {
    super.id(key1, id2);
    return this;
}

@Override
public LBStockGroupViewModel2 id(@androidx.annotation.Nullable CharSequence key1,
    @androidx.annotation.Nullable CharSequence... key2) {
    super.id(key1, key2);
    return this;
}

@Override
public LBStockGroupViewModel2 id(@androidx.annotation.Nullable Number... _epoxyIdHash) {
    super.id(_epoxyIdHash);
    return this;
}

@Override
public LBStockGroupViewModel2 layout(@LayoutRes int layoutRes) {
    super.layout(layoutRes);
    return this;
}

@Override
public LBStockGroupViewModel2 hide() {
    super.hide();
    return this;
}

@Override
public LBStockGroupViewModel2 show() {
    super.show();
    return this;
}

@Override
public LBStockGroupViewModel2 show(boolean show) {
    super.show(show);
    return this;
}

@Override
public LBStockGroupViewModel2 setGroupId(
    @Nullable String groupId) {
    onMutation();
    this.groupId = groupId;
    return this;
}

@Nullable
public String getGroupId() {
    return groupId;
}

@Override
public LBStockGroupViewModel2 setLogo(
    @Nullable String logo) {
    onMutation();
    this.logo = logo;
    return this;
}

@Nullable
public String getLogo() {
    return logo;
}

@Override
public LBStockGroupViewModel2 setName(
    @Nullable String name) {
    onMutation();
    this.name = name;
    return this;
}

@Nullable
public String getName() {
    return name;
}

@Override
public void unbind(LBStockGroupView object) {
    // The base unbind runs before the listener, so the listener sees the view after Epoxy has
    // released it.
    super.unbind(object);
    if (unbindListener != null) {
      unbindListener.onModelUnbound(this, object);
    }
}

@Override
public void handlePostBind(LBStockGroupView object, int position) {
    // Reports the adapter position to the bind listener. Nothing else happens after binding in
    // this model.
    if (bindListener != null) {
      bindListener.onModelBound(this, object, position);
    }
}

@Override
public void handlePreBind(EpoxyViewHolder holder, LBStockGroupView object, int position) {}


    // The builder's names, answered by the model's own members.
    @Override
    public LBStockGroupViewModel2 onBind(com.airbnb.epoxy.OnModelBoundListener<LBStockGroupViewModel2, LBStockGroupView> onModelBindListener) {
        // Same effect as setBindListener, including the onMutation call.
        return setBindListener(onModelBindListener);
    }

    @Override
    public LBStockGroupViewModel2 onVisibilityStateChanged(OnModelVisibilityStateChangedListener<LBStockGroupViewModel2, LBStockGroupView> onModelVisibilityStateChangedListener) {
        return setVisibilityStateListener(onModelVisibilityStateChangedListener);
    }

    @Override
    public LBStockGroupViewModel2 onVisibilityChanged(OnModelVisibilityChangedListener<LBStockGroupViewModel2, LBStockGroupView> onModelVisibilityChangedListener) {
        return setVisibilityListener(onModelVisibilityChangedListener);
    }

    @Override
    public LBStockGroupViewModel2 onUnbind(OnModelUnboundListener<LBStockGroupViewModel2, LBStockGroupView> onModelUnboundListener) {
        return setUnbindListener(onModelUnboundListener);
    }
}
