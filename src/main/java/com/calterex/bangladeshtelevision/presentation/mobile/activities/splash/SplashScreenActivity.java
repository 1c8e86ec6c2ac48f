package com.calterex.bangladeshtelevision.presentation.mobile.activities.splash;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.calterex.bangladeshtelevision.R;
import com.calterex.bangladeshtelevision.presentation.mobile.activities.main.MainActivity;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.callbacks.CallbackAdapter;
import app.player.ListenerCallback;

/**
 * The launcher. It asks for the user's consent information first; a consent form, when one is
 * available, is loaded and shown. Whatever the outcome, navigateNext goes on to the main screen.
 */
public final class SplashScreenActivity extends AppCompatActivity {
    public static final int INITIAL_STATE = 0;
    public ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        consentInformation.requestConsentInfoUpdate(this, new ConsentRequestParameters.Builder().build(),
                new CallbackAdapter(this, INITIAL_STATE), new ListenerCallback(this, INITIAL_STATE));
    }

    public final void navigateNext() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
