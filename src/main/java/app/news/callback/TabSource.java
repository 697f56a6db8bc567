/*
 * Supplies tab titles and tab URLs as separate string arrays.
 */
package app.news.callback;

public interface TabSource {
    String[] getTabTitles();

    String[] getTabUrls();
}
