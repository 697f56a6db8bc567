package com.melritec.common.dialog

/**
 * Posted on the event bus when the web page of an activity drawer asks for a new drawer height
 * (in px).
 */
class DrawerHeightEvent(val height: Int)
