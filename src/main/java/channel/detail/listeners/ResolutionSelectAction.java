/*
 * Two-argument function called when a resolution is picked from the list. It marks the picked item
 * as selected in the fragment's adapter and redraws the list. When a player exists, it caps the
 * player's video track selection at that resolution's width, height and bitrate. It then hides the
 * resolution panel inside the player view. The first argument is ignored, the second must be a
 * Resolution, and the result is always Unit.
 */
package channel.detail.listeners;

import kotlin.Unit;

import app.ui.support.Views;


import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.domain.model.Resolution;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import databinding.ChannelDetailBinding;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class ResolutionSelectAction extends Lambda implements Function2 {
    public final ChannelDetailFragment fragment;

    public ResolutionSelectAction(final ChannelDetailFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(final Object view, final Object item) {
        final Resolution resolution = (Resolution) item;
        Intrinsics.checkNotNullParameter(resolution, "item");
        this.fragment.getResolutionAdapter().selectedResolution = resolution;
        // notifyDataSetChanged rebinds every row, so the old selection mark clears as the new one
        // appears.
        this.fragment.getResolutionAdapter().notifyDataSetChanged();
        final ChannelDetailFragment fragment = this.fragment;
        final Player player = fragment.player;
        // Without a player only the adapter changes, and the limits are not stored for later use.
        if (player != null) {
            final DefaultTrackSelector trackSelector = fragment.trackSelector;
            if (trackSelector == null) {
                // trackSelector is a late-initialized property. Reaching this with it unset throws
                // UninitializedPropertyAccessException, so the throw null is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("trackSelector");
                throw null;
            }
            // Starts from the selector's current parameters so other settings are kept. The values
            // are upper limits, so the player may still pick a smaller track beneath them.
            player.setTrackSelectionParameters(((TrackSelector)trackSelector).getParameters().buildUpon().setMaxVideoSize(resolution.getWidth(), resolution.getHeight()).setMaxVideoBitrate(resolution.getBitrate()).build());
        }
        final ViewBinding binding = this.fragment.binding;
        Intrinsics.checkNotNull(binding);
        final LinearLayoutCompat resolutionLayout = (LinearLayoutCompat) ((ChannelDetailBinding)binding).playerView.findViewById(R.id.llResolution);
        // findViewById returns null if the player view has no such child, and the hide is then
        // skipped.
        if (resolutionLayout != null) {
            Views.hide(resolutionLayout);
        }
        return Unit.INSTANCE;
    }
}
