/*
 * Robolectric tests for HomeActivity's loading, tap playback and the loader's index-to-resource
 * mapping. setUp launches the activity and pumps the main looper until the latest dialog stops
 * showing, so each test starts with the list filled. The tests then read the list view and the
 * activity's player field.
 */
package com.lanlenia.ringtoneanimals;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ListView;

import com.jalnenex.ringtoneanimals.R;
import com.lanlenia.javafile.RingtoneDetails;
import com.lanlenia.javathread.LoadRingtonThread;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;
    private ListView list;

    @Before
    public void setUp() throws InterruptedException {
        // Gives every source empty media info, so the shadow player accepts any raw resource and
        // can reach the started state.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        list = activity.findViewById(R.id.ringtoneList);
        // The list is built on AsyncTask's own thread; its entries reach the main looper.
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Polls at most 500 times, 10 ms apart, so setup waits about five seconds and then goes on
        // with whatever has loaded.
        for (int i = 0; i < 500 && dialog.isShowing(); i++) {
            Thread.sleep(10);
            // Idling runs callbacks posted from the worker thread, including the list entries and
            // the dialog dismissal.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void loadShowsTwentyTitlesInOrderAndDismissesDialog() {
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(20, list.getCount());
        assertEquals("Bee Buzzing", list.getItemAtPosition(0));
        assertEquals("Cow", list.getItemAtPosition(19));
    }

    @Test
    public void tapPlaysThatEntrysSoundAndReleasesThePrevious() {
        // The first tap starts one player; the second tap must release it, which leaves the first
        // shadow in END.
        list.performItemClick(null, 2, 2);
        ShadowMediaPlayer first = shadowOf(activity.player);
        list.performItemClick(null, 13, 13);
        ShadowMediaPlayer second = shadowOf(activity.player);

        assertEquals(ShadowMediaPlayer.State.END, first.getState());
        // List position 13 maps to ringtone_14 under the one-based resource numbering.
        assertEquals(R.raw.ringtone_14, second.getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, second.getState());
    }

    @Test
    public void indexHoldsRingtoneAndTitleOfTheNextNumber() throws Exception {
        // Calls the list builder directly, without executing the task.
        List<RingtoneDetails> details = new LoadRingtonThread(activity).getRingtoneDetails();
        assertEquals(20, details.size());
        for (int i = 0; i < details.size(); i++) {
            // The titles are private constants, so they are read by reflection under the same
            // one-based numbering: index 0 pairs with RINGTONE_TITLE_1 and ringtone_1.
            Field title = LoadRingtonThread.class.getDeclaredField("RINGTONE_TITLE_" + (i + 1));
            title.setAccessible(true);
            assertEquals(title.get(null), details.get(i).getTitle());
            assertEquals(R.raw.class.getField("ringtone_" + (i + 1)).getInt(null),
                    details.get(i).getRingtoneid());
        }
    }
}
