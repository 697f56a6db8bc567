package sharing;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.melritec.core.uitls.ActivityUtils;
import com.melritec.core.uitls.FileUtils;
import com.melritec.libsocial.core.manager.SocialPlatformManager;
import com.melritec.libsocial.core.model.ShareResult;

import app.share.ShareData;
import appcontext.AppContextHolder;
import sharestate.ShareStateListener;

/**
 * Hands a share to the chosen platform (share targets 300-319) and tells the listener how it
 * ended. The platforms' own SDKs are not in the app, so the content (text and link, or the image
 * file when there is one) goes out as a plain send intent aimed at the platform's app (target 310,
 * system share, lets the user pick).
 */
public class ShareReporter {

    public static void share(int target, ShareData shareData, ShareStateListener listener) {
        Activity activity = AppContextHolder.getTopActivity();
        if (shareData == null) {
            notify(listener, activity, ShareResult.STATE_FAIL);
            return;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        if (!TextUtils.isEmpty(shareData.title)) {
            send.putExtra(Intent.EXTRA_SUBJECT, shareData.title);
        }
        send.putExtra(Intent.EXTRA_TEXT, shareText(shareData));
        if (shareData.file != null && shareData.file.exists()) {
            // An image share (captured card or poster) goes out as the picture itself.
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, FileUtils.getUriForFile(shareData.file));
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        String pkg = SocialPlatformManager.getPackageName(target);
        Intent intent = send;
        if (pkg != null) {
            send.setPackage(pkg);
        } else {
            intent = Intent.createChooser(send, shareData.title);
        }
        boolean started = ActivityUtils.startActivitySafely(intent);
        notify(listener, activity, started ? ShareResult.STATE_SUCCESS : ShareResult.STATE_FAIL);
    }

    /** WeChat mini programs need WeChat's SDK; without it the card goes out as a plain WeChat share. */
    public static void shareMiniProgram(ShareData shareData, ShareStateListener listener) {
        share(302, shareData, listener);
    }

    /** Opening a WeChat mini program needs WeChat's SDK, which the app does not hold: it fails. */
    public static void launchMiniProgram(String originId, int miniProgramType, String path, ShareStateListener listener) {
        notify(listener, AppContextHolder.getTopActivity(), ShareResult.STATE_FAIL);
    }

    /** Asking for a WeChat subscribe message needs WeChat's SDK, which the app does not hold: it fails. */
    public static void requestSubscribeMessage(int sceneId, String reserved, ShareStateListener listener) {
        notify(listener, AppContextHolder.getTopActivity(), ShareResult.STATE_FAIL);
    }

    private static String shareText(ShareData shareData) {
        String url = shareData.getFinalUrl();
        String text = TextUtils.isEmpty(shareData.text) ? shareData.title : shareData.text;
        if (TextUtils.isEmpty(text)) {
            return url == null ? "" : url;
        }
        return TextUtils.isEmpty(url) ? text : text + " " + url;
    }

    private static void notify(ShareStateListener listener, Activity activity, int state) {
        if (listener != null) {
            listener.onShareState(activity, new ShareResult(state));
        }
    }
}
