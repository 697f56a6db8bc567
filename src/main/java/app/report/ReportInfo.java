/*
 * Contract for the app, device, process and network details a report reads through getters;
 * getLaunchTime is deprecated.
 */
package app.report;

public interface ReportInfo {
    int getSdkVersion();

    String getAppVersion();

    String getDeviceId();

    String getOsVersion();

    String getChannel();

    String getProcessName();

    int getPid();

    String getModel();

    String getBrand();

    String getLocale();

    int getNetworkType();

    @Deprecated
    long getLaunchTime();
    
    int getMemoryLimit();
}
