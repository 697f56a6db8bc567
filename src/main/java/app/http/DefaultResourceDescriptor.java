/*
 * Header map with a resource descriptor that starts as "*" and accepts any non-null replacement.
 */
package app.http;

public class DefaultResourceDescriptor extends HttpHeaderMap implements MutableResourceDescriptor {
    private String resourceDescriptor = "*";

    @Override // app.http.MutableResourceDescriptor
    public void setResourceDescriptor(String str) {
        // Null throws IllegalArgumentException and keeps the previous descriptor; an empty string
        // is accepted.
        if (str != null) {
            this.resourceDescriptor = str;
            return;
        }
        throw new IllegalArgumentException("http resource descriptor must not be null");
    }

    @Override // app.http.HttpResourceDescriptor
    public String getResourceDescriptor() {
        return this.resourceDescriptor;
    }
}
