/*
 * Completion handler for bridge uploads that ignores the completion signal, any returned value and
 * progress data.
 */
package com.melritec.libcomment.ui.activity

import wendu.dsbridge.CompletionHandler

public class NoOpUploadCallback : CompletionHandler<Any> {

  override fun complete() {
  }

  override fun complete(retValue: Any?) {
  }

  public override fun setProgressData(value: Any?) {
  }
}
