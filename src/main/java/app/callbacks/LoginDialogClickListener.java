/*
 * Dialog listener that logs out through the held LoginManager whichever button was pressed. It
 * skips the call while the crash shield has flagged the LoginButton class.
 */
package app.callbacks;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.login.LoginManager;
import com.facebook.login.widget.LoginButton;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class LoginDialogClickListener implements DialogInterface.OnClickListener {

    public final LoginManager loginManager;

    public LoginDialogClickListener(LoginManager loginManager) 
    {
        this.loginManager = loginManager;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) 
    {
        LoginManager loginManager = this.loginManager;
        if (!CrashShieldHandler.isObjectCrashing(LoginButton.class))
        {
            try
            {
                // A null manager makes this check throw. The catch below then routes that to the
                // handler, like any failure from logOut.
                Intrinsics.checkNotNullParameter(loginManager, "$loginManager");
                loginManager.logOut();
            } catch (Throwable throwable)
            {
                CrashShieldHandler.handleThrowable(throwable, LoginButton.class);
            }
        }
    }
}
