/*
 * Adapts one target object to several callback interfaces: consent form failure, activity results,
 * LiveData observation, a Play services task continuation and an ExoPlayer listener event. Each
 * instance holds a target and an integer kind, both fixed at construction. Each callback casts the
 * target to the type it expects, so an instance must only be registered for a callback that
 * matches the target it was built with. Only onActivityResult switches on kind. The LiveData path
 * either builds and starts HLS playback for a channel or opens a restriction screen. The
 * continuation turns a registration bundle into a token string or an IOException.
 */
package app.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;
import androidx.leanback.app.VideoSupportFragmentGlueHost;
import androidx.leanback.media.PlaybackGlueHost;
import androidx.lifecycle.Observer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.ext.leanback.LeanbackPlayerAdapter;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.ResolvingDataSource;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.calterex.bangladeshtelevision.data.mapper.ChannelMapperKt;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.domain.model.ChannelDetail;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthViewModel;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.splash.SplashScreenActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.fragments.login.LoginFragment;
import com.calterex.bangladeshtelevision.presentation.tv.activities.restriction.TvCountryRestrictionActivity;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoFragment;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.player.PlaybackVideoViewModel;
import com.calterex.bangladeshtelevision.util.ResolverImpl;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

import callbacks.TaskSuccessHandler;
import com.facebook.CallbackManager;
import signin.SignInFailureListener;
import streams.StreamUrlBuilder;
import app.tv.player.PlaybackListener;
import app.tv.player.VideoPlayerGlue;

import java.io.IOException;

