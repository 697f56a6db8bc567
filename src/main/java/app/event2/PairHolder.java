/*
 * Holds two strings, first and second, as public mutable fields.
 */
package app.event2;

public class PairHolder {

    public String first;

    public String second;

    public PairHolder(String first, String second) {
        this.first = first;
        this.second = second;
    }
}
