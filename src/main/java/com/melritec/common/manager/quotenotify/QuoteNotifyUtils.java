/*
 * Final class that declares no members and exposes nothing to callers.
 */
package com.melritec.common.manager.quotenotify;

public final class QuoteNotifyUtils {
}
