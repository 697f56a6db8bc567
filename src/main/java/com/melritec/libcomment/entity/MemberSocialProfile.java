/*
 * Plain holder of a member's public profile fields and follower counts, with no behavior.
 */
package com.melritec.libcomment.entity;

public class MemberSocialProfile {
    public String nickname;
    public String description;
    public int status;
    public long followers_count;
    public long following_count;
    public String invite_code;
}
