/*
 * Click listener whose kind picks the action. Kind 0 dismisses a login ToolTipPopup inside the
 * crash-shield guard. Any other kind takes the player from a StyledPlayerControlView and resets
 * its audio track choice.
 */
package app.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.util.Util;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.login.widget.ToolTipPopup;

public final class ClickDispatcher implements View.OnClickListener
{
    public final int kind;
    public final Object target;

    public ClickDispatcher(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view)
    {
        switch (kind)
        {
            case 0:
            {
                ToolTipPopup popup = (ToolTipPopup) target;
                // If the shield has flagged the popup class, the click does nothing. Errors from
                // dismiss go to the handler instead of propagating.
                if (!CrashShieldHandler.isObjectCrashing(ToolTipPopup.class))
                {
                    try
                    {
                        Intrinsics.checkNotNullParameter(popup, "popup");
                        popup.dismiss();
                    } catch (Throwable throwable)
                    {
                    CrashShieldHandler.handleThrowable(throwable, ToolTipPopup.class);
                    }
                }
                break;
            }

            default:
            {
                StyledPlayerControlView controlView = (StyledPlayerControlView) target;
                Player player = controlView.getPlayer();
                // A control view with no player attached ignores the click.
                if (player != null)
                {
                    // Starting from the current parameters keeps every other selection. Only audio
                    // overrides are cleared and the audio track type is re-enabled, so the track
                    // selector picks audio again without a manual override.
                    TrackSelectionParameters.Builder builder = player.getTrackSelectionParameters().buildUpon();
                    ((Player) Util.castNonNull(player))
                            .setTrackSelectionParameters(
                    builder
                            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(
                            C.TRACK_TYPE_AUDIO,
                            false)
                            .build());
                }
            }
        }
    }
}
