/*
 * Runnable that carries two objects and a kind until it is run. On kind 0 it may show a
 * ToolTipPopup under a LoginButton, using text from the fetched settings.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.login.widget.LoginButton;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessaging;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.facebook.internal.FetchedAppSettings;
import com.facebook.login.widget.ToolTipPopup;

/**
 * What run does depends on kind. Kind 0 treats the pair as a LoginButton and its FetchedSettings.
 * Any other kind does nothing: FirebaseMessaging's task for the pair is private.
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
                FetchedAppSettings settings = (FetchedAppSettings)this.second;
                Intrinsics.checkNotNullParameter(button, "button");
                // This guard is keyed on the button instance, not on a class as in the other
                // listeners.
                if (!CrashShieldHandler.isObjectCrashing(button)) 
                {
                    // Null settings mean no popup is shown.
                    if (settings != null) 
                    {
                        try 
                        {
                            // Visibility 0 is View.VISIBLE. A button that is invisible or gone
                            // gets no popup, and neither does one whose settings have
                            // getNuxEnabled false.
                            if (settings.getNuxEnabled() && button.getVisibility() == 0) 
                            {
                                new ToolTipPopup(settings.getNuxContent(), button).show();
                            }
                        } 
                        catch (Throwable throwable) 
                        {
                            // Errors from building or showing the popup are passed to the handler,
                            // not thrown to the caller of run.
                            CrashShieldHandler.handleThrowable(throwable, button);
                        }
                    }
                }
                break;
            default:
        }
    }
}
