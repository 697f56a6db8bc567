/*
 * Receives share outcomes from the social library through ARouter and records each one as a
 * tracking event.
 */
package com.melritec.common.router;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.melritec.common.utils.track.TrackEvents;
import com.melritec.libsocial.service.ShareResultService;

import app.share.ShareData;

@Route(group = "share", path = "/share/share_result")
public class ShareResultServiceImpl implements ShareResultService {
    @Override
    public void onShareResult(ShareData shareData, boolean success, String platform, String message) {
        // Forwards title, share id, target URL, share type, platform, success flag and message; a
        // null shareData throws NullPointerException before anything is tracked.
        TrackEvents.trackShareResult(shareData.title,shareData.shareId,shareData.getTargetUrl(),shareData.shareType,platform,success,message);
    }

    @Override
    public void init(Context context) {

    }
}
