/*
 * Carries no data; it is posted on EventBus when the drawer page asks to close.
 */
package com.melritec.common.dialog

class DrawerClosedEvent
