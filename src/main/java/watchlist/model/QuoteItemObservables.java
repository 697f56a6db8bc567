/*
 * Bindable display values for one quote row. Each value is an observable, so data-bound views
 * update when it is set.
 */
package watchlist.model;

import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;

import com.melritec.watchlist.R;

import appcontext.AppContextHolder;

public class QuoteItemObservables {
    /**
     * Only primaryText starts with a placeholder read from string resources. The other text fields
     * start out holding null.
     */
    public ObservableField<String> primaryText = new ObservableField<>(AppContextHolder.getContext().getString(R.string.common_text_placeholder));
    public ObservableField<String> secondaryText = new ObservableField<>();
    public ObservableField<String> price = new ObservableField<>();
    public ObservableField<String> change = new ObservableField<>();
    public ObservableField<String> changeRate = new ObservableField<>();
    public ObservableField<String> volume = new ObservableField<>();
    /**
     * lastPrice is the only numeric field and starts at 0.0, while price holds the displayed text.
     */
    public ObservableDouble lastPrice = new ObservableDouble();
    public ObservableField<String> turnover = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>();
}
