/*
 * Fills a PraiseDialogFragment's four routed string fields from its arguments Bundle, using the
 * argument keys that match the fields' @Autowired names. It also looks up the routing library's
 * SerializationService, which none of these plain string fields use.
 */
package com.melritec.libnews.ui.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PraiseDialogFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    PraiseDialogFragment substitute = (PraiseDialogFragment)target;
    // Each lookup passes the field's current value as the default, so a key absent from the
    // arguments leaves that field as it was.
    substitute.authorMemberId = substitute.getArguments().getString("author_member_id", substitute.authorMemberId);
    substitute.authorAvatarUrl = substitute.getArguments().getString("author_avatar_ulr", substitute.authorAvatarUrl);
    substitute.authorName = substitute.getArguments().getString("author_name", substitute.authorName);
    substitute.topicId = substitute.getArguments().getString("topic_id", substitute.topicId);
  }
}
