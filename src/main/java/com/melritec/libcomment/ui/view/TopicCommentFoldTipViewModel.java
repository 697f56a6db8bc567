package com.melritec.libcomment.ui.view;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

/**
 * Epoxy model for a TopicCommentFoldTipView created in code; it has no bound attributes, so
 * binding only forwards to the superclass and the listeners.
 */
public class TopicCommentFoldTipViewModel extends EpoxyModel<TopicCommentFoldTipView> implements GeneratedModel<TopicCommentFoldTipView>, TopicCommentFoldTipViewModelBuilder {
    private OnModelBoundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> boundListener;
    private OnModelUnboundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> detachedListener;
    private OnModelVisibilityStateChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> visibilityStateChangedListener;
    private OnModelVisibilityChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> visibilityChangedListener;

    @Override
    public TopicCommentFoldTipViewModel Za() {
        // Reset clears every listener, letting the model be reused without stale callbacks.
        boundListener = null;
        detachedListener = null;
        visibilityStateChangedListener = null;
        visibilityChangedListener = null;
        super.Za();
        return this;
    }

    @Override
    @LayoutRes
    protected int Ba() {
        // The view is constructed in Aa, so a layout resource lookup is an error.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TopicCommentFoldTipViewModel bb() {
        super.bb();
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel cb(boolean show) {
        super.cb(show);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel eb(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.eb(spanSizeOverride);
        return this;
    }

    @Override
    public int Ea(int totalSpanCount, int position, int itemCount) {
        // Always occupies every span of the row.
        return totalSpanCount;
    }

    @Override
    public void fb(TopicCommentFoldTipView object) {
        super.fb(object);
        // The detach listener runs after the superclass unbind, and nothing else is reset on the
        // view.
        if (detachedListener != null) {
            detachedListener.a(this, object);
        }
    }

    @Override
    public TopicCommentFoldTipViewModelBuilder id(Number[] numbers) {
        return Oa(numbers);
    }

    @Override
    public TopicCommentFoldTipViewModelBuilder id(CharSequence key) {
        return La(key);
    }

    @Override
    public TopicCommentFoldTipViewModelBuilder id(CharSequence key, CharSequence[] otherKeys) {
        return Na(key, otherKeys);
    }

    @Override
    public TopicCommentFoldTipViewModelBuilder id(CharSequence key, long secondaryId) {
        return Ma(key, secondaryId);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicCommentFoldTipViewModel)) return false;
        if (!super.equals(o)) return false;
        TopicCommentFoldTipViewModel that = (TopicCommentFoldTipViewModel) o;
        // Listeners are compared by presence only
        if ((boundListener == null) != (that.boundListener == null)
                || (detachedListener == null) != (that.detachedListener == null)
                || (visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)
                || (visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        // With no attributes of its own, models of this type differ only in superclass state and
        // listener presence.
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Each listener contributes only 0 or 1, consistent with the presence-only equals.
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (detachedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        return result;
    }

    @Override
    public void xa(TopicCommentFoldTipView object) {
        super.xa(object);
    }

    @Override
    public TopicCommentFoldTipViewModelBuilder id(long id) {
        return Ja(id);
    }

    @Override
    public void ya(TopicCommentFoldTipView object, EpoxyModel type) {
        // A model of another type cannot be diffed, so a full bind is done; otherwise only the
        // superclass bind runs since there is nothing to compare.
        if (!(type instanceof TopicCommentFoldTipViewModel)) {
            xa(object);
            return;
        }
        super.xa(object);
    }

    @Override
    public TopicCommentFoldTipViewModelBuilder id(long id1, long id2) {
        return Ka(id1, id2);
    }

    @Override
    public TopicCommentFoldTipView Aa(ViewGroup parent) {
        TopicCommentFoldTipView view = new TopicCommentFoldTipView(parent.getContext());
        // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height, so the tip spans the row and
        // sizes to its content.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(-1, -2));
        return view;
    }

    @Override
    public TopicCommentFoldTipViewModelBuilder spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return eb(spanSizeOverride);
    }

    @Override
    public void l3(TopicCommentFoldTipView object, int i) {
        if (boundListener != null) {
            boundListener.a(this, object, i);
        }
    }

    @Override
    public void p6(EpoxyViewHolder holder, TopicCommentFoldTipView object, int position) {

    }

    @Override
    public TopicCommentFoldTipViewModel Ha() {
        super.Ha();
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel Ja(long id) {
        super.Ja(id);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel Ka(long id1, long id2) {
        super.Ka(id1, id2);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel La(CharSequence key) {
        super.La(key);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel Ma(CharSequence key, long secondaryId) {
        super.Ma(key, secondaryId);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel Na(CharSequence key, CharSequence... otherKeys) {
        super.Na(key, otherKeys);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel Oa(Number... ids) {
        super.Oa(ids);
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel Ra(@LayoutRes int layoutRes) {
        // A layout resource cannot replace the programmatic view, same rule as Ba.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        return "TopicCommentFoldTipViewModel_{" +
                "}" + super.toString();
    }


    @Override
    protected int Fa() {
        // Returns 0 because no layout resource backs this model.
        return 0;
    }

    @Override
    public TopicCommentFoldTipViewModel setOnBindListener(OnModelBoundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onBind) {
        // Ta is called before each listener is stored, so every setter passes through the same
        // pre-change step.
        Ta();
        boundListener = onBind;
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel setOnDetachListener(OnModelUnboundListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onDetach) {
        Ta();
        this.detachedListener = onDetach;
        return this;
    }

    @Override
    public TopicCommentFoldTipViewModel setOnVisibilityChangedListener(OnModelVisibilityChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onVisibilityChanged) {
        Ta();
        visibilityChangedListener = onVisibilityChanged;
        return this;
    }

    @Override
    public void Wa(float percentVisibleHeight, float percentVisibleWidth, int totalVisibleHeight, int totalVisibleWidth, TopicCommentFoldTipView view) {
        // The listener is notified before the superclass handles the event.
        if (visibilityChangedListener != null) {
            visibilityChangedListener.a(this, view, percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth);
        }
        super.Wa(percentVisibleHeight, percentVisibleWidth, totalVisibleHeight, totalVisibleWidth, view);
    }

    @Override
    public TopicCommentFoldTipViewModel setOnVisibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicCommentFoldTipViewModel, TopicCommentFoldTipView> onVisibilityStateChanged) {
        Ta();
        this.visibilityStateChangedListener = onVisibilityStateChanged;
        return this;
    }

    @Override
    public void Xa(int visibilityState, TopicCommentFoldTipView view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.a(this, view, visibilityState);
        }
        super.Xa(visibilityState, view);
    }
}
