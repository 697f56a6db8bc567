package com.melritec.market.mvvm.ui.widget;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.a1_2;
import com.airbnb.epoxy.b0_2;
import com.airbnb.epoxy.b1_2;
import com.airbnb.epoxy.s_2;
import com.airbnb.epoxy.u0_2;
import com.airbnb.epoxy.z0_2;
import com.melritec.market.mvvm.entity.SameIndustryTop;

import org.jetbrains.annotations.Nullable;

/**
 * Model for a view built in code rather than inflated from a layout, so it supplies its own view
 * and rejects any layout resource.
 */
public class SameIndustryPathLookModel extends s_2<SameIndustryPathLookView>
        implements b0_2<SameIndustryPathLookView>, SameIndustryPathLookModelBuilder {

    private u0_2<SameIndustryPathLookModel, SameIndustryPathLookView> onBind;
    private z0_2<SameIndustryPathLookModel, SameIndustryPathLookView> onUnbind;
    private b1_2<SameIndustryPathLookModel, SameIndustryPathLookView> onVisibilityStateChanged;
    private a1_2<SameIndustryPathLookModel, SameIndustryPathLookView> onVisibilityChanged;

    @Nullable
    private SameIndustryTop top = null;

    @Override
    @LayoutRes
    protected int Ba() {
        // There is no layout id to return; callers must create the view through Aa instead.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SameIndustryPathLookModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        SameIndustryPathLookModel that = (SameIndustryPathLookModel) o;
        // Listeners are compared only by presence, not identity, so replacing one listener with
        // another does not count as a change.
        if ((this.onBind == null) != (that.onBind == null)) {
            return false;
        }
        if ((this.onUnbind == null) != (that.onUnbind == null)) {
            return false;
        }
        if ((this.onVisibilityStateChanged
                == null) != (that.onVisibilityStateChanged == null)) {
            return false;
        }
        if ((this.onVisibilityChanged == null) != (that.onVisibilityChanged == null)) {
            return false;
        }
        // Besides the base state, only top decides equality, so a top whose equals is not
        // value-based makes every rebuild look changed.
        if (top != null ? !top.equals(that.top) : that.top != null)
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener adds 1 or 0 to match equals, which checks only whether a listener is set.
        result = 31 * result + (onBind != null ? 1 : 0);
        result = 31 * result + (onUnbind != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChanged != null ? 1 : 0);
        result = 31 * result + (onVisibilityChanged != null ? 1 : 0);
        result = 31 * result + (top != null ? top.hashCode() : 0);
        return result;
    }

    @Override
    public void xa(
            SameIndustryPathLookView view) {
        super.xa(view);
        // Full bind: always pushes top, including null, so a recycled view never keeps an earlier
        // value.
        view.setTop(top);
    }

    // Only pushes the properties that changed since the previously bound model.
    @Override
    public void ya(SameIndustryPathLookView view, s_2 previous) {
        // Without a previous model of this type there is nothing to diff against, so it falls back
        // to a full bind.
        if (!(previous instanceof SameIndustryPathLookModel)) {
            xa(view);
            return;
        }
        SameIndustryPathLookModel that = (SameIndustryPathLookModel) previous;
        super.xa(view);
        // Same null-aware test as equals; an unchanged top skips setTop, and a change to null
        // still clears the view.
        if (top != null ? !top.equals(that.top) : that.top != null) {
            view.setTop(top);
        }
    }

    @Override
    public void l3(SameIndustryPathLookView view, int position) {
        if (onBind != null) {
            // The listener runs before updateUi, so anything it changes on the view is included in
            // the refresh.
            onBind.a(this, view, position);
        }
        view.updateUi();
    }

    @Override
    public void p6(EpoxyViewHolder eh, SameIndustryPathLookView view, int position) {
    }

    @Override
    public void fb(
            SameIndustryPathLookView view) {
        super.fb(view);
        if (onUnbind != null) {
            // The base unbind runs before the listener, so the listener sees the view after the
            // model has let go of it.
            onUnbind.a(this, view);
        }
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // Returning the full span count makes the item fill a whole grid row whatever its
        // position.
        return totalSpanCount;
    }

    @Override
    public SameIndustryPathLookView Aa(ViewGroup parent) {
        SameIndustryPathLookView view = new SameIndustryPathLookView(parent.getContext());
        // Full width and content height; the margin-capable params let parent layouts set margins
        // on it.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    @Override
    protected int Fa() {
        // Zero here, since no layout resource exists for this model.
        return 0;
    }

    @Override
    public SameIndustryPathLookModel Za() {
        // Resets every property to its initial value before the base reset, so a reused instance
        // carries nothing over.
        onBind = null;
        onUnbind = null;
        onVisibilityStateChanged = null;
        onVisibilityChanged = null;
        top = null;
        super.Za();
        return this;
    }

    @Override
    public String toString() {
        return "SameIndustryPathLookViewModel_{" +
                "top_SameIndustryTop=" + top +
                "}" + super.toString();
    }

    @Nullable
    public SameIndustryTop getTop() {
        return top;
    }

    @Override
    public SameIndustryPathLookModel bb() {
        super.bb();
        return this;
    }

    @Override
    public SameIndustryPathLookModel cb(boolean visible) {
        super.cb(visible);
        return this;
    }

    @Override
    public SameIndustryPathLookModel eb(@androidx.annotation.Nullable s_2.c callback) {
        super.eb(callback);
        return this;
    }

    @Override
    public SameIndustryPathLookModel top(@Nullable SameIndustryTop top) {
        // Ta is called before every property write, so each setter goes through the base class's
        // check before the value changes.
        Ta();
        this.top = top;
        return this;
    }

    @Override
    public SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable Number... ids) {
        return Oa(ids);
    }

    @Override
    public SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable CharSequence key) {
        return La(key);
    }

    @Override
    public SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public SameIndustryPathLookModelBuilder id(@androidx.annotation.Nullable CharSequence key, long id) {
        return Ma(key, id);
    }

    @Override
    public SameIndustryPathLookModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public SameIndustryPathLookModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public SameIndustryPathLookModelBuilder spanSizeOverride(@androidx.annotation.Nullable s_2.c callback) {
        return eb(callback);
    }

    @Override
    public SameIndustryPathLookModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public SameIndustryPathLookModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public SameIndustryPathLookModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public SameIndustryPathLookModel La(@androidx.annotation.Nullable CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public SameIndustryPathLookModel Ma(@androidx.annotation.Nullable CharSequence key, long id) {
        super.Ma(key, id);
        return this;
    }

    @Override
    public SameIndustryPathLookModel Na(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public SameIndustryPathLookModel Oa(@androidx.annotation.Nullable Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Override
    public SameIndustryPathLookModel Ra(@LayoutRes int layoutRes) {
        // Setting a layout is refused for the same reason Ba throws: the view is only ever created
        // in code.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public SameIndustryPathLookModel onBind(
            u0_2<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        Ta();
        this.onBind = listener;
        return this;
    }

    @Override
    public SameIndustryPathLookModel onUnbind(
            z0_2<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        Ta();
        this.onUnbind = listener;
        return this;
    }

    @Override
    public SameIndustryPathLookModel onVisibilityChanged(
            a1_2<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        Ta();
        this.onVisibilityChanged = listener;
        return this;
    }

    @Override
    public void Wa(float visibleHeightPercent, float visibleWidthPercent, int visibleHeight, int visibleWidth,
            SameIndustryPathLookView view) {
        if (onVisibilityChanged != null) {
            // The listener gets the visibility numbers before the base class handles the same
            // event.
            onVisibilityChanged.a(this, view, visibleHeightPercent, visibleWidthPercent, visibleHeight,
                    visibleWidth);
        }
        super.Wa(visibleHeightPercent, visibleWidthPercent, visibleHeight, visibleWidth, view);
    }

    @Override
    public SameIndustryPathLookModel onVisibilityStateChanged(
            b1_2<SameIndustryPathLookModel, SameIndustryPathLookView> listener) {
        Ta();
        this.onVisibilityStateChanged = listener;
        return this;
    }

    @Override
    public void Xa(int visibilityState, SameIndustryPathLookView view) {
        if (onVisibilityStateChanged != null) {
            onVisibilityStateChanged.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }
}
