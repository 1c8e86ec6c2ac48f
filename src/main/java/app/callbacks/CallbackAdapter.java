/*
 * Adapts one object to several callback interfaces: ExoPlayer listener and error dispatch,
 * LiveData observation and consent-info success. Each instance pairs a target with a kind. Every
 * method casts the target to the type its callback needs, so the caller must build the adapter
 * with a target that matches the interface it will be registered under. Only onChanged reads kind.
 * It uses kind to choose between handling an auth validation result and handling a channel list
 * for the TV browse screen.
 */
package app.callbacks;

import android.content.Intent;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.drm.DrmSessionEventListener;
import com.google.android.exoplayer2.util.Consumer;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.calterex.bangladeshtelevision.domain.model.Channel;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.auth.AuthActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.splash.SplashScreenActivity;
import com.calterex.bangladeshtelevision.presentation.tv.fragments.home.ChannelBrowseFragment;
import com.calterex.bangladeshtelevision.utilities.ValidationEvent;

import consent.ConsentFormLoadListener;

import util.ToastUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;


import kotlin.collections.CollectionsKt;

import app.ui.support.AndroidUtils;


public final class CallbackAdapter implements ListenerSet.IterationFinishedEvent,
        ListenerSet.Event,
        Consumer,
        Observer,
        ConsentInformation.OnConsentInfoUpdateSuccessListener
{
    /**
     * Only onChanged reads this: 5 selects the auth branch, and any other value selects the
     * channel-list branch.
     */
    public final int kind;
    /**
     * Cast anew by each method, so a target of the wrong type fails with ClassCastException only
     * when that callback fires.
     */
    public final Object target;

    public CallbackAdapter(final Object target, final int kind)
    {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object)
    {
        // Here the target is the error itself and the argument is the dispatcher, so one adapter
        // can be handed to each dispatcher in turn.
        Exception error = (Exception) this.target;

        DrmSessionEventListener.EventDispatcher dispatcher = (DrmSessionEventListener.EventDispatcher) object;
        dispatcher.drmSessionManagerError(error);
    }

    @Override
    public final void invoke(Object object)
    {
        // The target holds the cue list, and each listener the set iterates over receives that
        // same list.
        List cues = (List) this.target;

        Player.Listener listener = (Player.Listener) object;
        listener.onCues(cues);
    }

    @Override
    public final void invoke(final Object object, final FlagSet flags)
    {
        // The target is the player, which is paired with the collected flags wrapped in
        // Player.Events.
        Player player = (Player) this.target;

        Player.Listener listener = (Player.Listener) object;
        listener.onEvents(player, new Player.Events(flags));
    }

    public final Object apply(Object object) 
    {
        return null;
    }

    @Override
    public final void onChanged(Object value) 
    {
        switch (this.kind) 
        {
            case 5:
                AuthActivity act = (AuthActivity) this.target;
                ValidationEvent event = (ValidationEvent) value;
                Intrinsics.checkNotNullParameter(act, "act");
                // A Failure toasts its error text. A Success logs and starts MainActivity as a new
                // task. Any other event is ignored.
                if (event instanceof ValidationEvent.Failure) 
                {
                    String error = ((ValidationEvent.Failure) event).getError();
                    ToastUtils.show(act, error);
                } 
                else if (Intrinsics.areEqual(event, ValidationEvent.Success.INSTANCE)) 
                {
                    Log.e("BaseActivity", "subscribeObservers: login success");
                    Intent intent = new Intent(act, MainActivity.class);
                    AndroidUtils.startActivityNewTask(act, intent);
                }
                break;

            default:
                ChannelBrowseFragment fragment = (ChannelBrowseFragment) this.target;
                List channelList = (List) value;
                Intrinsics.checkNotNullParameter(fragment, "fragment");

                // A null list leaves the fragment unchanged.
                if (channelList != null) 
                {
                    // When preferred channel is passed
                    // We only want to load the preferred channel
                    if (fragment.channelId >= 0) 
                    {
                        // Linear search for the first channel whose id equals channelId. For
                        // example, channelId 7 over ids [3, 7, 7] stops at the first 7. With no
                        // match the loop ends with match null.
                        Iterator iterator = channelList.iterator();
                        Object match;

                        while (true) 
                        {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }

                            match = iterator.next();
                            Channel channel = (Channel) match;
                            boolean matches = channel.getChannelId() == fragment.channelId;

                            if (matches) 
                            {
                                break;
                            }
                        }

                        Channel preferredChannel = (Channel) match;
                        if (preferredChannel == null) 
                        {
                            // If the preferred channel is absent, nothing is prepended, not even
                            // the full list.
                            return;
                        }

                        // The single-element list replaces the full list, so only the preferred
                        // channel reaches the fragment.
                        channelList = CollectionsKt.listOf(preferredChannel);
                    }

                    // When channelId is negative, the whole list is prepended unchanged.
                    fragment.prependChannels(channelList);
                }
        }
    }

    @Override
    public final void onConsentInfoUpdateSuccess() 
    {
        SplashScreenActivity activity = (SplashScreenActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // consentInformation must be assigned before this callback runs. If it is null,
        // throwUninitializedProperty throws, and the following throw exists only for the compiler.
        ConsentInformation info = activity.consentInformation;
        if (info == null) 
        {
            Intrinsics.throwUninitializedProperty("consentInformation");
            throw null;
        } 
        else 
        {
            // When a form is available, it is loaded with a load listener and a second adapter of
            // kind 3 for the failure path. Otherwise the splash screen moves straight on.
            if (info.isConsentFormAvailable()) {
                UserMessagingPlatform.loadConsentForm(activity, new ConsentFormLoadListener(activity), new app.player.CallbackAdapter(activity, 3));
            } 
            else {
                activity.navigateNext();
            }

        }
    }
}
