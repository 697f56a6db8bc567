/*
 * Wraps one string value in a public field that the constructor sets.
 */
package app.event2;

public class StringHolder {

    public String value;

    public StringHolder(String value) {
        this.value = value;
    }
}
