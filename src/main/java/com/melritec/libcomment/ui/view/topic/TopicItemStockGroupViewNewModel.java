/*
 * Epoxy model for a stock-group row that carries one StockListInfo and four lifecycle listeners.
 * buildView creates the view, and both getDefaultLayout and layout throw. Setters call onMutation,
 * store the value and return this. bind pushes the data into the view, the diffing bind skips that
 * push when the previous model's data is equal, and handlePostBind runs the bound listener. equals
 * and hashCode weigh the data by content and the listeners only by presence.
 */
package com.melritec.libcomment.ui.view.topic;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.common.global.entity.StockListInfo;

import org.jetbrains.annotations.Nullable;

/**
 * Model for {@link TopicItemStockGroupViewNew}, whose view is built in code.
 */
public class TopicItemStockGroupViewNewModel
        extends EpoxyModel<TopicItemStockGroupViewNew>
        implements GeneratedModel<TopicItemStockGroupViewNew>, TopicStockGroupModelBuilder {
    /**
     * Called from handlePostBind with the bound position; set through setOnBindListener.
     */
    private OnModelBoundListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> boundListener;
    /**
     * Called from unbind after the base unbind; set through setOnVisibilityChangedListener, whose
     * parameter is an unbound listener.
     */
    private OnModelUnboundListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> unboundListener;
    /**
     * Receives onVisibilityStateChanged calls; set through setOnClickListener, whose parameter is
     * this state listener type.
     */
    private OnModelVisibilityStateChangedListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> visibilityChangedListener;
    /**
     * Receives the onVisibilityChanged percentages; set through
     * setOnVisibilityStateChangedListener.
     */
    private OnModelVisibilityChangedListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> visibilityStateChangedListener;
    @Nullable
    private StockListInfo data;

    /**
     * Throws because buildView supplies the view, so any path that asks this model for a layout id
     * fails with UnsupportedOperationException.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    /**
     * Returns 0 in place of a layout id, which this model cannot supply because getDefaultLayout
     * throws.
     */
    @Override
    protected int getViewType() {
        return 0;
    }

    /**
     * Always the full row: with 2 spans it returns 2 for every position.
     */
    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        return totalSpanCount;
    }

    /**
     * Width fills the parent and height wraps the content; MarginLayoutParams are used so margins
     * can be set on the params later.
     */
    @Override
    public TopicItemStockGroupViewNew buildView(ViewGroup parent) {
        TopicItemStockGroupViewNew result = new TopicItemStockGroupViewNew(parent.getContext());
        result.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return result;
    }


    /**
     * Null is accepted and reaches the view as null on the next full bind.
     */
    @Override
    public TopicItemStockGroupViewNewModel setData(@Nullable StockListInfo data) {
        onMutation();
        this.data = data;
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel setOnBindListener(OnModelBoundListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> listener) {
        onMutation();
        this.boundListener = listener;
        return this;
    }

    /**
     * Stores the unbound listener, which unbind calls after the base unbind.
     */
    @Override
    public TopicItemStockGroupViewNewModel setOnVisibilityChangedListener(OnModelUnboundListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> listener) {
        onMutation();
        this.unboundListener = listener;
        return this;
    }

    /**
     * Stores the percentage listener called from onVisibilityChanged.
     */
    @Override
    public TopicItemStockGroupViewNewModel setOnVisibilityStateChangedListener(OnModelVisibilityChangedListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> listener) {
        onMutation();
        this.visibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Stores the visibility-state listener called from onVisibilityStateChanged.
     */
    @Override
    public TopicItemStockGroupViewNewModel setOnClickListener(OnModelVisibilityStateChangedListener<TopicItemStockGroupViewNewModel, TopicItemStockGroupViewNew> listener) {
        onMutation();
        this.visibilityChangedListener = listener;
        return this;
    }

    /**
     * Nothing needs preparing before the bind.
     */
    @Override
    public void handlePreBind(EpoxyViewHolder holder, TopicItemStockGroupViewNew boundItem, final int position) {

    }

    @Override
    public void bind(TopicItemStockGroupViewNew view) {
        super.bind(view);
        view.setData(data);
    }

    /**
     * A previous model of another type gets a full bind; otherwise setData is called only when the
     * data differs by null-safe equals, so an equal list skips it.
     */
    @Override
    public void bind(TopicItemStockGroupViewNew view, EpoxyModel previousModel) {
        if (!(previousModel instanceof TopicItemStockGroupViewNewModel)) {
            bind(view);
            return;
        }

        TopicItemStockGroupViewNewModel that = (TopicItemStockGroupViewNewModel) previousModel;
        super.bind(view);
        if (data != null ? !data.equals(that.data) : that.data != null) {
            view.setData(data);
        }
    }

    /**
     * Only the bound listener runs here; no refresh call follows the bind.
     */
    @Override
    public void handlePostBind(TopicItemStockGroupViewNew boundItem, final int position) {
        if (boundListener != null) {
            boundListener.onModelBound(this, boundItem, position);
        }
    }

    /**
     * The listener is told first, then the base handling runs.
     */
    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemStockGroupViewNew view) {
        if (visibilityChangedListener != null) {
            visibilityChangedListener.onVisibilityStateChanged(this, view, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, view);
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int totalWidth, int totalHeight, TopicItemStockGroupViewNew view) {
        if (visibilityStateChangedListener != null) {
            visibilityStateChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, totalWidth, totalHeight, view);
    }

    /**
     * The base unbind runs first, then the listener.
     */
    @Override
    public void unbind(TopicItemStockGroupViewNew view) {
        super.unbind(view);
        if (unboundListener != null) {
            unboundListener.onModelUnbound(this, view);
        }
    }

    @Override
    public TopicItemStockGroupViewNewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel id(@androidx.annotation.Nullable CharSequence key, long id) {
        super.id(key, id);
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel id(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key, otherKeys);
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    /**
     * Always throws, because a layout cannot replace the view that buildView creates.
     */
    @Override
    public TopicItemStockGroupViewNewModel layout(@LayoutRes int layoutRes) {
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TopicItemStockGroupViewNewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel hide() {
        super.hide();
        return this;
    }

    /**
     * Nulls all four listeners and the data before the base reset, so a reused model carries
     * nothing over.
     */
    @Override
    public TopicItemStockGroupViewNewModel reset() {
        boundListener = null;
        unboundListener = null;
        visibilityChangedListener = null;
        visibilityStateChangedListener = null;
        data = null;
        super.reset();
        return this;
    }

    @Override
    public TopicItemStockGroupViewNewModel spanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * Builder-named aliases that forward to the id and spanSizeOverride methods and return the
     * same instance.
     */
    @Override
    public TopicStockGroupModelBuilder setIds(@androidx.annotation.Nullable Number... ids) {
        return id(ids);
    }

    @Override
    public TopicStockGroupModelBuilder setIdString(@androidx.annotation.Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public TopicStockGroupModelBuilder setIdsWithStrings(@androidx.annotation.Nullable CharSequence key,
            @androidx.annotation.Nullable CharSequence... otherKeys) {
        return id(key, otherKeys);
    }

    @Override
    public TopicStockGroupModelBuilder setIdWithSuffix(@androidx.annotation.Nullable CharSequence key, long suffix) {
        return id(key, suffix);
    }

    @Override
    public TopicStockGroupModelBuilder setIdLong(long id) {
        return id(id);
    }

    @Override
    public TopicStockGroupModelBuilder setIdsLong(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public TopicStockGroupModelBuilder setSpanSizeOverride(@androidx.annotation.Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeCallback) {
        return spanSizeOverride(spanSizeCallback);
    }

    /**
     * Returns the stored data as is; equals, hashCode and toString also read the field.
     */
    @Nullable
    public StockListInfo getData() {
        return data;
    }

    @Override
    public String toString() {
        return "TopicItemStockGroupViewNewModel_{" +
                "data_StockListInfo=" + data +
                "}" + super.toString();
    }

    /**
     * Identity, type and the base equals come first; listeners then count only by presence and the
     * data by null-safe equals, so models rebuilt with new listener instances but equal data
     * compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemStockGroupViewNewModel)) return false;
        if (!super.equals(o)) return false;
        TopicItemStockGroupViewNewModel that = (TopicItemStockGroupViewNewModel) o;
        if ((boundListener == null) != (that.boundListener == null)) {
            return false;
        }
        if ((unboundListener == null) != (that.unboundListener == null)) {
            return false;
        }
        if ((visibilityChangedListener == null) != (that.visibilityChangedListener == null)) {
            return false;
        }
        if ((visibilityStateChangedListener == null) != (that.visibilityStateChangedListener == null)) {
            return false;
        }
        return data != null ? data.equals(that.data) : that.data == null;
    }

    /**
     * Mirrors equals: each step multiplies the running value by 31 and adds 1 or 0 for a listener,
     * or the data hashCode or 0. From a base hash of 1 with no listeners and null data, the result
     * is 31^5 = 28629151.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        result = 31 * result + (boundListener != null ? 1 : 0);
        result = 31 * result + (unboundListener != null ? 1 : 0);
        result = 31 * result + (visibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (visibilityStateChangedListener != null ? 1 : 0);

        result = 31 * result + (data != null ? data.hashCode() : 0);
        return result;
    }
}
