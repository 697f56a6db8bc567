/*
 * Holds a community article or post as parsed from JSON: counts, content, images, mentions,
 * author, parent target and two subject levels. It derives display values from these fields. The
 * helpers treat a missing scopes or subject as a neutral result instead of failing.
 */
package com.melritec.libcomment.entity.community.target;

import android.text.TextUtils;

import com.melritec.common.global.entity.Mention;
import com.melritec.libcomment.entity.community.BaseCommunityTarget;
import com.melritec.libcomment.entity.community.CommunitySubject;
import com.melritec.libcomment.entity.community.CommunityUser;

import java.util.List;
import java.util.Locale;

public class CommunityTargetArticle extends BaseCommunityTarget {
    /**
     * id : 1
     * type : 1
     * kind : 1
     * comments_count : 10
     * likes_count : 10
     * published_at : 1
     * body :
     * title : 1
     */

    public String id;
    public int type;
    public int kind;
    public int media_kind;
    public int comments_count;
    public int likes_count;
    public long published_at;
    public String body;
    public String title;
    public List<Photo> images;
    public String block_reason;
    public int status;
    public String description_html;
    public List<Mention> mentions;
    public CommunityTargetScope scopes;
    public CommunityUser author;
    public BaseCommunityTarget parent;
    public int topic_type;
    public CommunitySubject parent_subject;
    public CommunitySubject subject;

    /**
     * Joins the parent and child subject names with a middle dot. For example, parent "Stocks" and
     * subject "US" give "Stocks·US". Without a named parent the result is just "US". Without a
     * named subject it returns "" even if the parent has a name.
     */
    public String getUnitSubjectName() {
        if (subject != null && !TextUtils.isEmpty(subject.getName())) {
            String result;
            String subjectName = subject.getName();
            if (parent_subject != null && !TextUtils.isEmpty(parent_subject.getName())) {
                result = String.format(Locale.ROOT, "%s·%s", parent_subject.getName(), subject.getName());
            } else {
                result = subjectName;
            }
            return result;
        }
        return "";
    }

    /**
     * Minimal image holder; only the url is mapped.
     */
    public static class Photo {
        public String url;
    }

    /**
     * @return 是否真正点赞
     */
    public boolean isLiked() {
        // A missing scopes object counts as not liked.
        return scopes == null ? false : scopes.liked;
    }

    /**
     * type 2 kind 1  事话题新闻
     */
    public boolean isTopicPost() {
        return type == 2 && kind == 1;
    }
}
