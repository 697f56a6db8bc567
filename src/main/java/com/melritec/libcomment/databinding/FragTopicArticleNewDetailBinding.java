/*
 * Holds typed references to fifteen views of a post detail screen. They are a bottom navigation
 * bar; back, share and translate controls; a title bar; a refresh layout and a consecutive
 * scroller; a comment list; a skeleton view; two root containers; and four ViewStubProxy wrappers
 * for parts inflated on demand. The only code is a constructor, which passes the component, root
 * and local field count to ViewDataBinding and then copies each argument into its final field. No
 * inflate or bind methods are declared here, so instances come from a subclass that supplies the
 * views.
 */
package com.melritec.libcomment.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.android.mdcomment.export.uilib.widget.TopicBottomNaviBar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

/**
 * Base type for the post detail layout (frag_topic_article_new_detail): the views by id, in the
 * order FragTopicArticleNewDetailBindingImpl hands them over.
 */
public abstract class FragTopicArticleNewDetailBinding extends ViewDataBinding {
    @NonNull
    public final TopicBottomNaviBar bottomNaviBar;
    /**
     * A ViewStubProxy wraps a ViewStub. Until the stub is inflated, getViewStub() gives the stub
     * and getRoot() is null; after inflation, getRoot() holds the inflated view.
     */
    @NonNull
    public final ViewStubProxy floatActivityViewStub;
    /**
     * Follows the same on-demand rules as floatActivityViewStub, so check isInflated() before
     * using getRoot().
     */
    @NonNull
    public final ViewStubProxy floatMoreViewStub;
    @NonNull
    public final ImageView ivBack;
    /**
     * The share control is a text view carrying a drawable, unlike the ImageView back and
     * translate controls.
     */
    @NonNull
    public final SupportDrawableSizeTextView ivShare;
    @NonNull
    public final ImageView ivTranslate;
    @NonNull
    public final FrameLayout rootLayout;
    /**
     * Another on-demand part: its views exist only once the stub is inflated.
     */
    @NonNull
    public final ViewStubProxy llAuthorInfoViewStub;
    @NonNull
    public final ConstraintLayout llTitleBar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ConstraintLayout rootConstraintLayout;
    @NonNull
    public final EpoxyRecyclerView rvTopicComment;
    @NonNull
    public final ConsecutiveScrollerLayout scrollerLayout;
    /**
     * Typed only as View, so callers can change its visibility but need a cast for anything more
     * specific.
     */
    @NonNull
    public final View vTopicDetailSkeleton;
    /**
     * The fourth stub wrapper, handled like the other three.
     */
    @NonNull
    public final ViewStubProxy viewDataErrorStub;

    /**
     * Parameters come in the same order as the fields. Several share a type (two ImageView, two
     * ConstraintLayout, four ViewStubProxy), so a swapped pair would still compile but wire the
     * wrong view.
     */
    protected FragTopicArticleNewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TopicBottomNaviBar bottomNaviBar
        , ViewStubProxy floatActivityViewStub
        , ViewStubProxy floatMoreViewStub
        , ImageView ivBack
        , SupportDrawableSizeTextView ivShare
        , ImageView ivTranslate
        , FrameLayout rootLayout
        , ViewStubProxy llAuthorInfoViewStub
        , ConstraintLayout llTitleBar
        , SmartRefreshLayout refreshLayout
        , ConstraintLayout rootConstraintLayout
        , EpoxyRecyclerView rvTopicComment
        , ConsecutiveScrollerLayout scrollerLayout
        , View vTopicDetailSkeleton
        , ViewStubProxy viewDataErrorStub
    ) {
        // super must run first; it records the root and sets up tracking for _localFieldCount
        // observable fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNaviBar = bottomNaviBar;
        this.floatActivityViewStub = floatActivityViewStub;
        this.floatMoreViewStub = floatMoreViewStub;
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.ivTranslate = ivTranslate;
        this.rootLayout = rootLayout;
        this.llAuthorInfoViewStub = llAuthorInfoViewStub;
        this.llTitleBar = llTitleBar;
        this.refreshLayout = refreshLayout;
        this.rootConstraintLayout = rootConstraintLayout;
        this.rvTopicComment = rvTopicComment;
        this.scrollerLayout = scrollerLayout;
        this.vTopicDetailSkeleton = vTopicDetailSkeleton;
        this.viewDataErrorStub = viewDataErrorStub;
    }
}
