/*
 * Formats millisecond durations as clock text and converts UTC timestamps to epoch seconds.
 */
package com.melritec.libplayer.util;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

@SuppressWarnings("DefaultLocale")
public class TimeFormatUtils {

  public static String formatDuration(long duration) {
    // Sub-second remainders are dropped and hours are not wrapped, so 3725000 ms gives 1h 2m 5s
    // and formats as 01:02:05, while 59000 ms gives 00:59 with no hour part.
    int totalSeconds = (int) (duration / 1000);
    int seconds = totalSeconds % 60;
    int minutes = (totalSeconds / 60) % 60;
    int hours = totalSeconds / 3600;

    StringBuilder durationText = new StringBuilder("");
    // Hours above 9 are printed unpadded, so 36000000 ms gives 10:00:00.
    if (hours > 9) {
      durationText.append(hours);
      durationText.append(":");
    } else if (hours > 0) {
      durationText.append("0");
      durationText.append(hours);
      durationText.append(":");
    }
    if (minutes > 9) {
      durationText.append(minutes);
      durationText.append(":");
    } else if (minutes > 0) {
      durationText.append("0");
      durationText.append(minutes);
      durationText.append(":");
    } else {
      durationText.append("00");
      durationText.append(":");
    }

    if (seconds > 9) {
      durationText.append(seconds);
    } else if (seconds > 0) {
      durationText.append("0");
      durationText.append(seconds);
    } else {
      durationText.append("00");
    }
    return durationText.toString();
  }

  public static long parseExpirationToSeconds(String expirationInGMTFormat) {

    try {
      DateFormat gmtFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
      gmtFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
      // The pattern has no zone field, so the text is read as UTC wall time; getTime() is in
      // milliseconds and is divided down to whole epoch seconds.
      Date date = gmtFormat.parse(expirationInGMTFormat);
      return date.getTime() / 1000;
    } catch (ParseException e) {
      // fall back to 30 seconds from now
      return (System.currentTimeMillis() / 1000) + 30;
    }
  }
}
