package com.melritec.libcomment.entity.community.target;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

/**
 * Share list (lb.social.service.Sharelist) target of a notification. A status of 3 or 4 means the
 * list is gone: the notification then says the content was deleted instead of linking to it.
 */
public class CommunityTargetShareList extends BaseCommunityTarget {
    public String id;
    public String name;
    public int status;
}
