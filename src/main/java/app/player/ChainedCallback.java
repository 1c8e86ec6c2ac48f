/*
 * Serves as a LiveData observer, a task continuation and an ExoPlayer listener event. For
 * observation, kind 2 feeds resolution lists to a channel detail fragment's adapter, and any other
 * kind drives the TV main activity's NavController. The listener event reports a playback state
 * int to each listener, and the continuation returns null.
 */
package app.player;

import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.calterex.bangladeshtelevision.domain.model.Resolution;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.detail.channel.ChannelDetailFragment;
import com.calterex.bangladeshtelevision.presentation.tv.activities.TvMainActivity;
import com.calterex.bangladeshtelevision.util.NavDestinations;

import java.util.List;

import kotlin.collections.CollectionsKt;

import androidx.navigation.NavController;

public final class ChainedCallback implements ListenerSet.Event, Continuation, Observer {
   // selects which of the wrapped callbacks this instance serves
   public final int kind;
   /**
    * Cast to whatever type the invoked callback needs; a target of any other type throws
    * ClassCastException.
    */
   public final Object target;

   @Override
   public final void onChanged(Object value) {
      switch (this.kind) {
         case 2: {
            ChannelDetailFragment fragment = (ChannelDetailFragment)this.target;
            List list = (List)value;
            if (list != null) {
               // The first resolution becomes the selection only when none is chosen yet, so a
               // refreshed list keeps the earlier choice. An empty list leaves the selection null.
               if (fragment.getResolutionAdapter().selectedResolution == null) {
                  fragment.getResolutionAdapter().selectedResolution = (Resolution)CollectionsKt.firstOrNull(list);
               }

               fragment.getResolutionAdapter().submitList(list);
            }
            return;
         }
         default: {
            TvMainActivity activity = (TvMainActivity)this.target;
            NavDestinations destinations = (NavDestinations)value;
            if (destinations != null) {
               // Navigation uses the destination id, arguments and options carried in the emitted
               // value; null emissions do nothing.
               activity.getNavController()
                       .navigate(destinations.getResId(), destinations.getArgs(), destinations.getNavOptions());
            }
            return;
         }
      }
   }

   @Override
   public final Object then(Task task) {
      // Ignores the task and passes null on to the next step of the chain.
      return null;
   }

   public ChainedCallback(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void invoke(Object listener) {
      // Passes the target's playbackState value to each listener's onPlaybackStateChanged.
      PlaybackState state = (PlaybackState)this.target;
      ((Player.Listener)listener).onPlaybackStateChanged(state.playbackState);
   }
}
