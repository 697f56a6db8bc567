/*
 * Empty interface with no members; implementing it only tags a type.
 */
package com.melritec.common.uiLib.keyboard

interface KeyboardMarker
