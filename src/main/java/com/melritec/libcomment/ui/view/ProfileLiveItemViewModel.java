/*
 * Holds one live entity, a click callback and an int set through setPosition for a
 * ProfileLiveItemView, and pushes them into the view when Epoxy binds it. Setters call onMutation
 * and return the model so calls chain, and setLive also marks bit 1 in assignedFlags. The full
 * bind pushes every field and the rebinding overload pushes only the changed ones; handlePostBind
 * then runs the bind listener and view.bindData. unbind clears the view's callback, and reset
 * returns every field and flag to its starting value. equals and hashCode compare the entity and
 * the int by value but listeners and callback only by presence.
 */
package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.melritec.android.mdnews.export.entity.LiveEntity;

import java.util.BitSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ProfileLiveItemViewModel extends EpoxyModel<ProfileLiveItemView> implements GeneratedModel<ProfileLiveItemView>, ProfileLiveItemModelBuilder {

    /**
     * Tracks which attributes were set. Only bit 1 (liveEntity) is ever set here, and reset clears
     * the whole set.
     */
    private final BitSet assignedFlags = new BitSet(3);
    /**
     * Each listener slot stays null until its setter is called, and reset nulls them all; equals
     * and hashCode see only whether each slot is set.
     */
    private OnModelBoundListener<ProfileLiveItemViewModel, ProfileLiveItemView> onBindListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ProfileLiveItemViewModel, ProfileLiveItemView> onUnbindListener_epoxyGeneratedModel;
    /**
     * Holds the listener passed to setOnVisibilityChangedListener; onVisibilityStateChanged is the
     * method that calls it.
     */
    private OnModelVisibilityStateChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> onVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Holds the listener passed to setOnVisibilityStateChangedListener; onVisibilityChanged is the
     * method that calls it.
     */
    private OnModelVisibilityChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> onVisibilityStateChangedListener_epoxyGeneratedModel;

    /**
     * setPosition writes the field selectedChangeObjects, which the view receives through
     * setSelectedChangeObjects.
     */
    @Override
    public ProfileLiveItemViewModel setPosition(int selectedChangeObjects) {
        onMutation();
        this.selectedChangeObjects = selectedChangeObjects;
        return this;
    }

    public int getSelectedChangeObjects() {
        return this.selectedChangeObjects;
    }

    /**
     * Starts at 0 and reset sets it back to 0, so a model that is never given a position binds 0.
     */
    private int selectedChangeObjects = 0;

    @Override
    public ProfileLiveItemViewModel setOnLiveClickListener(@org.jetbrains.annotations.Nullable Function1<? super LiveEntity, Unit> liveBookCallback) {
        onMutation();
        this.liveBookCallback = liveBookCallback;
        return this;
    }

    @org.jetbrains.annotations.Nullable
    public Function1<? super LiveEntity, Unit> getLiveBookCallback() {
        return this.liveBookCallback;
    }

    @org.jetbrains.annotations.Nullable
    private Function1<? super LiveEntity, Unit> liveBookCallback = null;

    @Override
    public ProfileLiveItemViewModel setLive(@NotNull LiveEntity liveEntity) {
        // The bit is set before onMutation(), so it is recorded even if onMutation() throws.
        assignedFlags.set(1);
        onMutation();
        this.liveEntity = liveEntity;
        return this;
    }

    @org.jetbrains.annotations.NotNull
    public LiveEntity getLiveEntity() {
        return this.liveEntity;
    }

    /**
     * Marked NotNull yet it starts null and reset sets it back to null; it only holds a value after
     * setLive is called.
     */
    @NotNull
    private LiveEntity liveEntity;

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // No layout resource exists because buildView builds the view in code, so asking for one always
        // throws.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void bind(ProfileLiveItemView view) {
        // super.bind runs first, then entity, callback and position are pushed in that order on
        // every full bind.
        super.bind(view);
        // The entity is pushed even when null, which is the case if setLive was never called on
        // this model.
        view.setLiveEntity(liveEntity);
        view.setLiveBookCallback(liveBookCallback);
        view.setSelectedChangeObjects(selectedChangeObjects);
    }

    // Rebinds only the properties that differ from the previously bound model.
    @Override
    public void bind(ProfileLiveItemView view, EpoxyModel previouslyBoundModel) {
        // A previous model of another class has no fields to compare, so every property goes
        // through the full bind.
        if (!(previouslyBoundModel instanceof ProfileLiveItemViewModel)) {
            bind(view);
            return;
        }
        ProfileLiveItemViewModel that = (ProfileLiveItemViewModel) previouslyBoundModel;
        super.bind(view);
        // The null check stays even though the field is NotNull, because the field is null until
        // setLive and after reset.
        if (liveEntity != null ? !liveEntity.equals(that.liveEntity) : that.liveEntity != null) {
            view.setLiveEntity(liveEntity);
        }
        // The callback is compared by presence alone, so setLiveBookCallback runs only when
        // exactly one of the two callbacks is null.
        if ((liveBookCallback == null) != (that.liveBookCallback == null)) {
            view.setLiveBookCallback(liveBookCallback);
        }
        // Plain int comparison: a position going from 2 to 3 calls setSelectedChangeObjects, while
        // 3 to 3 does not.
        if (selectedChangeObjects != that.selectedChangeObjects) {
            view.setSelectedChangeObjects(selectedChangeObjects);
        }
    }

    @Override
    public void handlePostBind(ProfileLiveItemView view, int position) {
        // The listener is read into a local once, and that local is both checked and called.
        OnModelBoundListener<ProfileLiveItemViewModel, ProfileLiveItemView> l3_epoxyGeneratedModel = onBindListener_epoxyGeneratedModel;
        if (l3_epoxyGeneratedModel != null) {
            l3_epoxyGeneratedModel.onModelBound(this, view, position);
        }
        // bindData runs after the bind listener on every post-bind, whether or not any property
        // changed.
        view.bindData();
    }

    /**
     * Empty, so nothing is prepared before the bind step.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder _holder, ProfileLiveItemView view, int position) {
    }

    @Override
    public ProfileLiveItemViewModel setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener) {
        onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileLiveItemView view) {
        // With no listener set, only the base behaviour runs.
        if (onVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        // The listener is called before super, keeping the same order as onVisibilityStateChanged.
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ProfileLiveItemViewModel setOnVisibilityChangedListener(OnModelVisibilityStateChangedListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener) {
        onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, ProfileLiveItemView view) {
        // With no listener set, only the base behaviour runs; otherwise the listener sees the new
        // state before super does.
        if (onVisibilityChangedListener_epoxyGeneratedModel != null) {
            onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public ProfileLiveItemViewModel setOnBindListener(OnModelBoundListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener) {
        onMutation();
        this.onBindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfileLiveItemViewModel setOnUnbindListener(OnModelUnboundListener<ProfileLiveItemViewModel, ProfileLiveItemView> listener) {
        onMutation();
        this.onUnbindListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ProfileLiveItemViewModel hide() {
        // hide and the show overloads only call the base method and narrow the return type, so
        // chained calls keep this class.
        super.hide();
        return this;
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // Returning the whole span count makes each item fill a full grid line: with spanCount 4,
        // it takes all 4 columns.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        // Returns 0 because no layout resource backs this view type; compare getDefaultLayout.
        return 0;
    }

    @Override
    public ProfileLiveItemViewModel id(long id) {
        // Each id overload defers to the base id logic and returns this, so builder chains keep
        // the concrete type.
        super.id(id);
        return this;
    }

    @Override
    public ProfileLiveItemViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ProfileLiveItemViewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ProfileLiveItemViewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public ProfileLiveItemViewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public ProfileLiveItemViewModel id(@androidx.annotation.Nullable Number... id) {
        super.id(id);
        return this;
    }

    @Override
    public ProfileLiveItemViewModel layout(@LayoutRes int layoutRes) {
        // Fails for the same reason as getDefaultLayout: there is no layout to choose.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public ProfileLiveItemViewModel show() {
        super.show();
        return this;
    }

    @Override
    public ProfileLiveItemViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ProfileLiveItemViewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public void unbind(ProfileLiveItemView view) {
        // The base unbind runs first, then the unbind listener, which still sees the view with its
        // callback attached.
        super.unbind(view);
        if (onUnbindListener_epoxyGeneratedModel != null) {
            onUnbindListener_epoxyGeneratedModel.onModelUnbound(this, view);
        }
        // Clearing the callback stops the view from keeping this model's callback once unbound;
        // the entity and the position stay on the view.
        view.setLiveBookCallback(null);
    }

    @Override
    public ProfileLiveItemViewModel reset() {
        onBindListener_epoxyGeneratedModel = null;
        onUnbindListener_epoxyGeneratedModel = null;
        onVisibilityChangedListener_epoxyGeneratedModel = null;
        onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        // Clearing assignedFlags drops the bit that setLive set, so a reused model carries no
        // record of setLive until it is called again.
        assignedFlags.clear();
        selectedChangeObjects = 0;

        liveEntity = null;
        liveBookCallback = null;
        // super.reset runs last, after every field of this class has gone back to its starting
        // value.
        super.reset();
        return this;
    }

    @Override
    public ProfileLiveItemModelBuilder setIdNumbers(@androidx.annotation.Nullable Number[] id) {
        // setIdNumbers passes its array as the varargs of id(Number...); the other setId methods
        // likewise forward to the matching id overload and return the same instance.
        return id(id);
    }

    @Override
    public ProfileLiveItemModelBuilder setIdLong(long id) {
        return id(id);
    }

    @Override
    public ProfileLiveItemModelBuilder setIdString(@androidx.annotation.Nullable CharSequence id) {
        return id(id);
    }

    @Override
    public ProfileLiveItemModelBuilder setIdStringArray(@androidx.annotation.Nullable CharSequence key, @androidx.annotation.Nullable CharSequence[] id) {
        // The array becomes the otherKeys varargs of id(CharSequence, CharSequence...).
        return id(key, id);
    }

    @Override
    public ProfileLiveItemModelBuilder setIdStringLong(@androidx.annotation.Nullable CharSequence key, long id) {
        return id(key, id);
    }

    @Override
    public ProfileLiveItemModelBuilder setIdLongLong(long key, long id) {
        return id(key, id);
    }

    @Override
    public ProfileLiveItemModelBuilder setSpanSizeOverrideCallback(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    @Override
    public ProfileLiveItemView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context, with no inflation.
        ProfileLiveItemView profileLiveItemView = new ProfileLiveItemView(parent.getContext());
        // MarginLayoutParams allows margins to be applied; the width fills the parent and the
        // height wraps the content.
        profileLiveItemView.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return profileLiveItemView;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileLiveItemViewModel)) return false;
        // Base equality is checked before any field, so two models whose base state differs are
        // unequal even when every field here matches.
        if (!super.equals(o)) return false;

        ProfileLiveItemViewModel that = (ProfileLiveItemViewModel) o;

        // Listeners and the callback count only by nullness, matching hashCode and the diff in bind(T, EpoxyModel).
        if ((onBindListener_epoxyGeneratedModel == null) != (that.onBindListener_epoxyGeneratedModel == null))
            return false;
        if ((onUnbindListener_epoxyGeneratedModel == null) != (that.onUnbindListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null))
            return false;
        if ((onVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null))
            return false;
        // The position is compared as an int before the entity, whose test depends on
        // LiveEntity.equals and treats two nulls as equal.
        if (selectedChangeObjects != that.selectedChangeObjects) return false;
        if (liveEntity != null ? !liveEntity.equals(that.liveEntity) : that.liveEntity != null)
            return false;
        return !((liveBookCallback == null) != (that.liveBookCallback == null));

    }

    @Override
    public int hashCode() {
        // Mirrors equals, with int overflow wrapping: each listener and the callback add 1 if set
        // and 0 if not, the position is added as it is, and the entity adds its own hash code. For
        // example, with base hash h, no listeners, position 2, a null entity and no callback, the
        // result is h·31^7 + 2·31^2 = h·31^7 + 1922, since two more multiplications by 31 follow
        // the step that adds 2.
        int result = super.hashCode();
        result = 31 * result + (onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onUnbindListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + selectedChangeObjects;
        result = 31 * result + (liveEntity != null ? liveEntity.hashCode() : 0);
        result = 31 * result + (liveBookCallback == null ? 0 : 1);
        return result;
    }

    @Override
    public String toString() {
        // The callback and the listeners are left out of the text; only the position and the
        // entity appear, followed by the base string.
        return "ProfileLiveItemViewModel_{" +
                "selectedChangeObjects_Int=" + selectedChangeObjects +
                ", liveEntity_LiveEntity=" + liveEntity +
                "}" + super.toString();
    }
}
