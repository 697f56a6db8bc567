/*
 * Joins the status view with header setters and adds setters for code and value.
 */
package app.http;

public interface MutableHttpStatus extends HttpStatus, HttpHeaders {

    void setValue(String str);

    void setCode(short s);
}
