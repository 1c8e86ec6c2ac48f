package app.callbacks;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.ui.R;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.util.Util;

import safety.ReflectionFailureHandler;

/**
 * Kind 0 dismisses a TooltipPopup. Any other kind resets audio track selection from the player
 * settings menu.
 */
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
                TooltipPopup popup = (TooltipPopup) target;
                // Once TooltipPopup is flagged as crashing, clicks do nothing. Throwables go to
                // the handler.
                if (!ReflectionFailureHandler.isCrashing(TooltipPopup.class))
                {
                    try
                    {
                        Intrinsics.checkNotNullParameter(popup, "this$0");
                        popup.dismiss();
                    } catch (Throwable throwable)
                    {
                        ReflectionFailureHandler.handleThrowable(throwable, TooltipPopup.class);
                    }
                }
                break;
            }

            default:
            {
                StyledPlayerControlView.a_2 adapter = (StyledPlayerControlView.a_2) target;
                // Without a player the click does nothing, and the settings window stays open.
                if (adapter.this$0$.player != null)
                {
                    // Clearing the audio overrides and re-enabling the audio track type brings
                    // audio back to automatic selection.
                    TrackSelectionParameters.Builder builder = adapter.this$0$.player.getTrackSelectionParameters().buildUpon();
                    ((Player) Util.castNonNull(adapter.this$0$.player))
                            .setTrackSelectionParameters(
                    builder
                            .clearOverridesOfType(C.TRACK_TYPE_AUDIO)
                            .setTrackTypeDisabled(
                            C.TRACK_TYPE_AUDIO,
                            false)
                            .build());
                    // Entry 1 of the settings list now reads as auto. This happens after the
                    // parameters are applied and before the window closes.
                    adapter.this$0$.settingsAdapter.e[1] =
                            adapter.this$0$.getResources().getString(R.string.exo_track_selection_auto);
                    adapter.this$0$.settingsWindow.dismiss();
                }
            }
        }
    }
}
