package presenter;

import androidx.leanback.widget.RowHeaderPresenter;

/**
 * The headers of the TV browse screen: each menu's name.
 */
public final class ChannelRowPresenter extends RowHeaderPresenter {
}
