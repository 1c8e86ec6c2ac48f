package app.player;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import databinding.PlayerBinding;

import com.google.android.exoplayer2.Player;
import com.google.android.material.imageview.ShapeableImageView;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.player.PlayerActivity;

import kotlin.jvm.internal.Ref;

public final class VolumeToggleListener implements View.OnClickListener {

    public final Ref.BooleanRef hasMute;
    public final PlayerActivity activity;

    public VolumeToggleListener(Ref.BooleanRef muteStateVar, PlayerActivity playerActivity) {
        hasMute = muteStateVar;
        activity = playerActivity;
    }

    @Override
    public final void onClick(View view) {
        Ref.BooleanRef hasMute = this.hasMute;
        PlayerActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(hasMute, "$hasMute");
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Flips the shared flag in place, so every holder of the same flag sees the new mute state.
        boolean muted = hasMute.element ^= true;
        Player player = activity.player;
        if (player != null) {
            // Unmuting restores the volume from settings, not the player's previous volume. With
            // no player, only the icon changes.
            player.setVolume(muted ? 0.0F : activity.getViewModel().volume);
        }
        ((ShapeableImageView) ((PlayerBinding) activity.getBinding()).playerView.findViewById(R.id.ivVolume))
                .setImageResource(hasMute.element ? R.drawable.ic_volume_mute : R.drawable.ic_volume_high);
    }
}
