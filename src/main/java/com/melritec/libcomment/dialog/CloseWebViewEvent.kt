/*
 * Empty marker event, posted on the EventBus to ask that the web view close.
 */
package com.melritec.libcomment.dialog

class CloseWebViewEvent
