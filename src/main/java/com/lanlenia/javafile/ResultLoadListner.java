/*
 * Callback contract through which loaded ringtone entries reach the screen listing them.
 */
package com.lanlenia.javafile;

/**
 * Implemented by the activity that receives the ringtone list; LoadRingtonThread calls it on the
 * UI thread with one entry per call.
 */
public interface ResultLoadListner {

    void onResultLoad(RingtoneDetails... values);
}
