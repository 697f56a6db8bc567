/*
 * Holds typed references to the topic attachment layout, whose LinearLayout root contains fifteen
 * required child views of mixed custom types. inflate builds the tree from the layout resource,
 * adds it to the parent only when asked, and passes the root to bind. bind looks up the fifteen
 * ids one after another, each search covering the root's descendants. The root itself is stored
 * twice, once as the root and once as the container field. A missing child stops the lookup at
 * once and raises a NullPointerException carrying that child's resource name. Otherwise every
 * field of the returned binding is non-null.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.CommonTweetView;
import com.melritec.libcomment.ui.LiveTopicView;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;
import com.melritec.libcomment.ui.widget.TopicVoteActionView;
import com.melritec.libcomment.ui.widget.TopicVoteView;
import com.melritec.libcomment.uilib.CustomOrderView;
import com.melritec.libcomment.uilib.EditKlineOrderView;
import com.melritec.libcomment.uilib.LbNinePhotoLayout;
import com.melritec.libcomment.uilib.StockGroupShowView;
import com.melritec.libcomment.uilib.TopicAttachmentsView;
import com.melritec.libcomment.uilib.TopicStockListView;

import global.longbridge.libpierui.widget.RoundImageView;

public final class ItemCommentTopicAttachmentStubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopicAttachmentsView attachmentsView;

  @NonNull
  public final RelativeLayout newsLayout;

  @NonNull
  public final CustomOrderView customOrderView;

  @NonNull
  public final LiveTopicView liveView;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child, so
   * this field can never be reported missing.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final RoundImageView newsImage;

  @NonNull
  public final TextView newsSummary;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final LbNinePhotoLayout photosLayout;

  @NonNull
  public final EditKlineOrderView klineOrderView;

  @NonNull
  public final StockGroupShowView stockGroupView;

  @NonNull
  public final CommonTweetView tweetView;

  @NonNull
  public final TopicSourceTailView topicSourceTailView;

  @NonNull
  public final TopicStockListView topicStockListView;

  @NonNull
  public final TopicVoteView topicVoteView;

  @NonNull
  public final TopicVoteActionView topicVoteActionView;

  /**
   * Private, so bind is the only source of instances, and it calls this only after all fifteen
   * lookups have returned non-null views.
   */
  private ItemCommentTopicAttachmentStubBinding(@NonNull LinearLayout rootView,
      @NonNull TopicAttachmentsView attachmentsView, @NonNull RelativeLayout newsLayout,
      @NonNull CustomOrderView customOrderView, @NonNull LiveTopicView liveView,
      @NonNull LinearLayout containerLayout, @NonNull RoundImageView newsImage,
      @NonNull TextView newsSummary, @NonNull TextView newsTitle,
      @NonNull LbNinePhotoLayout photosLayout, @NonNull EditKlineOrderView klineOrderView,
      @NonNull StockGroupShowView stockGroupView, @NonNull CommonTweetView tweetView,
      @NonNull TopicSourceTailView topicSourceTailView,
      @NonNull TopicStockListView topicStockListView, @NonNull TopicVoteView topicVoteView,
      @NonNull TopicVoteActionView topicVoteActionView) {
    this.rootView = rootView;
    this.attachmentsView = attachmentsView;
    this.newsLayout = newsLayout;
    this.customOrderView = customOrderView;
    this.liveView = liveView;
    this.containerLayout = containerLayout;
    this.newsImage = newsImage;
    this.newsSummary = newsSummary;
    this.newsTitle = newsTitle;
    this.photosLayout = photosLayout;
    this.klineOrderView = klineOrderView;
    this.stockGroupView = stockGroupView;
    this.tweetView = tweetView;
    this.topicSourceTailView = topicSourceTailView;
    this.topicStockListView = topicStockListView;
    this.topicVoteView = topicVoteView;
    this.topicVoteActionView = topicVoteActionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentTopicAttachmentStubBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching gives a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTopicAttachmentStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so parent only shapes the layout
    // params. The addView below then attaches it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_comment_topic_attachment_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTopicAttachmentStubBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of the view that was not found.
    int id;
    // A labeled block gives every failed lookup one shared exit to the error path. Falling through
    // to the return means all lookups succeeded.
    missingId: {
      // The id is stored before each search, so whichever lookup fails, id already holds that
      // view's id when the break happens.
      id = R.id.attachments_view;
      TopicAttachmentsView attachmentsView = ViewBindings.findChildViewById(rootView, id);
      if (attachmentsView == null) {
        break missingId;
      }

      id = R.id.cl_news;
      RelativeLayout newsLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsLayout == null) {
        break missingId;
      }

      id = R.id.custom_order_view;
      CustomOrderView customOrderView = ViewBindings.findChildViewById(rootView, id);
      if (customOrderView == null) {
        break missingId;
      }

      id = R.id.liveView;
      LiveTopicView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      // The container is the root itself, taken without a lookup. It cannot be missing, and id is
      // not changed here. If the root is not a LinearLayout, this cast throws ClassCastException
      // before any later child is searched.
      LinearLayout containerLayout = (LinearLayout) rootView;

      // Because id is reassigned before this search, a failure here reports news_image, not the
      // liveView id set earlier.
      id = R.id.news_image;
      RoundImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_summary;
      TextView newsSummary = ViewBindings.findChildViewById(rootView, id);
      if (newsSummary == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // Example: if the seven views before this one are present and npl_item_moment_photos is not,
      // the break leaves id at that value and the message ends with id/npl_item_moment_photos. The
      // seven lookups after it are skipped.
      id = R.id.npl_item_moment_photos;
      LbNinePhotoLayout photosLayout = ViewBindings.findChildViewById(rootView, id);
      if (photosLayout == null) {
        break missingId;
      }

      id = R.id.order_kline_view;
      EditKlineOrderView klineOrderView = ViewBindings.findChildViewById(rootView, id);
      if (klineOrderView == null) {
        break missingId;
      }

      id = R.id.sgs_view;
      StockGroupShowView stockGroupView = ViewBindings.findChildViewById(rootView, id);
      if (stockGroupView == null) {
        break missingId;
      }

      id = R.id.tweet_view;
      CommonTweetView tweetView = ViewBindings.findChildViewById(rootView, id);
      if (tweetView == null) {
        break missingId;
      }

      id = R.id.view_topic_source_tail;
      TopicSourceTailView topicSourceTailView = ViewBindings.findChildViewById(rootView, id);
      if (topicSourceTailView == null) {
        break missingId;
      }

      id = R.id.view_topic_stock_list;
      TopicStockListView topicStockListView = ViewBindings.findChildViewById(rootView, id);
      if (topicStockListView == null) {
        break missingId;
      }

      id = R.id.view_topic_vote;
      TopicVoteView topicVoteView = ViewBindings.findChildViewById(rootView, id);
      if (topicVoteView == null) {
        break missingId;
      }

      id = R.id.view_topic_vote_action;
      TopicVoteActionView topicVoteActionView = ViewBindings.findChildViewById(rootView, id);
      if (topicVoteActionView == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. Both casts target LinearLayout, so rootView
      // and containerLayout refer to the same object.
      return new ItemCommentTopicAttachmentStubBinding((LinearLayout) rootView, attachmentsView,
          newsLayout, customOrderView, liveView, containerLayout, newsImage, newsSummary, newsTitle,
          photosLayout, klineOrderView, stockGroupView, tweetView, topicSourceTailView,
          topicStockListView, topicVoteView, topicVoteActionView);
    }
    // Reached only through a break, so id always holds one of the fifteen looked-up ids and is
    // never unset here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
