/*
 * Builds a fixed catalogue of twenty ringtone entries, each pairing a raw audio resource with a
 * display title, and hands them to the host activity one entry at a time. The constructor casts
 * the activity to the listener and shows a "Loading..." progress dialog straight away. Once the
 * task is executed, doInBackground builds the list off the UI thread and publishes each entry.
 * onProgressUpdate forwards each entry to the listener on the UI thread, in list order, and
 * onPostExecute dismisses the dialog once publishing is done.
 */
package com.lanlenia.javathread;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.lanlenia.javafile.ResultLoadListner;
import com.lanlenia.javafile.RingtoneDetails;
import com.jalnenex.ringtoneanimals.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The progress type carries entries from the background thread to the UI thread, and the result
 * type is Void because nothing is returned when publishing finishes.
 */
public class LoadRingtonThread extends AsyncTask<String, RingtoneDetails, Void> {

    
    /**
     * Created and shown in the constructor and dismissed in onPostExecute, so it stays on screen
     * for the task's whole run.
     */
    private ProgressDialog dialog;
    private ResultLoadListner resultLoadListner;
    /**
     * The Nth title is paired with R.raw.ringtone_N in getRingtoneDetails, so renumbering a title
     * changes which sound it labels.
     */
    private static final String RINGTONE_TITLE_1 = "Bee Buzzing";
    private static final String RINGTONE_TITLE_2 = "Canary Animals";
    private static final String RINGTONE_TITLE_3 = "Australian Frogmouth";
    private static final String RINGTONE_TITLE_4 = "Bird Chirp";
    private static final String RINGTONE_TITLE_5 = "Chicks Hatching";
    private static final String RINGTONE_TITLE_6 = "Crow Caw";
    private static final String RINGTONE_TITLE_7 = "Meadow Lark";
    private static final String RINGTONE_TITLE_8 = "Nightingale";
    private static final String RINGTONE_TITLE_9 = "Mockingbird Cry";
    private static final String RINGTONE_TITLE_10 = "Owl";
    private static final String RINGTONE_TITLE_11 = "Peacock";
    private static final String RINGTONE_TITLE_12 = "South American Parrot";
    private static final String RINGTONE_TITLE_13 = "Vulture";
    private static final String RINGTONE_TITLE_14 = "Woodpecker";
    private static final String RINGTONE_TITLE_15 = "Chicken";
    private static final String RINGTONE_TITLE_16 = "Cat";
    private static final String RINGTONE_TITLE_17 = "Bird Voice";
    private static final String RINGTONE_TITLE_18 = "Koyal";
    private static final String RINGTONE_TITLE_19 = "Tiger";
    private static final String RINGTONE_TITLE_20 = "Cow";
    public LoadRingtonThread(Activity activity) {
        // The activity must implement ResultLoadListner, or this cast throws ClassCastException
        // before the dialog is created.
        this.resultLoadListner = (ResultLoadListner) activity;
        // The dialog appears as soon as the task object is constructed, even before execute is
        // called.
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Loading...");
        dialog.show();
    }

    @Override
    protected Void doInBackground(String... params) {
        // The list is built on the background thread, so nothing touches views here.
        List<RingtoneDetails> _details = getRingtoneDetails();
        int length = _details.size();
        for(int i=0; i<length; i++) {
            // Each call publishes a single entry, so the listener receives twenty arrays of length
            // one, in index order 0 through 19.
            publishProgress(_details.get(i));
        }
        return null;
    }

    @Override
    protected void onProgressUpdate(RingtoneDetails... values) {
        // Runs on the UI thread, so the listener can update views with each entry as it arrives.
        resultLoadListner.onResultLoad(values);
        super.onProgressUpdate(values);
    }


    @Override
    protected void onPostExecute(Void result) {
        // The isShowing check avoids dismissing a dialog that is already closed.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onPostExecute(result);
    }


