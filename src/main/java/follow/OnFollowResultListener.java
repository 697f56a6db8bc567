package follow;

/** Told when following or unfollowing a user ends: the user, whether the request succeeded, and whether the user is now followed. */
public interface OnFollowResultListener {
    void onFollowResult(String memberId, boolean success, boolean isFollowing);
}
