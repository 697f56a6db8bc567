/*
 * Describes one full-width list row that shows a user with a follow control: a user, a follow
 * flag, a keyword and a follow callback, which are pushed into a FollowUserItemView. Each setter
 * calls onMutation before writing and returns the model for chaining, and several setters write
 * into padding, background and click slots inherited from BaseEpoxyModel rather than into own
 * fields. bind(T) pushes every own property, while bind(T, EpoxyModel) pushes only those that
 * differ from a previous model of the same type. equals and hashCode cover the same properties,
 * and listeners and callbacks count there only by whether they are null. After binding,
 * handlePostBind runs the bound listener and then view.bindData, and unbind clears the view's
 * follow callback.
 */
package com.melritec.libcomment.ui.view;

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
import com.melritec.common.global.entity.User;
import com.melritec.common.uiLib.epoxy.base.BaseEpoxyModel;
import com.melritec.libcomment.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.Nullable;

/**
 * Model View for user item
 *
 */
public class FollowUserItemViewModel extends BaseEpoxyModel<FollowUserItemView> implements
        GeneratedModel<FollowUserItemView>, FollowUserItemViewModelBuilder
{

    /**
     * Set through setBindListener and called by handlePostBind with the model, view and adapter
     * position, before view.bindData runs.
     */
    private OnModelBoundListener<FollowUserItemViewModel, FollowUserItemView> onModelBoundListener_epoxyGeneratedModel;
    /**
     * Set through setUnbindListener and called by unbind after super.unbind and before the view's
     * follow callback is cleared.
     */
    private OnModelUnboundListener<FollowUserItemViewModel, FollowUserItemView> onModelUnboundListener_epoxyGeneratedModel;
    /**
     * Holds the OnModelVisibilityChangedListener; setVisibilityChangedListener writes it and
     * onVisibilityChanged reads it.
     */
    private OnModelVisibilityChangedListener<FollowUserItemViewModel, FollowUserItemView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Holds the OnModelVisibilityStateChangedListener; setVisibilityStateChangedListener writes it
     * and onVisibilityStateChanged reads it.
     */
    private OnModelVisibilityStateChangedListener<FollowUserItemViewModel, FollowUserItemView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Null until setUser is called. equals, hashCode and the partial bind in bind(T, EpoxyModel) compare it with
     * User.equals, and two nulls count as equal.
     */
    @Nullable
    private User userInfo = null;
    /**
     * Written by setFollowed and read by getShowFollow; a new or reset model starts at false, so
     * the view gets setShowFollow(false) unless setFollowed is called.
     */
    private boolean showFollow = false;
    /**
     * Written by setKeyword and passed to view.setKeyword; compared with String.equals, with two
     * nulls counting as equal.
     */
    @Nullable
    private String keyword = null;
    /**
     * Only whether this is null counts in equals, hashCode and bind(T, EpoxyModel). The callback itself is never
     * compared.
     */
    @Nullable
    private Function1<? super Boolean, Unit> followClickListener = null;

    /**
     * Runs after the view has been bound, so view.bindData acts on the user, keyword, flag and
     * callback that bind already set. The bound listener sees the model first; with no listener
     * only bindData runs.
     */
    @Override
    public void handlePostBind(FollowUserItemView view, int position) {
        OnModelBoundListener<FollowUserItemViewModel, FollowUserItemView> listener = onModelBoundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelBound(this, view, position);
        }
        view.bindData();
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // Used when no other layout has been given through layout or setLayoutRes.
        return R.layout.item_view_follow_user;
    }

    /**
     * Left empty, so nothing happens on the view holder before bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, FollowUserItemView object, int position) {
    }

    // region override methods

    @Override
    public FollowUserItemViewModel hide() {
        // Like the id, layout and show overrides that follow, this forwards to the base class and
        // returns this, so a builder chain keeps the concrete model type.
        super.hide();
        return this;
    }

    @Override
    public FollowUserItemViewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Returning totalSpanCount makes the row fill a whole grid line; with 3 spans the row
        // takes all 3 whatever its position or the item count.
        return totalSpanCount;
    }

    @Override
    public FollowUserItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public FollowUserItemViewModel id(@Nullable CharSequence id) {
        super.id(id);
        return this;
    }

    @Override
    public FollowUserItemViewModel id(@Nullable CharSequence id, long id2) {
        super.id(id, id2);
        return this;
    }

    @Override
    public FollowUserItemViewModel id(@Nullable CharSequence id, @Nullable CharSequence... otherIds) {
        super.id(id, otherIds);
        return this;
    }

    @Override
    public FollowUserItemViewModel id(@Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public FollowUserItemViewModel layout(@LayoutRes int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    // endregion

    @Override
    public FollowUserItemViewModel setBindListener(OnModelBoundListener<FollowUserItemViewModel, FollowUserItemView> listener) {
        // As in every setter here, onMutation() runs before the field is written; in Epoxy this is
        // the check against changing a model after it has been added to a controller.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the unbound listener that unbind calls.
     */
    @Override
    public FollowUserItemViewModel setUnbindListener(OnModelUnboundListener<FollowUserItemViewModel, FollowUserItemView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * Stores the listener that onVisibilityChanged calls with the visible percentages and sizes.
     */
    @Override
    public FollowUserItemViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<FollowUserItemViewModel, FollowUserItemView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener runs first, then super.onVisibilityChanged, so the listener sees the view before the base
     * handling.
     */
    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalHeightVisible, int totalWidthVisible, FollowUserItemView view) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        OnModelVisibilityChangedListener<FollowUserItemViewModel, FollowUserItemView> listener = onModelVisibilityStateChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalHeightVisible, totalWidthVisible, view);
    }

    /**
     * Stores the listener that onVisibilityStateChanged calls with the visible height.
     */
    @Override
    public FollowUserItemViewModel setVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<FollowUserItemViewModel, FollowUserItemView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    /**
     * The listener runs before super.onVisibilityStateChanged.
     */
    @Override
    public void onVisibilityStateChanged(int visibleHeight, FollowUserItemView view) {
        OnModelVisibilityStateChangedListener<FollowUserItemViewModel, FollowUserItemView> listener = onModelVisibilityChangedListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onVisibilityStateChanged(this, view, visibleHeight);
        }
        super.onVisibilityStateChanged(visibleHeight, view);
    }

    /**
     * The value goes into the base padding-bottom slot through setPaddingBottom2 and is read back
     * by getPaddingBottom2; from then on it counts in equals, hashCode and toString as
     * paddingBottom, and null clears it.
     */
    @Override
    public FollowUserItemViewModel setFollowTextRes(@Nullable Integer paddingBottom2) {
        onMutation();
        super.setPaddingBottom2(paddingBottom2);
        return this;
    }

    /**
     * Reads the slot that setFollowTextRes fills.
     */
    @Nullable
    public Integer getPaddingBottom2() {
        return super.getPaddingBottom();
    }

    @Override
    public FollowUserItemViewModel setUnfollowTextRes(@Nullable Integer paddingEnd2) {
        // Writes the base padding-end slot, read back by getPaddingEnd2 and compared in equals as
        // paddingEnd.
        onMutation();
        super.setPaddingEnd2(paddingEnd2);
        return this;
    }

    @Nullable
    public Integer getPaddingEnd2() {
        // Reads the slot that setUnfollowTextRes fills.
        return super.getPaddingEnd();
    }

    @Override
    public FollowUserItemViewModel setTertiaryTextRes(@Nullable Integer paddingStart2) {
        // Writes the base padding-start slot, read back by getPaddingStart2 and compared in equals
        // as paddingStart.
        onMutation();
        super.setPaddingStart2(paddingStart2);
        return this;
    }

    @Nullable
    public Integer getPaddingStart2() {
        // Reads the slot that setTertiaryTextRes fills.
        return super.getPaddingStart();
    }

    @Override
    public FollowUserItemViewModel setSecondaryTextRes(@Nullable Integer paddingTop2) {
        // Writes the base padding-top slot, read back by getPaddingTop2 and compared in equals as
        // paddingTop.
        onMutation();
        super.setPaddingTop2(paddingTop2);
        return this;
    }

    @Nullable
    public Integer getPaddingTop2() {
        // Reads the slot that setSecondaryTextRes fills.
        return super.getPaddingTop();
    }

    @Override
    public FollowUserItemViewModelBuilder idNumbers(@Nullable Number[] ids) {
        // Builder form of id(Number...) that takes an array; the array is handed on as the
        // varargs, so it yields the same id as passing the same numbers one by one.
        return id(ids);
    }

    /**
     * Puts every own field and the base background, padding and click slots back to the values a
     * new instance starts with, then lets super.reset() reset the rest. A new field must also be
     * reset here.
     */
    @Override
    public FollowUserItemViewModel reset() {
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        userInfo = null;
        showFollow = false;
        keyword = null;
        followClickListener = null;
        // Clears the background, padding and click slots that this class's setters write, before
        // super.reset() runs.
        super.setBackgroundRes(null);
        super.setPaddingStart2(null);
        super.setPaddingTop2(null);
        super.setPaddingEnd2(null);
        super.setPaddingBottom2(null);
        super.setClickListener2(null);
        super.reset();
        return this;
    }

    @Override
    public FollowUserItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public FollowUserItemViewModelBuilder idCharSequence(@Nullable CharSequence key) {
        // Builder alias of id(CharSequence); the idCharSequence*, idLong and idLongLong methods
        // each forward to the id overload with matching parameters.
        return id(key);
    }

    @Override
    public FollowUserItemViewModel show(boolean shouldSaveViewState) {
        super.show(shouldSaveViewState);
        return this;
    }

    @Override
    public FollowUserItemViewModelBuilder idCharSequenceArray(@Nullable CharSequence key, @Nullable CharSequence[] otherKeys) {
        return id(key, otherKeys);
    }

    /**
     * The flag ends up in view.setShowFollow through bind(T) and bind(T, EpoxyModel).
     */
    @Override
    public FollowUserItemViewModel setFollowed(boolean followed) {
        onMutation();
        this.showFollow = followed;
        return this;
    }

    @Override
    public FollowUserItemViewModelBuilder idCharSequenceLong(@Nullable CharSequence key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    public boolean getShowFollow() {
        // Returns the flag set by setFollowed.
        return showFollow;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false.
        if (!(o instanceof FollowUserItemViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        FollowUserItemViewModel that = (FollowUserItemViewModel) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null) {
            return false;
        }
        if (showFollow != that.showFollow) {
            return false;
        }
        if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
            return false;
        }
        if ((followClickListener == null) != (that.followClickListener == null)) {
            return false;
        }
        // Base slots are read through getters: setStateIconRes fills the background, and the four
        // text-res setters fill the paddings.
        if (getBackgroundRes() != null ? !getBackgroundRes().equals(that.getBackgroundRes()) : that.getBackgroundRes() != null) {
            return false;
        }
        if (getPaddingStart() != null ? !getPaddingStart().equals(that.getPaddingStart()) : that.getPaddingStart() != null) {
            return false;
        }
        if (getPaddingTop() != null ? !getPaddingTop().equals(that.getPaddingTop()) : that.getPaddingTop() != null) {
            return false;
        }
        if (getPaddingEnd() != null ? !getPaddingEnd().equals(that.getPaddingEnd()) : that.getPaddingEnd() != null) {
            return false;
        }
        if (getPaddingBottom() != null ? !getPaddingBottom().equals(that.getPaddingBottom()) : that.getPaddingBottom() != null) {
            return false;
        }
        if ((getClickListener() == null) != (that.getClickListener() == null)) {
            return false;
        }
        return true;
    }

    @Override
    public FollowUserItemViewModel setStateIconRes(@Nullable Integer stateIconRes) {
        onMutation();
        // Writes the base background slot, which getSkinBackground reads back and toString labels
        // skinBackground.
        super.setBackgroundRes(stateIconRes);
        return this;
    }

    @Nullable
    public Integer getSkinBackground() {
        return super.getBackgroundRes();
    }

    @Override
    public int hashCode() {
        // Follows equals field by field, so equal models hash the same: each step multiplies by 31
        // and adds the field's share, 1 or 0 for a listener by presence. With base hash h and only
        // a bound listener set, the first step gives 31*h + 1.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (userInfo != null ? userInfo.hashCode() : 0);
        result = 31 * result + (showFollow ? 1 : 0);
        result = 31 * result + (keyword != null ? keyword.hashCode() : 0);
        result = 31 * result + (followClickListener != null ? 1 : 0);
        result = 31 * result + (getBackgroundRes() != null ? getBackgroundRes().hashCode() : 0);
        result = 31 * result + (getPaddingStart() != null ? getPaddingStart().hashCode() : 0);
        result = 31 * result + (getPaddingTop() != null ? getPaddingTop().hashCode() : 0);
        result = 31 * result + (getPaddingEnd() != null ? getPaddingEnd().hashCode() : 0);
        result = 31 * result + (getPaddingBottom() != null ? getPaddingBottom().hashCode() : 0);
        result = 31 * result + (getClickListener() != null ? 1 : 0);
        return result;
    }

    @Override
    public FollowUserItemViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        // Stores the span callback in the base class; layoutStyle forwards here.
        super.spanSizeOverride(layoutStyle);
        return this;
    }

    @Override
    public FollowUserItemViewModelBuilder idLong(long id) {
        return id(id);
    }

    // region override methods

    @Override
    public void unbind(FollowUserItemView view) {
        // The base unbind runs first, then the unbound listener, and last the view's follow
        // callback is set to null, so a recycled view does not call this model's callback until a
        // bind sets it again.
        super.unbind(view);
        OnModelUnboundListener<FollowUserItemViewModel, FollowUserItemView> listener = onModelUnboundListener_epoxyGeneratedModel;
        if (listener != null) {
            listener.onModelUnbound(this, view);
        }
        view.setFollowClickListener(null);
    }

    // endregion

    // region override methods

    @Override
    public FollowUserItemViewModelBuilder idLongLong(long key, long secondaryKey) {
        return id(key, secondaryKey);
    }

    // endregion

    @Nullable
    public User getUserInfo() {
        // Returns the user given to setUser, or null if none was set.
        return userInfo;
    }

    @Override
    public FollowUserItemViewModel setUser(@Nullable User user) {
        onMutation();
        this.userInfo = user;
        return this;
    }

    @Override
    public FollowUserItemViewModelBuilder layoutStyle(@Nullable EpoxyModel.SpanSizeOverrideCallback layoutStyle) {
        // Builder name for spanSizeOverride.
        return spanSizeOverride(layoutStyle);
    }

    // region override methods

    @Override
    public FollowUserItemViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        // Builder name for layout.
        return layout(layoutRes);
    }

    // endregion

    @Nullable
    public View.OnClickListener getViewClickListener() {
        // Returns the base click slot filled by setClickListener or setClickListenerCallback.
        return super.getClickListener();
    }

    @Override
    public FollowUserItemViewModel setClickListener(@Nullable View.OnClickListener clickListener) {
        // The listener is stored as given; equals and hashCode only see whether it is null.
        onMutation();
        super.setClickListener2(clickListener);
        return this;
    }

    // region override methods

    @Override
    public FollowUserItemViewModel setClickListenerCallback(@Nullable OnModelClickListener<FollowUserItemViewModel, FollowUserItemView> clickListenerCallback) {
        onMutation();
        // A null callback clears the slot. Otherwise the callback is wrapped in a
        // WrappedEpoxyModelClickListener, the Epoxy adapter that turns a view click into a call
        // that carries the model and view. Swapping one callback for another does not change
        // equals.
        if (clickListenerCallback == null) {
            super.setClickListener2(null);
        } else {
            super.setClickListener2(new WrappedEpoxyModelClickListener<>(clickListenerCallback));
        }
        return this;
    }

    // endregion

    @Override
    public String toString() {
        // Lists own properties and base slots by name, then appends super.toString(); the bound,
        // unbound, visibility and follow listeners are not printed.
        return "FollowUserItemViewModel_{" +
                "userInfo_User=" + userInfo +
                ", showFollow_Boolean=" + showFollow +
                ", keyword_String=" + keyword +
                ", skinBackground=" + getBackgroundRes() +
                ", paddingStart=" + getPaddingStart() +
                ", paddingTop=" + getPaddingTop() +
                ", paddingEnd=" + getPaddingEnd() +
                ", paddingBottom=" + getPaddingBottom() +
                ", viewClickListener=" + getClickListener() +
                "}" + super.toString();
    }

    /**
     * Full bind: base properties through super.bind, then all four view properties in this order.
     */
    @Override
    public void bind(FollowUserItemView view) {
        super.bind(view);
        view.setUserInfo(userInfo);
        // The callback is set even when null, so a full bind replaces whatever a previous model
        // left on the view.
        view.setFollowClickListener(followClickListener);
        view.setKeyword(keyword);
        view.setShowFollow(showFollow);
    }

    /**
     * A previous model of another type gets a full bind through bind. Otherwise base properties are
     * always reapplied, and each own property is pushed only when it differs from the previous
     * model.
     */
    @Override
    public void bind(FollowUserItemView view, EpoxyModel previousModelItem) {
        // A null previous model fails instanceof as well and so gets the full bind.
        if (!(previousModelItem instanceof FollowUserItemViewModel)) {
            bind(view);
            return;
        }

        FollowUserItemViewModel that = (FollowUserItemViewModel) previousModelItem;
        // Base slots are not compared here, so super.bind reapplies them on every partial bind.
        super.bind(view);
        if (userInfo != null ? !userInfo.equals(that.userInfo) : that.userInfo != null) {
            view.setUserInfo(userInfo);
        }
        // Only a change in presence pushes the callback: a previous callback A and a new callback
        // B, both non-null, leave the view holding A.
        if ((followClickListener == null) != (that.followClickListener == null)) {
            view.setFollowClickListener(followClickListener);
        }
        if (keyword != null ? !keyword.equals(that.keyword) : that.keyword != null) {
            view.setKeyword(keyword);
        }
        if (showFollow != that.showFollow) {
            view.setShowFollow(showFollow);
        }
    }

    /**
     * Stored as followClickListener, which bind(T) and bind(T, EpoxyModel) hand to view.setFollowClickListener.
     */
    @Override
    public FollowUserItemViewModel setFollowChangeListener(@Nullable Function1<? super Boolean, Unit> followClickListener) {
        onMutation();
        this.followClickListener = followClickListener;
        return this;
    }

    @Nullable
    public Function1<? super Boolean, Unit> getFollowClickListener() {
        // Returns the callback given to setFollowChangeListener.
        return followClickListener;
    }

    @Nullable
    public String getKeyword() {
        // Returns the keyword given to setKeyword.
        return keyword;
    }

    @Override
    public FollowUserItemViewModel setKeyword(@Nullable String keyword) {
        // Replaces the keyword; null is accepted and is passed to view.setKeyword as null.
        onMutation();
        this.keyword = keyword;
        return this;
    }
}
