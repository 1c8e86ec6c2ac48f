package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import safety.ReflectionFailureHandler;
import sdkinternal.FetchedSettings;

/**
 * What run does depends on kind. Kind 0 treats the pair as a LoginButton and its FetchedSettings.
 * Any other kind passes them to FirebaseMessaging.h.
 */
public final class DispatchRunnable implements Runnable
{
    public final int kind;
    public final Object first;
    public final Object second;

    public DispatchRunnable(final Object first, final Object second, final int kind) 
    {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() 
    {
        switch(this.kind) 
        {
            case 0:
                LoginButton button = (LoginButton)this.first;
                FetchedSettings settings = (FetchedSettings)this.second;
                int ignored = LoginButton.A;
                Intrinsics.checkNotNullParameter(button, "this$0");
                // Once the handler marks the button as crashing, this branch does nothing.
                // Throwables raised inside go to the handler instead of propagating.
                if (!ReflectionFailureHandler.isCrashing(button)) 
                {
                    // Null settings mean there is nothing to show.
                    if (settings != null) 
                    {
                        try 
                        {
                            // Visibility 0 is View.VISIBLE, so the tooltip appears only when
                            // tooltips are enabled and the button is visible.
                            if (settings.tooltipEnabled && button.getVisibility() == 0) 
                            {
                                button.h(settings.tooltipContent);
                            }
                        } 
                        catch (Throwable throwable) 
                        {
                            ReflectionFailureHandler.handleThrowable(throwable, button);
                        }
                    }
                }
                break;
            default:
            	FirebaseMessaging.h((FirebaseMessaging)this.first, (TaskCompletionSource)this.second);
        }
    }
}
