/*
 * Launches the app under Robolectric and reports what ends up on screen. main starts the config,
 * upload, ad, feedback and sign-in servers on their default ports, runs the start test through
 * JUnitCore, prints any failure traces, stops the servers and exits with 0 or 1. start launches
 * the package's launcher activity and follows each activity the current one starts, idling the
 * main looper between checks. It then prints the final activity's class and visible texts and
 * draws its window to a PNG when the window has a size.
 */
package com.easy.music.seaplayer;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import adserver.AdServer;
import configserver.ConfigServer;
import feedbackserver.FeedbackServer;
import localserver.LocalServer;
import measurementserver.UploadServer;
import signinserver.SignInServer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would, in Robolectric: MyApp, then the manifest's launcher activity and
 * each activity it starts in turn. Prints which activity shows and its visible texts, and saves a
 * screenshot to target/start.png. Not a test: `mvn -q test-compile exec:exec@start` runs it, with the
 * stand-ins it reaches (config, ads, uploads, feedback, sign-in) on their ports until it ends.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    public static void main(String[] args) throws Exception {
        // The servers are started before JUnitCore runs so the app can reach them during start;
        // the list keeps them for stopping afterwards.
        List<LocalServer> servers = List.of(
                ConfigServer.start(ConfigServer.DEFAULT_PORT, new File("stubs/configserver/config.json")),
                UploadServer.start(UploadServer.DEFAULT_PORT),
                AdServer.start(AdServer.DEFAULT_PORT),
                FeedbackServer.start(FeedbackServer.DEFAULT_PORT),
                SignInServer.start(SignInServer.DEFAULT_PORT, "Stand-in user", "user@127.0.0.1"));
        // Running the class through JUnitCore gives it RobolectricTestRunner and its Android
        // environment; calling start directly would not.
        Result result = new JUnitCore().run(AppStart.class);
        result.getFailures().forEach(f -> System.out.println(f.getTrace()));
        for (LocalServer server : servers) {
            server.stop();
        }
        // System.exit ends the JVM even if threads started by the app or the servers are still
        // alive, and hands the build a nonzero code on failure.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Intent launch = MyApp.instance.getPackageManager().getLaunchIntentForPackage(MyApp.instance.getPackageName());
        Activity activity = launch(launch);
        // the app's background work (the config load ...) posts back to the main thread: wait for it
        for (int wait = 0; wait < 50; wait++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            // getNextStartedActivity consumes the intent, so each started activity is followed
            // once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                activity = launch(next);
                wait = 0;
            }
        }
        ShadowLooper.idleMainLooper();
        System.out.println("Showing: " + activity.getClass().getName());
        List<String> texts = new ArrayList<>();
        View root = activity.getWindow().getDecorView();
        collectTexts(root, texts);
        System.out.println("Texts: " + texts);
        // An unmeasured window has zero width or height, and createBitmap rejects zero sizes, so
        // the screenshot is skipped then.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/start.png")) {
                // PNG is lossless; the quality argument is ignored for it.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: target/start.png");
        }
    }

    private static Activity launch(Intent intent) throws ClassNotFoundException {
        // Loads the class named by the intent's component; a class that is not an Activity makes
        // asSubclass throw ClassCastException.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup drives the activity through create, start, postCreate, resume and visible before
        // get returns it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void collectTexts(View view, List<String> texts) {
        // A hidden or gone view is skipped with its whole subtree, so only texts on screen are
        // collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
