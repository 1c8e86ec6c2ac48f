/*
 * Observes home data on the TV main screen to offer an update dialog, and also acts as an
 * ExoPlayer listener event that reports a loading flag. Its task continuation returns null and its
 * success listener does nothing. The single target field must hold whatever type the invoked
 * callback casts it to.
 */
package app.player;

import android.content.Intent;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.domain.model.HomeData;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;
import com.calterex.bangladeshtelevision.presentation.tv.activities.dailog.TvDialogActivity;


public final class UpdateCheckCallback implements ListenerSet.Event, SuccessContinuation, OnSuccessListener, Observer {
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      TvMainActivity activity = (TvMainActivity)this.target;
      HomeData data = (HomeData)value;
      // The dialog opens only when the current version is above 25; null data or any version up to
      // 25 leaves the screen unchanged. Example: 26 opens it, 25 does not.
      if (data != null && data.getCurrentVersion() > 25) {
         Intent intent = new Intent(activity, TvDialogActivity.class);
         intent.putExtra("arg_title", activity.getString(R.string.update_title));
         intent.putExtra("arg_message", activity.getString(R.string.update_message));
         intent.putExtra("arg_positive_button", activity.getString(R.string.update));
         intent.putExtra("arg_negative_button", activity.getString(R.string.cancel));
         // Title, message and both button labels come from string resources and travel as extras.
         // The activity's launcher starts TvDialogActivity, so the dialog's result returns through
         // that launcher's callback.
         activity.getActivityLauncher().launch(intent);
      }
   }

   @Override
   public final Task then(Object value) {
      return null;
   }

   public UpdateCheckCallback(Object target) {
      this.target = target;
   }

   @Override
   public final void invoke(Object listener) {
      PlaybackState state = (PlaybackState)this.target;
      Player.Listener playerListener = (Player.Listener)listener;
      // The older onLoadingChanged and onIsLoadingChanged both receive the same flag, so listeners
      // that implement either one are notified.
      playerListener.onLoadingChanged(state.isLoading);
      playerListener.onIsLoadingChanged(state.isLoading);
   }

   @Override
   public final void onSuccess(Object value) {
   }
}
