/*
 * Returns a new ChannelRowPresenter for every item, whatever the item's type or value.
 */
package browse;

import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.PresenterSelector;

import presenter.ChannelRowPresenter;

public final class BrowsePresenterSelector extends PresenterSelector {
    @Override
    public final Presenter getPresenter(Object obj) {
        return new ChannelRowPresenter();
    }
}
