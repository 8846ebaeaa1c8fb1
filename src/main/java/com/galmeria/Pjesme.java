/*
 * Builds a list screen of the .wav files in the recordings folder and plays the tapped one with a
 * new MediaPlayer. onCreate chooses the folder by Android version and fills names once. The
 * adapter rows and names share positions, and onListItemClick uses that position to rebuild the
 * file path. player holds at most one live player: stopPlaying releases it before each tap and
 * again on pause.
 */
package com.galmeria;

import android.app.ListActivity;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * My Music: lists the recordings in the folder where MainActivity.RecordButton saves them, one row
 * a file name. A tap plays that recording, stopping the one that plays; leaving the screen stops
 * playback.
 */
public class Pjesme extends ListActivity {

	public File folder;
	public ArrayList<String> names = new ArrayList<>();
	public MediaPlayer player;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			folder = getExternalCacheDir();
		} else {
			folder = new File(Environment.getExternalStorageDirectory() + "/Synth Pads Beats");
		}
		// listFiles returns null when the folder is missing or cannot be read, and then the list
		// stays empty instead of failing.
		File[] files = folder.listFiles();
		if (files != null) {
			for (File file : files) {
				if (file.getName().endsWith(".wav")) {
					names.add(file.getName());
				}
			}
		}
		setListAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	protected void onListItemClick(ListView list, View row, int position, long id) {
		stopPlaying();
		player = new MediaPlayer();
		try {
			player.setDataSource(new File(folder, names.get(position)).getAbsolutePath());
			player.prepare();
			player.start();
		} catch (IOException e) {
			e.printStackTrace();
			// When prepare fails, the half-built player is released and set to null, so a later
			// stopPlaying skips it rather than calling stop on it.
			player.release();
			player = null;
			Toast.makeText(this, "Something wrong!", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onPause() {
		stopPlaying();
		super.onPause();
	}

	public final void stopPlaying() {
		if (player != null) {
			player.stop();
			player.release();
			player = null;
		}
	}
}
