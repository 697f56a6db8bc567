/*
 * Carries a list of Article banners and a VisibilityAwareItem callback into a
 * PostFeatureTopNewBoxView that is inflated from a layout resource, as an Epoxy model. Chainable
 * setters fill the fields, and each one calls onMutation() first. bind copies both fields onto the
 * view, or only the changed ones when the previous model is of this type, and unbind removes the
 * callback from the view again. Visibility state changes reach both the optional listener and the
 * view itself. equals and hashCode compare the banner list by value but the listeners and the
 * callback only by whether they are set, which decides when Epoxy rebinds.
 */
package com.melritec.libcomment.ui.view;

import androidx.annotation.LayoutRes;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.melritec.android.mdcomment.export.entity.Article;
import com.melritec.libcomment.R;

import java.util.ArrayList;

import common.view.widget.VisibilityAwareItem;

import org.jetbrains.annotations.Nullable;

public class PostFeatureTopNewBoxViewModel extends EpoxyModel<PostFeatureTopNewBoxView> implements GeneratedModel<PostFeatureTopNewBoxView>, PostFeatureTopNewBoxViewModelBuilder {
    /**
     * Optional lifecycle callbacks; reset clears them, and only their presence counts in equals
     * and hashCode.
     */
    private OnModelBoundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> onBindListener;
    private OnModelUnboundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> onDetachListener;
    private OnModelVisibilityStateChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> onVisibilityStateChangedListener;
    private OnModelVisibilityChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> onVisibilityChangedListener;
    /**
     * The banner list is compared element by element through ArrayList.equals when checking for
     * changes.
     */
    @Nullable
    private ArrayList<Article> bannerData;
    /**
     * The callback is passed on to the view; unlike bannerData, it counts in equals and hashCode
     * only as present or absent.
     */
    @Nullable
    private VisibilityAwareItem<Object> visibleListener;

    /**
     * Register a listener that will be called when this model is bound.
     */
    @Override
    public PostFeatureTopNewBoxViewModel setOnBindListener(OnModelBoundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener) {
        // Every setter calls onMutation() before writing a field, so the base class can check the model is
        // still allowed to change.
        this.onMutation();
        onBindListener = listener;
        return this;
    }

