/*
 * Binds the notice frame layout into a parent the caller supplies. inflate adds the layout's views
 * straight into that parent, and bind then finds the NoticeFrameView among the parent's
 * descendants and keeps the parent itself as the root. Because of this, bind also works on any
 * view that already contains the notice_frame id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.notice.NoticeFrameView;
import com.melritec.trade.R;

public final class DealNoticeFrameViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final NoticeFrameView noticeFrame;

  private DealNoticeFrameViewBinding(@NonNull View rootView,
      @NonNull NoticeFrameView noticeFrame) {
    this.rootView = rootView;
    this.noticeFrame = noticeFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DealNoticeFrameViewBinding bind(@NonNull View rootView) {
    String missingId;
    int id = R.id.notice_frame;
    NoticeFrameView noticeFrame = ViewBindings.findChildViewById(rootView, id);
    if (noticeFrame == null) {
      // getResourceName turns the numeric id into its full resource name, such as one ending in
      // id/notice_frame, so the exception says which view is missing.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new DealNoticeFrameViewBinding(rootView, noticeFrame);
  }

  @NonNull
  public static DealNoticeFrameViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the views to parent, so bind is
    // given the parent rather than the inflated view.
    inflater.inflate(R.layout.deal_notice_frame_view, parent);
    return DealNoticeFrameViewBinding.bind(parent);
  }
}
