package com.melritec.libsocial.core.platform;

import android.content.Context;

/**
 * Makes one social platform: its id (100 QQ, 101 WeChat, 107 system share, 108 Twitter, 109
 * community, 110 Facebook, 112 Instagram, 113 Google ...), which login and share targets it
 * serves, and the platform itself (null when it is not configured).
 */
public interface PlatformFactory {
    int getPlatformId();

    boolean isLoginTarget(int target);

    boolean isShareTarget(int target);

    PlatformHandler create(Context context, int target);
}
