/*
 * Appends one timestamped line to the owner's daily log file in append mode. Each instance has its
 * own formatter because these writers run on executor threads.
 */
package com.melritec.common.ws.oldws;

import com.melritec.core.uitls.FileUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

class WsLogWriter implements Runnable {

    final OldWSStrategy owner;
    final String logContent;

    private final SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss", Locale.CHINA);

    WsLogWriter(OldWSStrategy oldWSStrategy, String logData) {
        owner = oldWSStrategy;
        logContent = logData;
    }

    @Override
    public void run() {
        // The line starts with a newline, so each call adds exactly one new line to the file.
        String logLine = "\ntime：" + formatter.format(new Date()) + "\t\t" + logContent;
        FileUtils.writeToSd(FileUtils.getLogPath(owner.getLogFileName()), logLine, true);
    }
}
