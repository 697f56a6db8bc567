/*
 * Models a comment on a community target as parsed from JSON. It holds the target it belongs to,
 * an optional parent id, the HTML body, counts, the author, mentions, images and the viewer's
 * scopes.
 */
package com.melritec.libcomment.entity.community.target;

import com.melritec.common.global.entity.CommonPhoto;
import com.melritec.common.global.entity.Mention;
import com.melritec.libcomment.entity.community.BaseCommunityTarget;
import com.melritec.libcomment.entity.community.CommunityUser;

import java.util.List;

public class CommunityTargetComment extends BaseCommunityTarget {

    /**
     * id : 5d7f09d3417b1d6a595663eb
     * target_type : article
     * target_id : 5d7d7b03573ba4eee1b27589
     * block_reason :
     * body_html : 你们真辛苦 帮我把这个标签去掉吧
     * likes_count : 0
     * comments_count : 0
     * parent_id : 1212
     */

    public String id;
    public String target_type;
    public String target_id;
    public int likes_count;
    public int comments_count;
    public String parent_id;
    public String body_html;
    public String block_reason;
    public CommunityUser user;
    public CommunityTargetScope scopes;
    public List<Mention> mentions;
    public List<CommonPhoto> images;

    // 是否真正点赞
    public boolean isLiked() {
        // Falls back to false when the payload carried no scopes.
        return scopes == null ? false : scopes.liked;
    }
}
