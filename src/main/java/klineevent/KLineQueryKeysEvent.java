package klineevent;

/**
 * Posted once the extra quote keys the user's indicators query (KLineDataCenter's
 * extraKlineKeys / extraTimelineKeys) have been rebuilt.
 */
public class KLineQueryKeysEvent {}
