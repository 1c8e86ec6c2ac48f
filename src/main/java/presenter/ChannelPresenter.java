/*
 * Leanback calls onCreateViewHolder for each new card, onBindViewHolder each time a Channel is
 * shown in a card, and onUnbindViewHolder when the card is released. The card size is fixed once
 * at creation from the view type, while the title, description and poster are set on every bind.
 */
package presenter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.leanback.widget.ImageCardView;
import androidx.leanback.widget.Presenter;

import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.utilities.ContentViewType;

import app.image.ImageLoader;

/**
 * A channel as a TV card: its poster, with its name as the title, sized by the view type.
 */
public final class ChannelPresenter extends Presenter {
    private final Context context;
    private final ContentViewType viewType;

    public ChannelPresenter(Context context, ContentViewType viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        ImageCardView card = new ImageCardView(context);
        // Cards must take focus so the remote's D-pad can land on them and click them.
        card.setFocusable(true);
        card.setFocusableInTouchMode(true);
        // The view type gives sizes in dp. Multiplying by density gives pixels, so 160 dp at
        // density 2.0 is 320 px, and the int cast drops any fraction.
        float density = context.getResources().getDisplayMetrics().density;
        card.setMainImageDimensions((int) (viewType.getCardWidthDp() * density), (int) (viewType.getCardHeightDp() * density));
        return new ViewHolder(card);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        // The cast assumes the row only holds Channel objects; any other item throws
        // ClassCastException.
        Channel channel = (Channel) item;
        ImageCardView card = (ImageCardView) viewHolder.view;
        card.setTitleText(channel.getChannelName());
        card.setContentText(channel.getDescription());
        ImageLoader.loadImage(card.getMainImageView(), channel.getPoster());
    }

    /**
     * Clearing the main image releases the previous poster while the card waits to be bound again.
     */
    @Override
    public void onUnbindViewHolder(ViewHolder viewHolder) {
        ((ImageCardView) viewHolder.view).setMainImage(null);
    }
}
