/*
 * Carries the type, id and display name of a topic source plus an optional creator id, parent URL,
 * edit flag and hot type. @JvmOverloads and the two extra constructors let Java callers leave out
 * the trailing optional fields.
 */
package com.melritec.libcomment.ui.widget

data class TopicSourceTailModel @JvmOverloads constructor(
    val type: String,
    val id: String?,
    val name: String,
    val collectionCreatorId: String? = null,
    val parentUrl: String? = null,
    val isEditable: Boolean = false,
    val hotType: Int = 0) {
  companion object {
    const val TYPE_SUBJECT = "Subject"
    const val TYPE_COLLECTION = "Collection"
    const val TYPE_CONTAINER = "Container"
    const val TYPE_HASHTAG = "Hashtag"
  }

  /**
   * Lets callers set isEditable without passing collectionCreatorId and parentUrl, which stay
   * null; hotType becomes 0.
   */
  constructor(type: String, id: String?, name: String, isEditable: Boolean):this(type,id,name,null,null,isEditable,0)
  /**
   * Same as the constructor above, but passes hotType through instead of 0.
   */
  constructor(type: String, id: String?, name: String, isEditable: Boolean, hotType: Int): this(type, id, name, null, null, isEditable, hotType)
}
