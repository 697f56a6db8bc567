/*
 * Attaches the views of the RichSpanEditFragment layout to that fragment's fields and connects
 * five clickable views to the fragment's handler methods. The constructor looks up each view in
 * source and assigns it to a field. For each clickable view it also installs a
 * DebouncingOnClickListener and keeps that view in a private field. unbind clears the fragment's
 * fields, then uses the kept views to remove their listeners before dropping them. Each binding
 * can be unbound only once, because target is set to null on the first call.
 */
package com.melritec.libcomment.ui.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.LiveTopicView;
import com.melritec.libcomment.ui.widget.EssayArticleView;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;
import com.melritec.libcomment.ui.widget.TopicVoteView;
import com.melritec.libcomment.uilib.LBSortableNinePhotoLayout;
import com.melritec.libcomment.uilib.TopicStockListView;
import com.melritec.libcomment.uilib.richedit.ExpressionEditText;

public class RichSpanEditFragment_ViewBinding implements Unbinder {
    private RichSpanEditFragment target;

    /**
     * These five fields hold the views that carry click listeners so unbind can detach them. Of
     * these, only ll_subject is also stored on the fragment, as llSubject.
     */
    private View subjectView;
    private View checkStockView;
    private View mentionView;
    private View selectPhotoView;
    private View checkVoteView;

