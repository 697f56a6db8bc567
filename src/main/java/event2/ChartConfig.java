/*
 * Mutable chart entry holding position, name, selected flag and dirty flag.
 */
package event2;

public class ChartConfig {

    public int position;
    public String name;
    public boolean selected;
    public boolean dirty;


}
