/*
 * Observes the user on the TV activation screen and opens the main TV activity once a user is
 * present. It also acts as an ExoPlayer event that passes track selection parameters to listeners,
 * and as a continuation that returns null.
 */
package app.player;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;
import com.calterex.bangladeshtelevision.domain.model.User;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.activate.ActivateTvActivity;

import app.ui.support.AndroidUtils;

public final class UserNavigationCallback implements ListenerSet.Event, Continuation, Observer {
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      ActivateTvActivity activity = (ActivateTvActivity)this.target;
      User user = (User)value;
      // Null emissions are ignored; any non-null user starts TvMainActivity through
      // AndroidUtils.startActivityNewTask.
      if (user != null) {
         AndroidUtils.startActivityNewTask(activity, new Intent(activity, TvMainActivity.class));
      }
   }

   public UserNavigationCallback(Object target) {
      this.target = target;
   }

   @Override
   public final void invoke(Object listener) {
      // The target must be the TrackSelectionParameters, and the same object goes to every
      // listener.
      TrackSelectionParameters parameters = (TrackSelectionParameters)this.target;
      ((Player.Listener)listener).onTrackSelectionParametersChanged(parameters);
   }

   @Override
   public final Object then(Task task) {
      return null;
   }
}
