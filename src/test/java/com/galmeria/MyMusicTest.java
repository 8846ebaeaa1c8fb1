/*
 * Checks the My Music button, which opens Pjesme, and checks Pjesme itself. pjesmeStarted looks at
 * the next activity the main screen started and compares its class name. At launch an interstitial
 * is ready, so the open waits until the ad's close runs on the main looper. Pressing OK on the
 * tips first uses that ad up, and then a tap opens Pjesme at once.
 */
package com.galmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.widget.ListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

public class MyMusicTest extends AppTestBase {

	boolean pjesmeStarted() {
		Intent started = lastStarted();
		// A started intent may carry only an action, so a null component does not count as Pjesme.
		return started != null && started.getComponent() != null
				&& Pjesme.class.getName().equals(started.getComponent().getClassName());
	}

	@Test
	public void myMusicOpensPjesmeAtOnceWhenNoAdIsReady() {
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertFalse(pjesmeStarted());
		click(R.id.mymusic);
		assertTrue(pjesmeStarted());
	}

	@Test
	public void myMusicOpensPjesmeWhenTheReadyAdCloses() {
		click(R.id.mymusic);
		assertFalse(pjesmeStarted());
		idle();
		assertTrue(pjesmeStarted());
		// The deferred open clears pendingPlaylist.
		assertFalse(activity.pendingPlaylist);
	}

	@Test
	public void belowAndroid11WithoutTheFolderMyMusicSaysItIsEmpty() {
		// With SDK 29, My Music uses the shared external folder, which this test never creates.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
		click(R.id.mymusic);
		idle();
		assertEquals("Folder is Empty!!", toast());
		assertFalse(pjesmeStarted());
	}

	@Test
	public void whilePermissionIsDeniedMyMusicAsksAgain() {
		// An empty answer counts as a denial and puts the activity in the denied state first.
		activity.onRequestPermissionsResult(1, new String[0], new int[0]);
		Object before = shadowOf(activity).getLastRequestedPermission();
		click(R.id.mymusic);
		idle();
		assertNotEquals(before, shadowOf(activity).getLastRequestedPermission());
		assertFalse(pjesmeStarted());
	}

	@Test
	public void pjesmeListsTheRecordingsAndPlaysTheOneTapped() throws Exception {
		File folder = activity.getExternalCacheDir();
		// From Android 11 on, Pjesme reads this same cache folder. createNewFile returns true only
		// when the file did not exist yet.
		assertTrue(new File(folder, "Synth Pads Beats1.wav").createNewFile());
		assertTrue(new File(folder, "Synth Pads Beats2.wav").createNewFile());
		ActivityController<Pjesme> screen = Robolectric.buildActivity(Pjesme.class).setup();
		Pjesme pjesme = screen.get();
		ListAdapter rows = pjesme.getListView().getAdapter();
		assertEquals(2, rows.getCount());

		// Even with a null view, performItemClick reaches onListItemClick with the row position.
		pjesme.getListView().performItemClick(null, 0, 0);
		MediaPlayer first = pjesme.player;
		assertTrue(first.isPlaying());
		assertEquals(DataSource.toDataSource(new File(folder, rows.getItem(0).toString()).getAbsolutePath()),
				shadowOf(first).getDataSource());
		pjesme.getListView().performItemClick(null, 1, 1);
		// Tapping row 1 releases the first player, which reaches END, before the second starts.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertTrue(pjesme.player.isPlaying());

		// pause runs stopPlaying, which sets the player to null.
		screen.pause();
		assertNull(pjesme.player);
	}
}
