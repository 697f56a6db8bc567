// Stand-in for DSBridge-Android 3.x (com.github.wendux:DSBridge-Android), which no registry serves.
package wendu.dsbridge;

/** Receives what a JavaScript handler called from native code returned. */
public interface OnReturnValue<T> {
    void onValue(T retValue);
}
