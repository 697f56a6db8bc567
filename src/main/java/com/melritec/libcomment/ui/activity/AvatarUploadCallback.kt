/*
 * Handles the bridge upload result: it parses the result as JSON, takes the url of the first entry
 * in its data array and passes it to updateCover with the member id, or an empty id when that is
 * null.
 */
package com.melritec.libcomment.ui.activity

import org.json.JSONObject
import wendu.dsbridge.CompletionHandler

public class AvatarUploadCallback(private val activity: ProfileActivity) : CompletionHandler<Any> {

  override fun complete() {
  }

  override fun complete(retValue: Any?) {
    // Any parse failure, such as non-JSON text, a missing key or an empty data array, is swallowed
    // and updateCover is not called.
    try {
      val json = JSONObject(retValue.toString())
      val data = json.getJSONArray("data").getJSONObject(0)
      val url = data.getString("url")
      activity.profileViewModelOf().updateCover(activity.memberId ?: "", url)
    } catch (e: Exception) {
    }
  }

  public override fun setProgressData(value: Any?) {
  }
}
