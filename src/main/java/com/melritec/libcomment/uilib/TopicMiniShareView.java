/*
 * Renders a topic's HTML content and its author into a share card, and tells a listener once the
 * card is fully drawn. bind resets the state, shows stripped plain text at once and posts the full
 * HTML render; it also starts the avatar load. The fields avatarReady and textReady record the two
 * asynchronous results, and notifyReady calls the listener only after both are set.
 */
package com.melritec.libcomment.uilib;

import app.callback.CompletionCallback;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.global.entity.User;
import com.melritec.common.uiLib.UserAvatarView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.util.LBTopicMakerEngine;

import common.view.widget.ViewActionListener;

@SuppressLint("NonConstantResourceId")
public class TopicMiniShareView extends RelativeLayout {
  /**
   * The HTML from the latest bind, read later by the posted renderText.
   */
  private String content = "";
  private boolean avatarReady = false;
  private boolean textReady = false;
  private ViewActionListener listener = null;

  @BindView(10191)
  UserAvatarView viewUserAvatar;
  @BindView(9757)
  TextView tvName;
  @BindView(9588)
  AppCompatTextView tvContent;
  @BindView(9084)
  RelativeLayout rlContainer;
  @BindView(8360)
  ImageView ivImage;

  public TopicMiniShareView(Context context) {
    this(context, null);
  }

  public TopicMiniShareView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  /**
   * The two shorter constructors chain to this one, so inflation and binding happen exactly once.
   */
  public TopicMiniShareView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    inflate(context, R.layout.view_topic_share, this);
    ButterKnife.bind(this, this);
  }

  /**
   * Parses with tvContent's current text size so that inline spans match the text. Sets textReady
   * and then checks whether the avatar has also finished.
   */
  private void renderText() {
    Spannable spText = LBTopicMakerEngine.parseHtmlFull(
      getContext(),
      content,
      0,
      null,
      tvContent.getTextSize(),
      null,
      false,
      null,
      null,
      true
    );
    tvContent.setText(spText);
    textReady = true;
    notifyReady();
  }

  /**
   * Plain text appears first; the full parse is posted to tvContent and so runs on a later pass of
   * the UI message queue.
   */
  private void showPlainText() {
    String pureText = LBTopicMakerEngine.stripHtml(content);
    tvContent.setText(pureText);
    tvContent.post(this::renderText);
  }

  /**
   * Whichever result finishes last triggers the listener. With a null listener nothing fires.
   */
  private void notifyReady() {
    if (listener != null && avatarReady && textReady) {
      listener.perform(this);
    }
  }

  /**
   * Resets the flags, the content and the visibility so that a reused view does not keep readiness
   * from an earlier bind.
   */
  public void bind(String contentHtml, User user, @Nullable ViewActionListener listener) {
    this.listener = listener;
    avatarReady = false;
    textReady = false;
    this.content = "";
    tvContent.setText("");
    ivImage.setVisibility(GONE);
    rlContainer.setVisibility(VISIBLE);

    // With empty content no render is posted, so textReady stays false and notifyReady never calls
    // the listener for that bind.
    if (!TextUtils.isEmpty(contentHtml)) {
      this.content = contentHtml;
      showPlainText();
    }

    if (user != null && !TextUtils.isEmpty(user.getName())) {
      tvName.setVisibility(VISIBLE);
      tvName.setText(user.getName());
    } else {
      tvName.setVisibility(GONE);
    }

    // Without an avatar string the avatar is hidden and counted as ready at once. A failed load
    // also counts as ready, so the card can still be reported.
    if (user != null && !TextUtils.isEmpty(user.getAvatar())) {
      viewUserAvatar.setVisibility(VISIBLE);
      viewUserAvatar.setUserAvatar(user, new CompletionCallback<Drawable>() {
        @Override
        public void onSuccess(Drawable drawable) {
          avatarReady = true;
          notifyReady();
        }

        @Override
        public void onFail() {
          avatarReady = true;
          notifyReady();
        }
      });
    } else {
      viewUserAvatar.setVisibility(GONE);
      avatarReady = true;
      notifyReady();
    }
  }
}
