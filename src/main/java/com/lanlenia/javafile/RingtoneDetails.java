/*
 * Plain mutable holder pairing a raw sound resource id with its display title; both stay unset
 * (zero and null) until the loader calls the setters.
 */
package com.lanlenia.javafile;

/**
 * One ringtone entry: the raw resource that holds its sound and the title shown for it.
 */
public class RingtoneDetails {

    /**
     * Raw resource id handed to MediaPlayer.create when the entry is tapped.
     */
    private int ringtoneid;
    private String title;

    public int getRingtoneid() {
        return ringtoneid;
    }

    public void setRingtoneid(int ringtoneid) {
        this.ringtoneid = ringtoneid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
