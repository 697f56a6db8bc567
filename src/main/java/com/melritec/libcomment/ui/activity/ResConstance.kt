package com.melritec.libcomment.ui.activity

/** Event keys of the long editor. */
object ResConstance {
    /** A long comment was published. */
    const val EVENT_LONGER_SHOW_SUCCESS = "event_longer_show_success"
}
