/*
 * Runs the app's launch as a single Robolectric test and reports what the user would see. It sets
 * the UI mode and the backend URL first, fakes a Wi-Fi connection and sets up the two init content
 * providers, so all of this is in place before any activity is built. It then follows the chain of
 * started activities to the last one, printing each screen's class, and finally prints that
 * screen's visible texts and renders its decor view to a PNG.
 */
package com.calterex.bangladeshtelevision;

import android.app.Activity;
import android.app.Application;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import com.facebook.internal.FacebookInitProvider;

import backend.BackendServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.List;

/**
 * The app's start in its host (README): Robolectric boots the Application and the manifest's
 * launcher activity as Android would, then prints the screen's texts and writes a PNG of the window
 * to target/screens/. -Dbtv.ui=tv starts it in the television UI mode. Without -Dbtv.base.url
 * the backend stand-in (stubs/backend) is started in-process and the app is pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // Read once; it chooses the resource qualifiers, the launcher category and the PNG's name.
        boolean tv = "tv".equals(System.getProperty("btv.ui"));
        if (tv) {
            // Qualifiers must be set before any activity is built so resources resolve as on a
            // landscape television.
            RuntimeEnvironment.setQualifiers("w960dp-h540dp-land-television");
            // Code that asks UiModeManager for the mode type then sees a television too.
            Shadows.shadowOf((UiModeManager) RuntimeEnvironment.getApplication().getSystemService(Context.UI_MODE_SERVICE))
                    .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        }
        // Checked before the app starts, so a value given on the command line is kept and no local
        // server is started.
        if (System.getProperty("btv.base.url") == null) {
            System.setProperty("btv.base.url", BackendServer.start(0, Paths.get("stubs/backend/data.json")).baseUrl());
        }
        System.out.println("Backend: " + System.getProperty("btv.base.url"));
        Application app = RuntimeEnvironment.getApplication();
        // The device is on Wi-Fi.
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The active network is given capabilities with only the Wi-Fi transport.
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        Shadows.shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        Shadows.shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        // Set up before any activity, under authorities made from the package name, so their
        // initializers have run when the first screen starts.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Robolectric.setupContentProvider(FacebookInitProvider.class, app.getPackageName() + ".FacebookInitProvider");
        System.out.println("Started " + app.getClass().getName());

        Intent launch = new Intent(Intent.ACTION_MAIN)
                .addCategory(tv ? Intent.CATEGORY_LEANBACK_LAUNCHER : Intent.CATEGORY_LAUNCHER)
                .setPackage(app.getPackageName());
        // Finds the activities in this package that match the launcher intent.
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        if (launchers.isEmpty()) {
            System.out.println("The manifest has no launcher activity yet.");
            return;
        }
        // The first match is taken.
        launch.setClassName(app, launchers.get(0).activityInfo.name);
        // Each screen that starts another hands over to it, as Android would; the backend's answers
        // arrive on the main thread.
        Activity activity = null;
        // Each pass builds the activity for the current intent and lets it settle, then asks its
        // shadow for the next activity it started; the loop ends when there is none, leaving
        // activity on the last screen.
        for (Intent next = launch; next != null; next = Shadows.shadowOf(activity).getNextStartedActivity()) {
            // setup drives the activity through create, start and resume and makes it visible.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            // About one second in 20 ms steps, idling the main looper each time so results posted
            // from other threads get to run.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            System.out.println("Screen: " + activity.getClass().getName());
        }
        View root = activity.getWindow().getDecorView();
        printTexts(root);

        // Math.max keeps both sizes at least 1, since createBitmap rejects a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screens/" + activity.getClass().getSimpleName() + (tv ? "-tv" : "") + ".png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote " + png);
    }

    /**
     * Walks the tree depth-first; a view that is not VISIBLE is skipped together with all of its
     * children.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
