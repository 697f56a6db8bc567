package account;

import com.melritec.common.global.entity.ChangQiaoAvatar;

/**
 * Posted when the default-avatar page closes; avatar is null when none was chosen.
 */
public class AvatarSelectedEvent {

    private final ChangQiaoAvatar avatar;

    public AvatarSelectedEvent(ChangQiaoAvatar avatar) {
        this.avatar = avatar;
    }

    public ChangQiaoAvatar getAvatar() {
        return avatar;
    }
}
