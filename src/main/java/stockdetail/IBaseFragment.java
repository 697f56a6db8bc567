package stockdetail;

/**
 * A tab page of the stock detail page that wants to know which tab is selected.
 */
public interface IBaseFragment {

    void onTabSelected(String tabId);
}
