/*
 * Shows a full-screen splash and plays a start-up sound. It then either reports a missing network
 * connection or waits about four seconds on a background thread before opening the home screen and
 * finishing. The media player is shared by the waiting thread and onDestroy, and both of them
 * release it.
 */
package com.lanlenia.ringtoneanimals;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lanlenia.javafile.InternetConnection;
import com.jalnenex.ringtoneanimals.R;

public class SplashScreen extends Activity {

    MediaPlayer player;
    private TextView status = null;
    String statuText = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both window settings come before setContentView, which requestWindowFeature requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.splash_layout);
        status = findViewById(R.id.statusInfo);
        player = MediaPlayer.create(getBaseContext(), R.raw.splash_sound);
        player.start();
        // With no connection, only the message is shown and no navigation is scheduled, so the
        // splash stays open.
        if (!InternetConnection.checkNetworkConnection(this)) {
            statuText = "No Active Internet Connection Found\nGo to Setting for more Details";
            status.setText(statuText);

        } else {
            Thread runTime = new Thread() {
                public void run() {
                    super.run();
                    try {
                        // Keep the splash visible for about four seconds
                        int wait = 0;
                        while (wait < 4000) {
                            sleep(50);
                            wait += 50;
                        }
                    } catch (Exception e) {
                    } finally {
                        // Because this is in finally, the app still navigates and finishes if the
                        // sleep loop is interrupted, unless the user has already left with back.
                        if (!isFinishing()) {
                            // Calling startActivity from the worker thread works because it needs
                            // no view access.
                            startActivity(new Intent(SplashScreen.this,
                                    HomeActivity.class));
                            player.release();
                            finish();
                        }
                    }
                }
            };
            runTime.start();
        }

    }

    @Override
    protected void onDestroy() {
        // Runs on every exit path, including the no-network case where the waiting thread never
        // starts.
        player.release();
        super.onDestroy();
    }
}