    /**
     * Public, so it can also be called directly without running the task; each call returns a new
     * list of twenty entries.
     */
    public List<RingtoneDetails> getRingtoneDetails() {
        List<RingtoneDetails> details = new ArrayList<>();

        RingtoneDetails ringtone_1 = new RingtoneDetails();
        ringtone_1.setRingtoneid(R.raw.ringtone_1);
        ringtone_1.setTitle(RINGTONE_TITLE_1);
        details.add(ringtone_1);

        RingtoneDetails ringtone_2 = new RingtoneDetails();
        ringtone_2.setRingtoneid(R.raw.ringtone_2);
        ringtone_2.setTitle(RINGTONE_TITLE_2);
        details.add(ringtone_2);

        RingtoneDetails ringtone_3 = new RingtoneDetails();
        ringtone_3.setRingtoneid(R.raw.ringtone_3);
        ringtone_3.setTitle(RINGTONE_TITLE_3);
        details.add(ringtone_3);

        RingtoneDetails ringtone_4 = new RingtoneDetails();
        ringtone_4.setRingtoneid(R.raw.ringtone_4);
        ringtone_4.setTitle(RINGTONE_TITLE_4);
        details.add(ringtone_4);

        RingtoneDetails ringtone_5 = new RingtoneDetails();
        ringtone_5.setRingtoneid(R.raw.ringtone_5);
        ringtone_5.setTitle(RINGTONE_TITLE_5);
        details.add(ringtone_5);

        RingtoneDetails ringtone_6 = new RingtoneDetails();
        ringtone_6.setRingtoneid(R.raw.ringtone_6);
        ringtone_6.setTitle(RINGTONE_TITLE_6);
        details.add(ringtone_6);

        RingtoneDetails ringtone_7 = new RingtoneDetails();
        ringtone_7.setRingtoneid(R.raw.ringtone_7);
        ringtone_7.setTitle(RINGTONE_TITLE_7);
        details.add(ringtone_7);

        RingtoneDetails ringtone_8 = new RingtoneDetails();
        ringtone_8.setRingtoneid(R.raw.ringtone_8);
        ringtone_8.setTitle(RINGTONE_TITLE_8);
        details.add(ringtone_8);

        RingtoneDetails ringtone_9 = new RingtoneDetails();
        ringtone_9.setRingtoneid(R.raw.ringtone_9);
        ringtone_9.setTitle(RINGTONE_TITLE_9);
        details.add(ringtone_9);

        RingtoneDetails ringtone_10 = new RingtoneDetails();
        ringtone_10.setRingtoneid(R.raw.ringtone_10);
        ringtone_10.setTitle(RINGTONE_TITLE_10);
        details.add(ringtone_10);

        RingtoneDetails ringtone_11 = new RingtoneDetails();
        ringtone_11.setRingtoneid(R.raw.ringtone_11);
        ringtone_11.setTitle(RINGTONE_TITLE_11);
        details.add(ringtone_11);

        RingtoneDetails ringtone_12 = new RingtoneDetails();
        ringtone_12.setRingtoneid(R.raw.ringtone_12);
        ringtone_12.setTitle(RINGTONE_TITLE_12);
        details.add(ringtone_12);

        RingtoneDetails ringtone_13 = new RingtoneDetails();
        ringtone_13.setRingtoneid(R.raw.ringtone_13);
        ringtone_13.setTitle(RINGTONE_TITLE_13);
        details.add(ringtone_13);

        RingtoneDetails ringtone_14 = new RingtoneDetails();
        ringtone_14.setRingtoneid(R.raw.ringtone_14);
        ringtone_14.setTitle(RINGTONE_TITLE_14);
        details.add(ringtone_14);

        RingtoneDetails ringtone_15 = new RingtoneDetails();
        ringtone_15.setRingtoneid(R.raw.ringtone_15);
        ringtone_15.setTitle(RINGTONE_TITLE_15);
        details.add(ringtone_15);

        RingtoneDetails ringtone_16 = new RingtoneDetails();
        ringtone_16.setRingtoneid(R.raw.ringtone_16);
        ringtone_16.setTitle(RINGTONE_TITLE_16);
        details.add(ringtone_16);

        RingtoneDetails ringtone_17 = new RingtoneDetails();
        ringtone_17.setRingtoneid(R.raw.ringtone_17);
        ringtone_17.setTitle(RINGTONE_TITLE_17);
        details.add(ringtone_17);

        RingtoneDetails ringtone_18 = new RingtoneDetails();
        ringtone_18.setRingtoneid(R.raw.ringtone_18);
        ringtone_18.setTitle(RINGTONE_TITLE_18);
        details.add(ringtone_18);

        RingtoneDetails ringtone_19 = new RingtoneDetails();
        ringtone_19.setRingtoneid(R.raw.ringtone_19);
        ringtone_19.setTitle(RINGTONE_TITLE_19);
        details.add(ringtone_19);

        RingtoneDetails ringtone_20 = new RingtoneDetails();
        ringtone_20.setRingtoneid(R.raw.ringtone_20);
        ringtone_20.setTitle(RINGTONE_TITLE_20);
        details.add(ringtone_20);

        return details;
    }
}
