/*
 * Epoxy model for one full-width row view that carries three values: a page name, a TopicTarget
 * and a TopicLinkInfo, plus up to four optional lifecycle listeners. Each builder setter calls
 * onMutation, stores its value and returns this, so calls can be chained. When Epoxy shows the
 * row, buildView creates the view in code and bind copies the three values into it, copying only
 * the changed ones when a model of this class was bound before. handlePostBind then notifies the
 * bound listener and calls bindContent on the view. equals and hashCode cover the same values, and
 * Epoxy uses them to decide whether the row has changed.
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
import com.melritec.android.mdcomment.export.entity.TopicLinkInfo;
import com.melritec.android.mdcomment.export.entity.TopicTarget;

import org.jetbrains.annotations.Nullable;

public class TopicItemNewsViewNewModel extends EpoxyModel<TopicItemNewsViewNew> implements GeneratedModel<TopicItemNewsViewNew>, TopicItemNewsViewNewModelBuilder {
    public TopicItemNewsViewNewModel() {
    }

    /**
     * The four listener fields count only by presence in equals and hashCode, so a new listener
     * instance of the same kind does not on its own make two models unequal.
     */
    private OnModelBoundListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> onModelBoundListener = null;
    private OnModelUnboundListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> onModelUnboundListener = null;
    private OnModelVisibilityStateChangedListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> onModelVisibilityStateChangedListener = null;
    private OnModelVisibilityChangedListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> onModelVisibilityChangedListener = null;
    /**
     * Set through slug(), not through a method named after the field.
     */
    @Nullable
    private String pageName = null;
    @Nullable
    private TopicTarget target = null;
    @Nullable
    private TopicLinkInfo linkInfo = null;


    @Override
    public TopicItemNewsViewNewModel visibilityStateChangedListener(OnModelVisibilityStateChangedListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> visibilityStateChangedListener) {
        // Each setter calls onMutation before writing, so the Epoxy base class can see changes
        // made after the model was added to a controller.
        onMutation();

        onModelVisibilityStateChangedListener = visibilityStateChangedListener;
        return this;
    }

    @Override
    @LayoutRes
    protected int getDefaultLayout() {
        // There is no layout resource because buildView constructs the view directly; layout(int)
        // throws for the same reason.
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, TopicItemNewsViewNew object) {
        // The listener is optional; super runs whether or not one is set, after the listener.
        if (onModelVisibilityStateChangedListener != null) {
            onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TopicItemNewsViewNewModel slug(@Nullable String pageName) {
        onMutation();
        this.pageName = pageName;

        return this;
    }

    @Nullable
    public String getPageName() {
        return pageName;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // The row always takes every span, so in a 3-span grid this returns 3 and the item fills
        // the whole row.
        return totalSpanCount;
    }

    @Override
    public TopicItemNewsViewNewModel reset() {
        onModelBoundListener = null;
        onModelUnboundListener = null;
        onModelVisibilityStateChangedListener = null;
        onModelVisibilityChangedListener = null;
        pageName = null;
        target = null;
        linkInfo = null;
        super.reset();
        return this;
    }

    @Override
    protected int getViewType() {
        // A fixed 0 is returned, so the type lookup never reaches getDefaultLayout, which would
        // throw.
        return 0;
    }

    @Override
    public TopicItemNewsViewNewModel show() {
        super.show();
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel spanSizeOverride(@androidx.annotation.Nullable SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Nullable
    public TopicTarget getTarget() {
        return target;
    }

    @Override
    public TopicItemNewsViewNewModel target(@Nullable TopicTarget target) {
        onMutation();
        this.target = target;

        return this;
    }

    @Override
    public void unbind(TopicItemNewsViewNew object) {
        // The base unbind runs first, then the optional unbound listener gets the model and the
        // view.
        super.unbind(object);
        if (onModelUnboundListener != null) {
            onModelUnboundListener.onModelUnbound(this, object);
        }
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TopicItemNewsViewNewModel)) return false;
        // Base-class state such as the id must match before any field of this class is compared.
        if (!super.equals(o)) return false;
        TopicItemNewsViewNewModel that = (TopicItemNewsViewNewModel) o;
            if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) {
                return false;
            }
                if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) {
                    return false;
                }
                    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) {
                        return false;
                    }
                        if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) {
                            return false;
                        }
            // Null-safe comparison: two nulls are equal, and a null and a non-null value are not.
            if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null) {
                return false;
            }
            if (target != null ? !target.equals(that.target) : that.target != null) {
                return false;
            }
            if (linkInfo != null ? !linkInfo.equals(that.linkInfo) : that.linkInfo != null) {
                return false;
            }
        return true;
    }

    @Override
    public int hashCode() {
        int _result = super.hashCode();
        // Each step multiplies by 31 and adds the next field's part, in the same field order as
        // equals; listeners add 1 or 0, so equal models get equal hashes.
        _result = 31 * _result + (onModelBoundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelUnboundListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
        _result = 31 * _result + (onModelVisibilityChangedListener != null ? 1 : 0);
        _result = 31 * _result + (pageName != null ? pageName.hashCode() : 0);
        _result = 31 * _result + (target != null ? target.hashCode() : 0);
        _result = 31 * _result + (linkInfo != null ? linkInfo.hashCode() : 0);
        return _result;
    }

    @Override
    public void bind(final TopicItemNewsViewNew object) {
        // A full bind pushes all three values, nulls included, because the view may still hold
        // values from another model.
        super.bind(object);
        object.setLinkInfo(linkInfo);
        object.setPageName(pageName);
        object.setTarget(target);
    }

    @Override
    public void bind(final TopicItemNewsViewNew object, EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to diff against, so this falls
        // back to the full bind.
        if (!(previousModel instanceof TopicItemNewsViewNewModel)) {
            bind(object);
            return;
        }
        TopicItemNewsViewNewModel that = (TopicItemNewsViewNewModel) previousModel;
        // This calls super.bind directly rather than this.bind, which would push every value and
        // defeat the diff below.
        super.bind(object);

        // Only push the values that differ from the previously bound model.
        if (linkInfo != null ? !linkInfo.equals(that.linkInfo) : that.linkInfo != null) {
            object.setLinkInfo(linkInfo);
        }
        if (pageName != null ? !pageName.equals(that.pageName) : that.pageName != null) {
            object.setPageName(pageName);
        }
        if (target != null ? !target.equals(that.target) : that.target != null) {
            object.setTarget(target);
        }
    }

    @Override
    public TopicItemNewsViewNew buildView(ViewGroup parent) {
        // Width matches the parent and height wraps the content, which fits a full-width row.
        TopicItemNewsViewNew v = new TopicItemNewsViewNew(parent.getContext());
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePostBind(final TopicItemNewsViewNew object, int position) {
        // This runs after either bind path, so bindContent always sees the values that were just
        // pushed, even when the diff skipped every setter.
        if (onModelBoundListener != null) {
            onModelBoundListener.onModelBound(this, object, position);
        }
        object.bindContent();
    }

    /**
     * Nothing needs to happen before binding for this view.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, TopicItemNewsViewNew object,
            final int position) {
    }

    @Override
    public TopicItemNewsViewNewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel id(@androidx.annotation.Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel id(@androidx.annotation.Nullable CharSequence key, long secondaryId) {
        super.id(key, secondaryId);
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel id(@androidx.annotation.Nullable CharSequence key1, @androidx.annotation.Nullable CharSequence... otherKeys) {
        super.id(key1, otherKeys);
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel id(@androidx.annotation.Nullable Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TopicItemNewsViewNewModel layout(@LayoutRes int layoutRes) {
        // Always throws; the view comes only from buildView, never from an inflated layout.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public String toString() {
        // Lists only the three values; listeners are left out.
        return "TopicItemNewsViewNewModel_{" +
                "pageName_String=" + pageName +
                ", target_TopicTarget=" + target +
                ", linkInfo_TopicLinkInfo=" + linkInfo +
                "}" + super.toString();
    }

    @Nullable
    public TopicLinkInfo getLinkInfo() {
        return linkInfo;
    }

    @Override
    public TopicItemNewsViewNewModel linkInfo(@Nullable TopicLinkInfo linkInfo) {
        // Like slug and target, a null is stored as given, and bind passes it on to the view.
        onMutation();
        this.linkInfo = linkInfo;

        return this;
    }


    @Override
    public TopicItemNewsViewNewModel bindListener(OnModelBoundListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> onModelBoundListener) {
        onMutation();

        this.onModelBoundListener = onModelBoundListener;
        return this;
    }


    @Override
    public TopicItemNewsViewNewModel unbindListener(OnModelUnboundListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> onModelUnboundListener) {
        onMutation();

        this.onModelUnboundListener = onModelUnboundListener;
        return this;
    }


    @Override
    public TopicItemNewsViewNewModel visibilityChangedListener(OnModelVisibilityChangedListener<TopicItemNewsViewNewModel, TopicItemNewsViewNew> onModelVisibilityChangedListener) {
        onMutation();

        this.onModelVisibilityChangedListener = onModelVisibilityChangedListener;
        return this;
    }


    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, TopicItemNewsViewNew object) {
        if (onModelVisibilityChangedListener != null) {
            onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

}
