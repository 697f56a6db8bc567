// Stand-in for DSBridge-Android 3.x (com.github.wendux:DSBridge-Android), which no registry serves.
package wendu.dsbridge;

/** Hands the result of an asynchronous JS-API call back to the page. */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
