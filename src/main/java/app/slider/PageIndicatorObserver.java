package app.slider;

import android.database.DataSetObserver;

import com.smarteist.autoimageslider.IndicatorView.PageIndicatorView;

/**
 * Passes each data-set change on to the indicator's updateState(); onInvalidated keeps the DataSetObserver
 * default, which does nothing.
 */
public final class PageIndicatorObserver extends DataSetObserver {
    public final PageIndicatorView indicator;

    public PageIndicatorObserver(PageIndicatorView view) {
        super();
        indicator = view;
    }

    @Override
    public final void onChanged() {
        indicator.updateState();
    }
}
