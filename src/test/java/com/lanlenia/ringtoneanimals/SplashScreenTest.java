/*
 * Robolectric tests for the launcher screen SplashScreen. It must be the package's launch target,
 * run full screen without a title, start its sound, and then act on the network state. setNetwork
 * replaces the active network that the shadow connectivity service reports, and it is called
 * before launch so the state is already in place when the screen starts. With no network or a
 * disconnected one the screen stays and shows a message; with the default network it opens
 * HomeActivity after about four seconds.
 */
package com.lanlenia.ringtoneanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jalnenex.ringtoneanimals.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private Context context;

    @Before
    public void setUp() {
        // The host's part: Robolectric's MediaPlayer plays only sources it has media info for.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        context = RuntimeEnvironment.getApplication();
    }

    private SplashScreen launch() {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launch intent points anywhere but SplashScreen.
        assertEquals(SplashScreen.class.getName(), launcher.getComponent().getClassName());
        // setup runs create, start and resume, so any work done in those callbacks has already
        // happened when this returns.
        return Robolectric.buildActivity(SplashScreen.class, launcher).setup().get();
    }

    private void setNetwork(NetworkInfo info) {
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(info);
    }

    @Test
    public void launchShowsSplashFullScreenAndPlaysItsSound() {
        // Without a network no timer starts, so nothing outlives this test.
        setNetwork(null);
        SplashScreen activity = launch();

        assertTrue(activity.getWindow().hasFeature(Window.FEATURE_NO_TITLE));
        assertTrue((activity.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
        // The view passed to setContentView is expected to be the one carrying the statusInfo id.
        assertEquals(R.id.statusInfo, shadowOf(activity).getContentView().getId());
        ShadowMediaPlayer sound = shadowOf(activity.player);
        assertEquals(R.raw.splash_sound, sound.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, sound.getState());
    }

    @Test
    public void disconnectedNetworkShowsMessageAndStays() {
        // A network that exists but is not connected, the case distinct from having no network at
        // all.
        setNetwork(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        SplashScreen activity = launch();

        assertEquals("No Active Internet Connection Found\nGo to Setting for more Details",
                ((TextView) activity.findViewById(R.id.statusInfo)).getText().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void connectionMovesOnToHomeAfterFourSeconds() throws InterruptedException {
        // No setNetwork call here, so the shadow's default active network has to count as
        // connected.
        SplashScreen activity = launch();

        // The waits are real time and bracket the four-second delay: nothing has started at 3.5 s,
        // and HomeActivity has started by 5 s.
        Thread.sleep(3500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Thread.sleep(1500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // Moving on also finishes the splash, so it does not stay behind HomeActivity.
        assertTrue(activity.isFinishing());
    }
}