public final class CallbackAdapter implements ListenerSet.Event,
        Continuation,
        ActivityResultCallback,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        Observer {
   // selects which of the wrapped callbacks this instance serves
   public final int kind;
   /**
    * Object the callbacks act on; a runtime type that differs from the cast in the invoked method
    * throws ClassCastException.
    */
   public final Object target;

   @Override
   public final void onConsentFormLoadFailure(FormError error) {
      // A failed consent form load still calls navigateNext on the splash screen, so startup goes
      // on without the form.
      SplashScreenActivity activity = (SplashScreenActivity)this.target;
      activity.navigateNext();
   }

   @Override
   public final void onActivityResult(Object result) {
      switch (this.kind) {
         // Kind 2 treats the result as a sign-in Task and routes its outcome into the
         // AuthViewModel.
         case 2: {
            AuthViewModel viewModel = (AuthViewModel)this.target;
            Task task = (Task)result;
            // A null task means no sign-in result came back, so a failure validation event is
            // posted instead of attaching listeners.
            if (task == null) {
               viewModel.getValidationEvents().setValue(new ValidationEvent.Failure("Failed to sign in google"));
            } else {
               task.addOnCanceledListener(new SignInCancelListener(viewModel));
               task.addOnFailureListener(new SignInFailureListener(viewModel));
               // Cancel, failure and success each get their own listener, and all three report
               // through the same view model.
               task.addOnSuccessListener(new TaskSuccessHandler(viewModel, 3));
            }
            return;
         }
         // Every other kind expects a LoginFragment target and passes the request code, result
         // code and data to its Facebook CallbackManager.
         default: {
            LoginFragment fragment = (LoginFragment)this.target;
            CallbackManager.ActivityResultParameters params = (CallbackManager.ActivityResultParameters)result;
            CallbackManager manager = fragment.fbCallbackManager;
            manager.onActivityResult(params.getRequestCode(), params.getResultCode(), params.getData());
            return;
         }
      }
   }

   @Override
   public final void onChanged(Object value) {
      // The target must be the TV playback fragment; a null detail, or a detail without a channel,
      // is ignored.
      PlaybackVideoFragment fragment = (PlaybackVideoFragment)this.target;
      ChannelDetail detail = (ChannelDetail)value;
      if (detail != null) {
         Channel channel = detail.getChannel();
         if (channel != null) {
            // Country restriction is checked first against the user's country code. A restricted
            // channel opens TvCountryRestrictionActivity with its restriction image under
            // intent_restricted_image, and no player is built.
            if (ChannelMapperKt.isCountryRestricted(channel, fragment.getPlaybackViewModel().userFactory.getCountryCode())) {
               String restrictionImage = channel.getCountryRestrictionImage();
               FragmentActivity activity = fragment.getActivity();
               Intent intent = new Intent(activity, TvCountryRestrictionActivity.class);
               intent.putExtra("intent_restricted_image", restrictionImage);
               fragment.startActivity(intent);
            } else {
               PlaybackVideoViewModel viewModel = fragment.getPlaybackViewModel();
               String videoUrl = channel.getVideoUrl();
               String uid = fragment.userFactory.getUID();
               // The playable URL is composed from the channel's video URL, the user's UID, the
               // country code and the channel identifier. It is stored in the view model's
               // channelName field, which the later steps read back as the stream address.
               String streamUrl = StreamUrlBuilder.build(videoUrl, uid, fragment.userFactory.getCountryCode(), channel.getIdentifier());
               viewModel.channelName = streamUrl;
               Context context = fragment.requireContext();
               // A new player is built each time a channel detail arrives, with 10000 ms seek
               // steps in both directions, and it replaces the fragment's player reference.
               ExoPlayer created = new ExoPlayer.Builder(context).setSeekForwardIncrementMs(10000L).setSeekBackIncrementMs(10000L).build();
               fragment.player = created;
               if (created != null) {
                  created.addListener(new PlaybackListener(fragment));
               }

               // Re-reading fragment.player guards every later step: when the reference is null,
               // nothing below runs.
               ExoPlayer player = fragment.player;
               if (player != null) {
                  Context glueContext = fragment.requireContext();
                  Context adapterContext = fragment.requireContext();
                  // The Leanback adapter polls the player every 1000 ms to refresh the transport
                  // controls.
                  LeanbackPlayerAdapter adapter = new LeanbackPlayerAdapter(adapterContext, player, 1000);
                  PlaybackVideoFragment.EmptyProvider provider = fragment.defaultStateProvider;
                  VideoPlayerGlue glue = new VideoPlayerGlue<>(glueContext, adapter, provider);
                  // Setting the fragment as host lets the glue render its controls there; the host
                  // must be set before the getHost call below can return it.
                  glue.setHost(new VideoSupportFragmentGlueHost(fragment));
                  String title = (String)fragment.streamTitle.getValue();
                  // The title is reassigned only when it differs, and the host is then told the
                  // playback row changed so the new title is drawn.
                  if (!TextUtils.equals(title, glue.getTitle())) {
                     glue.setTitle(title);
                     PlaybackGlueHost host = glue.getHost();
                     if (host != null) {
                        host.notifyPlaybackRowChanged();
                     }
                  }

                  glue.setSeekEnabled(true);
                  ExoPlayer current = fragment.player;
                  if (current != null) {
                     current.setPlayWhenReady(true);
                  }

                  // The resolver is started with the stream URL before the data source factory
                  // that wraps it is built.
                  fragment.getResolver().start(fragment.getPlaybackViewModel().channelName);
                  // The stored URL becomes the media item's Uri. The MIME type is set to HLS
                  // explicitly, so the URL's extension does not decide the format.
                  Uri uri = Uri.parse(Uri.parse(fragment.getPlaybackViewModel().channelName).toString());
                  // The live configuration caps the target offset from the live edge at 1000 ms.
                  MediaItem item = new MediaItem.Builder()
                          .setLiveConfiguration(new MediaItem.LiveConfiguration.Builder().setMaxOffsetMs(1000L).build())
                          .setUri(uri).setMimeType("application/x-mpegURL").build();
                  DefaultHttpDataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();
                  ResolverImpl resolver = fragment.getResolver();
                  // HTTP requests pass through a ResolvingDataSource, so the resolver can rewrite
                  // each DataSpec before it is fetched.
                  ResolvingDataSource.Factory resolvingFactory = new ResolvingDataSource.Factory(httpFactory, resolver);
                  // Chunkless preparation lets the HLS source prepare from the playlist without
                  // first downloading media segments.
                  HlsMediaSource source = new HlsMediaSource.Factory(resolvingFactory).setAllowChunklessPreparation(true).createMediaSource(item);
                  ExoPlayer target = fragment.player;
                  if (target != null) {
                     // Passing true resets the position; prepare, setPlayWhenReady and play then
                     // start the stream.
                     target.setMediaSource(source, true);
                     target.prepare();
                     target.setPlayWhenReady(true);
                     target.play();
                  }
               }
            }
         }
      }
   }

   @Override
   public final Object then(Task task) throws IOException {
      // getResult rethrows an IOException raised by the task as is; other task failures surface as
      // a RuntimeExecutionException.
      BaseBundle result = (Bundle)((Task<?>)task).getResult(IOException.class);
      if (result == null) {
         throw new IOException("SERVICE_NOT_AVAILABLE");
      }
      // Lookup order is registration_id, then unregistered, then error. Example: a bundle holding
      // only error=RST throws INSTANCE_ID_RESET, error=TIMEOUT throws IOException("TIMEOUT"), and
      // an empty bundle logs a warning and throws SERVICE_NOT_AVAILABLE.
      String token = result.getString("registration_id");
      if (token == null) {
         token = result.getString("unregistered");
         if (token == null) {
            String error = result.getString("error");
            if ("RST".equals(error)) {
               throw new IOException("INSTANCE_ID_RESET");
            }
            if (error != null) {
               throw new IOException(error);
            }
            Log.w("FirebaseMessaging", "Unexpected response: " + result, new Throwable());
            throw new IOException("SERVICE_NOT_AVAILABLE");
         }
      }
      return token;
   }

   public CallbackAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void invoke(Object listener) {
      // The target must be the AudioAttributes to deliver; every listener in the set receives the
      // same instance.
      AudioAttributes attributes = (AudioAttributes)this.target;
      ((Player.Listener)listener).onAudioAttributesChanged(attributes);
   }
}
