package account;

/**
 * Posted by the passport preview page once the photo is uploaded: the scanner hands url, key and
 * file path back to its caller and closes.
 */
public class PassportUploadEvent {
    public String url;
    public String key;
    public String filePath;
}
