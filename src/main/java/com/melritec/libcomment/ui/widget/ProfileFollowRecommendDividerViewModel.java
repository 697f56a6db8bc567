package com.melritec.libcomment.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.z0_2;

/**
 * Epoxy model for a ProfileFollowRecommendDividerView that holds no data, only listeners, so every
 * instance of the same id compares equal apart from which listeners are set.
 */
public class ProfileFollowRecommendDividerViewModel	 extends com.airbnb.epoxy.s_2<ProfileFollowRecommendDividerView> implements com.airbnb.epoxy.b0_2<ProfileFollowRecommendDividerView>, ProfileFollowRecommendDividerViewModelBuilder {
    private com.airbnb.epoxy.u0_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onBindListener;
    private z0_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onUnbindListener;
    private b1_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityChangedListener;
    private a1_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityStateChangedListener;

    @Override
    @LayoutRes
    protected int Ba() {
        // The view is created in Aa, so there is no layout resource and asking for one is an
        // error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // The divider takes a whole row when placed in a grid.
        return totalSpanCount;
    }

    @Override
    protected int Fa() {
        return 0;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Za() {
        // Only listeners are reset; there are no data fields to clear.
        this.onBindListener = null;
        this.onUnbindListener = null;
        this.onVisibilityChangedListener = null;
        this.onVisibilityStateChangedListener = null;
        super.Za();
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel eb(@Nullable c callback) {
        super.eb(callback);
        return this;
    }

    @Override
    public void fb(ProfileFollowRecommendDividerView view) {
        // super runs first, then the unbind listener is called.
        super.fb(view);
        if (onUnbindListener != null) {
            onUnbindListener.a(this, view);
        }
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder numberIds(@Nullable Number[] numberIds) {
        return this.Oa(numberIds);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder stringId(@Nullable CharSequence charSequence) {
        return this.La(charSequence);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder stringIds(@Nullable CharSequence charSequence, @Nullable CharSequence[] charSequences) {
        return this.Na(charSequence, charSequences);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder stringIdWithLong(@Nullable CharSequence charSequence, long l2) {
        return this.Ma(charSequence, l2);
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProfileFollowRecommendDividerViewModel)) {
            return false;
        }
        // Listener presence is all that is compared after the base class check, so changing a
        // lambda alone does not make Epoxy rebind the view.
        if (!super.equals(object)) {
            return false;
        }
        ProfileFollowRecommendDividerViewModel goodBottomNewsViewModel_ = (ProfileFollowRecommendDividerViewModel)object;
        if (onBindListener == null != (goodBottomNewsViewModel_.onBindListener == null)) {
            return false;
        }
        if (onUnbindListener == null != (goodBottomNewsViewModel_.onUnbindListener == null)) {
            return false;
        }
        if (onVisibilityChangedListener == null != (goodBottomNewsViewModel_.onVisibilityChangedListener == null)) {
            return false;
        }
        if (onVisibilityStateChangedListener == null != (goodBottomNewsViewModel_.onVisibilityStateChangedListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 if set or 0 if not, which matches equals.
        result = 31 * result + (this.onBindListener != null ? 1 : 0);
        result = 31 * result + (this.onUnbindListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (this.onVisibilityStateChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void xa(ProfileFollowRecommendDividerView view) {
        // With no fields, binding does only the base class work.
        super.xa(view);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder longId(long l2) {
        return this.Ja(l2);
    }

    @Override
    public void ya(ProfileFollowRecommendDividerView view, com.airbnb.epoxy.s_2 previousModel) {
        // With no fields there is nothing to diff, so both paths end in the same base bind.
        if (!(previousModel instanceof ProfileFollowRecommendDividerViewModel)) {
            this.xa(view);
            return;
        }
        super.xa(view);
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder longIds(long l2, long l3) {
        return this.Ka(l2, l3);
    }

    @Override
    public ProfileFollowRecommendDividerView Aa(ViewGroup view) {
        ProfileFollowRecommendDividerView gSGoodBottomNewsView = new ProfileFollowRecommendDividerView(view.getContext());
        // -2 and -1 are WRAP_CONTENT width and MATCH_PARENT height, so the divider fills its
        // parent's height rather than its width.
        gSGoodBottomNewsView.setLayoutParams(new ViewGroup.MarginLayoutParams(-2, -1));
        return gSGoodBottomNewsView;
    }

    @Override
    public ProfileFollowRecommendDividerViewModelBuilder spanSizeOverride(@Nullable c callback) {
        return this.eb(callback);
    }

    @Override
    public void l3(ProfileFollowRecommendDividerView view, int position) {
        // Unlike the log year model, no view refresh follows the bind listener.
        if (this.onBindListener != null) {
            this.onBindListener.a(this, view, position);
        }
    }

    @Override
    public void p6(EpoxyViewHolder holder, ProfileFollowRecommendDividerView object, int position) {
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel La(@Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Ma(@Nullable CharSequence key, long firstSubKey) {
        super.Ma(key, firstSubKey);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Na(@Nullable CharSequence key, @Nullable CharSequence ...subKeys) {
        super.Na(key, subKeys);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Oa(@Nullable Number... keys) {
        super.Oa(keys);
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel Ra(@LayoutRes int layoutRes) {
        // Same rule as Ba: no layout resource can be set on this model.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // The empty braces show the model has no fields of its own.
        return "ProfileFollowRecommendDividerViewModel_{}" + super.toString();
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnBindListener(com.airbnb.epoxy.u0_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onBindListener) {
        // Ta() runs before each listener write so the base class can reject changes to a model
        // that is already bound.
        Ta();
        this.onBindListener = onBindListener;
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnUnbindListener(z0_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onUnbindListener) {
        Ta();
        this.onUnbindListener = onUnbindListener;
        return this;
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnVisibilityStateChangedListener(a1_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityStateChangedListener) {
        Ta();
        this.onVisibilityStateChangedListener = onVisibilityStateChangedListener;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, ProfileFollowRecommendDividerView view) {
        // The listener fires before super, so it sees the visibility values first.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    public ProfileFollowRecommendDividerViewModel setOnVisibilityChangedListener(b1_2<ProfileFollowRecommendDividerViewModel, ProfileFollowRecommendDividerView> onVisibilityChangedListener) {
        Ta();
        this.onVisibilityChangedListener = onVisibilityChangedListener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, ProfileFollowRecommendDividerView view) {
        // The listener fires before super handles the new visibility state.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }
}
