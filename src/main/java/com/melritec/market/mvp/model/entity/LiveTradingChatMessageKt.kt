/*
 * Defines string type codes, matching String fields such as _type, and Int kind codes, matching
 * the kind field; JvmName fixes the Java-visible class name.
 */
@file:JvmName("LiveTradingChatMessageKt")

package com.melritec.market.mvp.model.entity

const val TYPE_LIVE_START = "1"

const val TYPE_LIVE_END = "2"

const val TYPE_LIVE_MESSAGE_REVOKE = "3"

const val TYPE_LIVE_ROOM_PERSON_CHANGE = "4"

const val TYPE_LIVE_NEW_MESSAGE = "5"

const val TYPE_LIVE_PRE_START_MESSAGE = "6"

/**
 * Kind codes are not contiguous: 1, 9, 10, 11, 13.
 */
const val KIND_NORMAL = 1

const val KIND_COMMENT = 9

const val KIND_QUOTE_CHANGE = 10

const val KIND_POST = 11

const val KIND_LIVE_START = 13
