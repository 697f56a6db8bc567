package com.melritec.libnews.entity;

/**
 * 快讯筛选事件
 */
public class FlashImportantChangeEvent {
}
