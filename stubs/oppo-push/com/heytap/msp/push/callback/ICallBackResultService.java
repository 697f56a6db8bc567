// Stand-in for OPPO (HeyTap) push (com.heytap.mcssdk), which no registry serves; this device has no HeyTap push service.
package com.heytap.msp.push.callback;

/** Answers to register, unregister and the push status queries; the stand-in never answers, so it declares no callbacks. */
public interface ICallBackResultService {
}
