/*
 * Has one abstract method taking a symbol string, so a lambda can implement it.
 */
package app.quote;

public interface SymbolListener {
    void onSymbol(String symbol);
}
