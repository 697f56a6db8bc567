/*
 * Plain holder grouping a topic, its comment list and a comment page number.
 */
package com.melritec.android.mdcomment.export.entity;

import java.util.List;

public class TopicDetail {
    public Article topic;//帖子
    public int comment_page;
    public List<Comment> comments;//评论
}
