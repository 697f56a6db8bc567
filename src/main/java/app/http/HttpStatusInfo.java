/*
 * Status message built on the header map. The code and value are plain fields set without checks;
 * they hold 0 and null until set.
 */
package app.http;

public class HttpStatusInfo extends HttpHeaderMap implements MutableHttpStatus {
    private String value;
    private short code;

    @Override // app.http.HttpStatus
    public String getValue() {
        return this.value;
    }

    @Override // app.http.MutableHttpStatus
    public void setValue(String str) {
        this.value = str;
    }

    @Override // app.http.HttpStatus
    public short getCode() {
        return this.code;
    }

    @Override // app.http.MutableHttpStatus
    public void setCode(short s) {
        this.code = s;
    }
}
