// Stand-in for OPPO (HeyTap) push (com.heytap.mcssdk), which no registry serves; this device has no HeyTap push service.
package com.heytap.msp.push.callback;

/** Answer to asking whether the app's notifications are on; the stand-in never answers, so it declares no callbacks. */
public interface IGetAppNotificationCallBackService {
}
