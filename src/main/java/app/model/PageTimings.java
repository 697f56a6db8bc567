package app.model;

/**
 * Timestamps of one request's phases, named after a page's lifecycle, and the durations worked
 * out from them: total, dns (bootTime to resumeTime), connect (pauseTime to loadStartTime), first
 * byte (startTime to loadEndTime) and body load (loadEndTime to the body's end). A phase that was
 * not marked counts 0.
 */
public class PageTimings {

    private String pageName;
    private long startTime;
    private long endTime;
    private long readyTime;
    private long bootTime;
    private long resumeTime;
    private long pauseTime;
    private long loadStartTime;
    private long loadEndTime;
    private long bodyEndTime;
    private long firstFrameTime;

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setReadyTime(long readyTime) {
        this.readyTime = readyTime;
    }

    public void setBootTime(long bootTime) {
        this.bootTime = bootTime;
    }

    public void setResumeTime(long resumeTime) {
        this.resumeTime = resumeTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setLoadStartTime(long loadStartTime) {
        this.loadStartTime = loadStartTime;
    }

    public void setLoadEndTime(long loadEndTime) {
        this.loadEndTime = loadEndTime;
    }

    /** The time the body was read to its end. */
    public void setElapsedDuration(long bodyEndTime) {
        this.bodyEndTime = bodyEndTime;
    }

    /** The parse cost of the response. */
    public void setFirstFrameTime(long firstFrameTime) {
        this.firstFrameTime = firstFrameTime;
    }

    public long getFirstFrameTime() {
        return firstFrameTime;
    }

    public long getTotalDuration() {
        return between(startTime, endTime > 0 ? endTime : readyTime);
    }

    public long getResumeDuration() {
        return between(bootTime, resumeTime);
    }

    public long getLoadDuration() {
        return between(pauseTime, loadStartTime);
    }

    public long getPauseDuration() {
        return between(startTime, loadEndTime);
    }

    public long getElapsedDuration() {
        return between(loadEndTime, bodyEndTime);
    }

    private static long between(long start, long end) {
        return start == 0 || end == 0 ? 0 : end - start;
    }
}
