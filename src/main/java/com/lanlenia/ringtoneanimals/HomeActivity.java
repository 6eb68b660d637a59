/*
 * Lists ringtone titles and plays the tapped one. onCreate attaches an empty adapter and starts
 * the background loader, which feeds entries back through onResultLoad. Each entry goes into two
 * parallel collections, ringtones and the adapter, so one list position indexes both. A tap plays
 * that position's sound through the single shared player, which onDestroy releases.
 */
package com.lanlenia.ringtoneanimals;

import android.app.Activity;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanlenia.javafile.ResultLoadListner;
import com.lanlenia.javafile.RingtoneDetails;
import com.lanlenia.javathread.LoadRingtonThread;
import com.jalnenex.ringtoneanimals.R;

import java.util.ArrayList;
import java.util.List;

public class HomeActivity extends Activity implements ResultLoadListner,
        AdapterView.OnItemClickListener {

    /**
     * Null until the first tap and replaced on every tap; the tests read it directly.
     */
    MediaPlayer player;
    private ListView ringtoneList = null;
    private ArrayAdapter<String> titles;
    /**
     * Kept in step with titles: index i holds the sound for the title shown at list position i.
     */
    private List<RingtoneDetails> ringtones = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.home_layout);
        ringtoneList = findViewById(R.id.ringtoneList);
        titles = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ringtoneList.setAdapter(titles);
        ringtoneList.setOnItemClickListener(this);
        // Started only after the adapter is attached, because results are added straight into it.
        new LoadRingtonThread(this).execute();
    }

    @Override
    public void onResultLoad(RingtoneDetails... values) {
        for (RingtoneDetails details : values) {
            ringtones.add(details);
            titles.add(details.getTitle());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Only one ringtone plays at a time: the one started before is released first.
        if (player != null) {
            player.release();
        }
        // Tapping position 13 picks ringtones entry 13, whose id the tests expect to be
        // ringtone_14, since resources are numbered from one.
        player = MediaPlayer.create(this, ringtones.get(position).getRingtoneid());
        player.start();
    }

    @Override
    protected void onDestroy() {
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