    /**
     * target is final because the anonymous listeners below capture it and call its handler
     * methods.
     */
    @UiThread
    public RichSpanEditFragment_ViewBinding(final RichSpanEditFragment target, View source) {
        this.target = target;

        target.customTitleBar = Utils.findRequiredViewAsType(source, R.id.custom_title_bar, "field 'customTitleBar'", CustomTitleBar.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.editText = Utils.findRequiredViewAsType(source, R.id.edit_text, "field 'editText'", ExpressionEditText.class);
        target.mPhotosSnpl = Utils.findRequiredViewAsType(source, R.id.snpl_moment_add_photos, "field 'mPhotosSnpl'", LBSortableNinePhotoLayout.class);
        // findRequiredView returns a plain View with no cast, so llCheckPosition and
        // llCheckTransaction can be any view type in the layout.
        target.llCheckPosition = Utils.findRequiredView(source, R.id.ll_check_position, "field 'llCheckPosition'");
        target.llCheckTransaction = Utils.findRequiredView(source, R.id.ll_check_transaction, "field 'llCheckTransaction'");
        // group_transaction is checked as a FrameLayout, not as a constraint Group like the group
        // fields further down.
        target.group_transaction = Utils.findRequiredViewAsType(source, R.id.group_transaction, "field 'group_transaction'", FrameLayout.class);
        target.ivPositionSnap = Utils.findRequiredViewAsType(source, R.id.iv_position_snap, "field 'ivPositionSnap'", ImageView.class);
        target.ivPositionMultiSnap = Utils.findRequiredViewAsType(source, R.id.iv_position_multi_snap, "field 'ivPositionMultiSnap'", ImageView.class);
        target.groupPositionMenu = Utils.findRequiredViewAsType(source, R.id.group_position_menu, "field 'groupPositionMenu'", FrameLayout.class);
        target.deletePosition = Utils.findRequiredViewAsType(source, R.id.delete_position, "field 'deletePosition'", ImageView.class);
        target.editPosition = Utils.findRequiredViewAsType(source, R.id.edit_position, "field 'editPosition'", ImageView.class);
        target.viewSourceAvatar = Utils.findRequiredViewAsType(source, R.id.view_source_avatar, "field 'viewSourceAvatar'", UserAvatarView.class);
        target.tvSourceName = Utils.findRequiredViewAsType(source, R.id.tv_source_name, "field 'tvSourceName'", TextView.class);
        // The resource id news_source_title fills the field topicsSourceTitle, and the description
        // string names the field.
        target.topicsSourceTitle = Utils.findRequiredViewAsType(source, R.id.news_source_title, "field 'topicsSourceTitle'", TextView.class);
        target.clSourceTopic = Utils.findRequiredViewAsType(source, R.id.cl_source_topic, "field 'clSourceTopic'", ConstraintLayout.class);
        // The description names both the field and the method, because this one view is stored on
        // the fragment and also wired to onViewSubjectClicked. The text is used only when the
        // lookup fails.
        View view = Utils.findRequiredView(source, R.id.ll_subject, "field 'llSubject' and method 'onViewSubjectClicked'");
        target.llSubject = view;
        subjectView = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables them. A quick double tap therefore calls the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewSubjectClicked();
            }
        });
        target.rlFunction = Utils.findRequiredView(source, R.id.rl_function, "field 'rlFunction'");
        target.rlLink = Utils.findRequiredView(source, R.id.rl_link, "field 'rlLink'");
        target.ivLink = Utils.findRequiredViewAsType(source, R.id.iv_link, "field 'ivLink'", ImageView.class);
        target.tvLinkTitle = Utils.findRequiredViewAsType(source, R.id.tv_link_title, "field 'tvLinkTitle'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        // The id liveView breaks the underscore naming of the other ids; the layout must use
        // exactly this id.
        target.liveTopicView = Utils.findRequiredViewAsType(source, R.id.liveView, "field 'liveTopicView'", LiveTopicView.class);
        target.viewTopicStockList = Utils.findRequiredViewAsType(source, R.id.view_topic_stock_list, "field 'viewTopicStockList'", TopicStockListView.class);
        target.viewTopicVote = Utils.findRequiredViewAsType(source, R.id.view_topic_vote, "field 'viewTopicVote'", TopicVoteView.class);
        // The id add_essay_article fills essayArticleView, and the id view_tags fills tagsView,
        // which is a TopicSourceTailView.
        target.essayArticleView = Utils.findRequiredViewAsType(source, R.id.add_essay_article, "field 'essayArticleView'", EssayArticleView.class);
        target.tagsView = Utils.findRequiredViewAsType(source, R.id.view_tags, "field 'tagsView'", TopicSourceTailView.class);
        target.ivPublicPrivate = Utils.findRequiredViewAsType(source, R.id.iv_public_private, "field 'ivPublicPrivate'", ImageView.class);
        // Each ConstraintLayout Group changes the visibility of several views together, so the
        // fragment can show or hide a whole section through one field.
        target.groupPicture = Utils.findRequiredViewAsType(source, R.id.group_picture, "field 'groupPicture'", Group.class);
        target.groupHashtag = Utils.findRequiredViewAsType(source, R.id.group_hashtag, "field 'groupHashtag'", Group.class);
        target.groupOrder = Utils.findRequiredViewAsType(source, R.id.group_order, "field 'groupOrder'", Group.class);
        target.groupPosition = Utils.findRequiredViewAsType(source, R.id.group_position, "field 'groupPosition'", Group.class);
        target.groupVote = Utils.findRequiredViewAsType(source, R.id.group_vote, "field 'groupVote'", Group.class);
        // The local view is reused for each click-only view. ll_check_stock is not stored on the
        // fragment, so checkStockView is the only reference left for unbind.
        view = Utils.findRequiredView(source, R.id.ll_check_stock, "method 'onViewClicked'");
        checkStockView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // The mention, photo and vote views follow the same pattern: keep the view privately and
        // forward each debounced click to one handler on the fragment.
        view = Utils.findRequiredView(source, R.id.ll_mention, "method 'onViewMentionClicked'");
        mentionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewMentionClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_select_photo, "method 'onSelectPhotoClicked'");
        selectPhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSelectPhotoClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_check_vote, "method 'onViewVoteClicked'");
        checkVoteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewVoteClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        RichSpanEditFragment target = this.target;
        // A second unbind throws here, before any listener is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clears every view field on the fragment, including llSubject, which is also held in
        // subjectView below.
        target.customTitleBar = null;
        target.tvCount = null;
        target.editText = null;
        target.mPhotosSnpl = null;
        target.llCheckPosition = null;
        target.llCheckTransaction = null;
        target.group_transaction = null;
        target.ivPositionSnap = null;
        target.ivPositionMultiSnap = null;
        target.groupPositionMenu = null;
        target.deletePosition = null;
        target.editPosition = null;
        target.viewSourceAvatar = null;
        target.tvSourceName = null;
        target.topicsSourceTitle = null;
        target.clSourceTopic = null;
        target.llSubject = null;
        target.rlFunction = null;
        target.rlLink = null;
        target.ivLink = null;
        target.tvLinkTitle = null;
        target.scrollView = null;
        target.liveTopicView = null;
        target.viewTopicStockList = null;
        target.viewTopicVote = null;
        target.essayArticleView = null;
        target.tagsView = null;
        target.ivPublicPrivate = null;
        target.groupPicture = null;
        target.groupHashtag = null;
        target.groupOrder = null;
        target.groupPosition = null;
        target.groupVote = null;

        // Each anonymous listener captures target. Removing the listeners breaks the link from the
        // views back to the fragment, and only then are the kept references dropped.
        subjectView.setOnClickListener(null);
        subjectView = null;
        checkStockView.setOnClickListener(null);
        checkStockView = null;
        mentionView.setOnClickListener(null);
        mentionView = null;
        selectPhotoView.setOnClickListener(null);
        selectPhotoView = null;
        checkVoteView.setOnClickListener(null);
        checkVoteView = null;
    }
}
