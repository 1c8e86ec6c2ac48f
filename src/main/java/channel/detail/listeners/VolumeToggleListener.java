/*
 * Toggles mute for the channel player. The mute flag lives in a shared Ref.BooleanRef, so code
 * holding the same reference sees the change. Each click flips the flag and sets the player's
 * volume to zero or back to the view model's volume. It also swaps the volume icon.
 */
package channel.detail.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.google.android.material.imageview.ShapeableImageView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;

import databinding.ChannelDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import androidx.viewbinding.ViewBinding;

public final class VolumeToggleListener implements View.OnClickListener {
    public final Ref.BooleanRef mute;

    public final ChannelDetailFragment fragment;

    public VolumeToggleListener(Ref.BooleanRef mute, ChannelDetailFragment fragment) {
        this.mute = mute;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef hasMute = this.mute;
        ChannelDetailFragment owner = this.fragment;

        Intrinsics.checkNotNullParameter(hasMute, "$hasMute");
        Intrinsics.checkNotNullParameter(owner, "owner");

        // XOR with true flips the flag. False becomes true on the first click, so the volume goes
        // to 0 and the mute icon shows.
        boolean muted = true ^ hasMute.element;
        hasMute.element = muted;

        Player player = owner.player;
        // When no player exists, the flag and icon still change.
        if (player != null) {
            // Unmuting restores the view model's stored volume, not full volume.
            player.setVolume(muted ? 0.0f : owner.getViewModel().volume);
        }

        ViewBinding viewBinding = owner.binding;
        Intrinsics.checkNotNull(viewBinding);

        ((ShapeableImageView) ((ChannelDetailBinding) viewBinding).playerView.findViewById(R.id.ivVolume)).setImageResource(hasMute.element ? R.drawable.ic_volume_mute : R.drawable.ic_volume_high);
    }
}