    /**
     * Register a listener that will be called when this model is unbound.
     */
    @Override
    public PostFeatureTopNewBoxViewModel setDetachedListener(OnModelUnboundListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener) {
        this.onMutation();
        onDetachListener = listener;
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel setVisibilityStateListener(OnModelVisibilityStateChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener) {
        // Stores the listener that onVisibilityStateChanged calls with this model, the view and
        // the int it receives.
        this.onMutation();
        onVisibilityStateChangedListener = listener;
        return this;
    }

    /**
     * Register a listener that will be called when the visible area of this model changes.
     */
    @Override
    public PostFeatureTopNewBoxViewModel setVisibilityChangedListener(OnModelVisibilityChangedListener<PostFeatureTopNewBoxViewModel, PostFeatureTopNewBoxView> listener) {
        this.onMutation();
        onVisibilityChangedListener = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, PostFeatureTopNewBoxView view) {
        // Passes the visible fractions and pixel sizes to the listener first, then lets the base
        // class handle the change.
        if (onVisibilityChangedListener != null) {
            onVisibilityChangedListener.onVisibilityChanged(this, view, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, view);
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is inflated for the box unless layout() has set another one.
        return R.layout.view_post_featured_top_new_box;
    }

    @Override
    public void onVisibilityStateChanged(int position, PostFeatureTopNewBoxView object) {
        // The order is the optional listener, then the view's own onVisibilityChanged with the
        // same int, then the base class.
        if (onVisibilityStateChangedListener != null) {
            onVisibilityStateChangedListener.onVisibilityStateChanged(this, object, position);
        }
        object.onVisibilityChanged(position);
        super.onVisibilityStateChanged(position, object);
    }

    @Override
    public PostFeatureTopNewBoxViewModel reset() {
        // Clears the listeners, then the banner list and callback, then the base state, so the
        // model is reused as if new.
        this.onBindListener = null;
        this.onDetachListener = null;
        this.onVisibilityStateChangedListener = null;
        this.onVisibilityChangedListener = null;
        bannerData = null;
        visibleListener = null;
        super.reset();
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel show() {
        super.show();
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public int getSpanSize(int totalSpanCount, int position, int itemCount) {
        // Takes every span of the row: in a 2-span grid it returns 2 for every position, unless
        // spanSizeOverride supplies another callback.
        return totalSpanCount;
    }

    @Override
    public PostFeatureTopNewBoxViewModel spanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        super.spanSizeOverride(spanSizeOverride);
        return this;
    }

    @Override
    public void unbind(PostFeatureTopNewBoxView object) {
        // After the base unbind and the detach listener, the view's visible listener is set to
        // null so that a recycled view no longer holds this model's callback.
        super.unbind(object);
        if (onDetachListener != null) {
            onDetachListener.onModelUnbound(this, object);
        }
        object.setVisibleListener(null);
    }

    @Override
    public PostFeatureTopNewBoxViewModel setCallback(@Nullable VisibilityAwareItem<Object> visibleListener) {
        // Stores the callback under visibleListener; the view receives it on the next bind.
        this.onMutation();
        this.visibleListener = visibleListener;
        return this;
    }

    @Nullable
    public VisibilityAwareItem<Object> getVisibleListener() {
        return visibleListener;
    }

    /**
     * setNumbers, setKey, setKeyWithArray, setKeyWithLong, setLongId, setLongIds,
     * setSpanSizeOverride and setLayoutRes forward to the matching base-style call and return the
     * builder type.
     */
    @Override
    public PostFeatureTopNewBoxViewModelBuilder setNumbers(@Nullable Number[] roundNum) {
        return id(roundNum);
    }

    @Override
    public PostFeatureTopNewBoxViewModelBuilder setKey(@Nullable CharSequence key) {
        return id(key);
    }

    @Override
    public PostFeatureTopNewBoxViewModelBuilder setKeyWithArray(@Nullable CharSequence key, @Nullable CharSequence[] keyValues) {
        return id(key, keyValues);
    }

    @Override
    public PostFeatureTopNewBoxViewModelBuilder setKeyWithLong(@Nullable CharSequence key, long value) {
        return id(key, value);
    }

    @Override
    public boolean equals(Object o) {
        // A model must be the same class and equal under the base class's rules, then have the
        // same listeners present, an equal banner list and a callback that is present or absent in
        // both.
        if (o == this) {
            return true;
        }
        if (!(o instanceof PostFeatureTopNewBoxViewModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PostFeatureTopNewBoxViewModel that = (PostFeatureTopNewBoxViewModel) o;
        if ((onBindListener == null) != (that.onBindListener == null)) {
            return false;
        }
        if ((onDetachListener == null) != (that.onDetachListener == null)) {
            return false;
        }
        if ((onVisibilityStateChangedListener == null) != (that.onVisibilityStateChangedListener == null)) {
            return false;
        }
        if ((onVisibilityChangedListener == null) != (that.onVisibilityChangedListener == null)) {
            return false;
        }
        if (bannerData != null ? !bannerData.equals(that.bannerData) : that.bannerData != null) {
            return false;
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Follows equals field by field. Example: with base hash h, a null banner list and only
        // visibleListener set, five steps of multiplying by 31 and adding 0 give h*31^5, and the
        // last step gives h*31^6+1.
        int result = super.hashCode();
        result = 31 * result + (onBindListener != null ? 1 : 0);
        result = 31 * result + (onDetachListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityStateChangedListener != null ? 1 : 0);
        result = 31 * result + (onVisibilityChangedListener != null ? 1 : 0);
        result = 31 * result + (bannerData != null ? bannerData.hashCode() : 0);
        result = 31 * result + (visibleListener == null ? 0 : 1);
        return result;
    }

    @Override
    public PostFeatureTopNewBoxViewModel setArticles(@Nullable ArrayList<Article> bannerData) {
        // Keeps the caller's list reference as given, so equals and bind see the list's contents
        // at the time they run.
        this.onMutation();
        this.bannerData = bannerData;
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModelBuilder setLongId(long id) {
        return id(id);
    }

    @Nullable
    public ArrayList<Article> getBannerData() {
        return bannerData;
    }

    @Override
    public PostFeatureTopNewBoxViewModelBuilder setLongIds(long id1, long id2) {
        return id(id1, id2);
    }

    @Override
    public void bind(PostFeatureTopNewBoxView object) {
        // Full bind: the banners go to the view first, then the callback.
        super.bind(object);
        object.setBannerData(bannerData);
        object.setVisibleListener(visibleListener);
    }

    @Override
    public PostFeatureTopNewBoxViewModelBuilder setSpanSizeOverride(@Nullable EpoxyModel.SpanSizeOverrideCallback spanSizeOverride) {
        return spanSizeOverride(spanSizeOverride);
    }

    @Override
    public void bind(PostFeatureTopNewBoxView object, EpoxyModel previousModel) {
        // If the previous model is another type, this falls back to the full bind. Otherwise the
        // banners are set again only if the lists differ, and the callback is set again only when
        // it changes between null and non-null, since presence is all that equals tracks.
        if (!(previousModel instanceof PostFeatureTopNewBoxViewModel)) {
            bind(object);
            return;
        }
        PostFeatureTopNewBoxViewModel that = (PostFeatureTopNewBoxViewModel) previousModel;
        super.bind(object);
        if (bannerData != null ? !bannerData.equals(that.bannerData) : that.bannerData != null) {
            object.setBannerData(bannerData);
        }
        if ((visibleListener == null) != (that.visibleListener == null)) {
            object.setVisibleListener(visibleListener);
        }
    }

    @Override
    public PostFeatureTopNewBoxViewModelBuilder setLayoutRes(@LayoutRes int layoutRes) {
        return layout(layoutRes);
    }

    @Override
    public String toString() {
        // Lists the banner data and the callback, then appends the base class's own string.
        return "PostFeatureTopNewBoxViewModel_{"
                + "bannerData_ArrayList=" + bannerData
                + ", visibleListener_ICommonVisibleListener=" + visibleListener
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(PostFeatureTopNewBoxView view, int position) {
        // Only the optional bind listener runs after bind; this model adds no step of its own.
        if (onBindListener != null) {
            onBindListener.onModelBound(this, view, position);
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, PostFeatureTopNewBoxView object, int position) {

    }

    @Override
    public PostFeatureTopNewBoxViewModel hide() {
        super.hide();
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel id(long id) {
        // Each id overload calls the base id() and returns this model type so that calls stay
        // chainable.
        super.id(id);
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel id(@Nullable CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel id(@Nullable CharSequence key, long value) {
        super.id(key, value);
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel id(@Nullable CharSequence key, @Nullable CharSequence... values) {
        super.id(key, values);
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel id(@Nullable Number... roundNum) {
        super.id(roundNum);
        return this;
    }

    @Override
    public PostFeatureTopNewBoxViewModel layout(@LayoutRes int layoutRes) {
        // Stores the layout through the base class; getDefaultLayout is used only while no layout
        // is set.
        super.layout(layoutRes);
        return this;
    }
}
