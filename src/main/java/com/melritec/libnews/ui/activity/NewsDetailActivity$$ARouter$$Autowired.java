/*
 * Copies the launching intent's extras into the public fields of the NewsDetailActivity passed to
 * inject. Each field keeps its current value when its extra is absent, so any value set before
 * injection acts as the default.
 */
package com.melritec.libnews.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * inject casts its argument directly, so any argument other than a NewsDetailActivity throws
 * ClassCastException.
 */
public class NewsDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailActivity substitute = (NewsDetailActivity)target;
    // String fields are read through getExtras() and keep the field's value when the intent has no
    // extras bundle at all. Int and boolean fields use the intent's typed getters with the field
    // as the default.
    substitute.articleId = substitute.getIntent().getExtras() == null ? substitute.articleId : substitute.getIntent().getExtras().getString("id", substitute.articleId);
    substitute.scrollToComment = substitute.getIntent().getBooleanExtra("scrollToComment", substitute.scrollToComment);
    substitute.isColdStart = substitute.getIntent().getExtras() == null ? substitute.isColdStart : substitute.getIntent().getExtras().getString("is_cold_start", substitute.isColdStart);
    substitute.contentVia = substitute.getIntent().getIntExtra("content_via", substitute.contentVia);
    substitute.sourceUrl = substitute.getIntent().getExtras() == null ? substitute.sourceUrl : substitute.getIntent().getExtras().getString("source_url", substitute.sourceUrl);
    substitute.likeCount = substitute.getIntent().getIntExtra("like_count", substitute.likeCount);
    substitute.commentCount = substitute.getIntent().getIntExtra("comment_count", substitute.commentCount);
    substitute.bookmarksCount = substitute.getIntent().getIntExtra("bookmarkes_count", substitute.bookmarksCount);
    substitute.refer = substitute.getIntent().getExtras() == null ? substitute.refer : substitute.getIntent().getExtras().getString("refer", substitute.refer);
  }
}
