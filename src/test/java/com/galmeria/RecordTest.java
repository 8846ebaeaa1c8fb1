/*
 * Checks the record button (btnTips) and the Play Record action. recordAndStop taps twice, asserts
 * the whole start-and-stop cycle, and returns the recorder so callers can still inspect it after
 * activity.recorder is cleared. A custom shadow makes MediaRecorder.stop throw to test the failure
 * path. Setting SDK_INT to 29 covers the storage path used before Android 11.
 */
package com.galmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.media.MediaRecorder;
import android.os.Build;
import android.os.Environment;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.regex.Pattern;

public class RecordTest extends AppTestBase {

	/** Two taps on the record button; returns the recorder that the first made. */
	MediaRecorder recordAndStop() {
		click(R.id.btnTips);
		MediaRecorder recorder = activity.recorder;
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(recorder).getState());
		// The recorder writes to the static recordingPath, which later playback and sharing also
		// read.
		assertEquals(MainActivity.recordingPath, shadowOf(recorder).getOutputPath());
		assertTrue(activity.playButton.isEnabled());
		assertEquals("Recording start", toast());
		assertEquals(R.drawable.pause, background(R.id.btnTips));
		click(R.id.btnTips);
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(recorder).getState());
		assertNull(activity.recorder);
		assertEquals("Recording finished", toast());
		assertEquals(R.drawable.rec, background(R.id.btnTips));
		return recorder;
	}

	static void assertRecordingIn(File folder) {
		// The expected name is the folder, then "Synth Pads Beats", one or more digits and ".wav",
		// so /x/Synth Pads Beats17.wav matches. Pattern.quote keeps the folder path's characters
		// literal.
		assertTrue(MainActivity.recordingPath, Pattern.matches(Pattern.quote(folder + "/Synth Pads Beats") + "\\d+\\.wav",
				MainActivity.recordingPath));
	}

	@Test
	public void recordingGoesToTheCacheFolderAndStopsTheSound() {
		click(R.id.btn7);
		recordAndStop();
		assertRecordingIn(activity.getExternalCacheDir());
		// Starting a recording stops the pad loop that btn7 started.
		assertNull("the pads were stopped", activity.drumPlayer7);
		assertFalse("the interstitial was shown", activity.interstitialAd.isLoaded());
	}

	@Test
	public void belowAndroid11RecordingGoesToItsOwnFolderWhichIsMade() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
		File folder = new File(Environment.getExternalStorageDirectory() + "/Synth Pads Beats");
		// The folder is absent before recording, so the check afterwards shows that the app
		// created it.
		assertFalse(folder.exists());
		recordAndStop();
		assertTrue(folder.isDirectory());
		assertRecordingIn(folder);
	}

	/** Android's recorder, which throws when stopped before it has any audio. */
	@Implements(MediaRecorder.class)
	public static class TooShortToStop extends ShadowMediaRecorder {
		@Implementation
		@Override
		protected void stop() {
			// Every stop throws, so the second tap always takes the failure path.
			throw new RuntimeException("stop failed");
		}
	}

	@Test
	@Config(shadows = TooShortToStop.class)
	public void aRecorderThatFailsToStopIsReleasedAndTheNextTapRecordsAgain() {
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		click(R.id.btnTips);
		MediaRecorder failed = activity.recorder;
		click(R.id.btnTips);
		// Even though stop failed, the recorder is released and isRecording is cleared, so the
		// third tap starts a new recorder.
		assertEquals(ShadowMediaRecorder.STATE_RELEASED, shadowOf(failed).getState());
		assertFalse(activity.isRecording);
		assertEquals("Something wrong!", toast());
		assertEquals(R.drawable.rec, background(R.id.btnTips));
		click(R.id.btnTips);
		assertEquals(ShadowMediaRecorder.STATE_RECORDING, shadowOf(activity.recorder).getState());
	}

	@Test
	public void whilePermissionIsDeniedATapAsksAgainInstead() {
		// An empty answer sets the denied state. The tap then asks for permissions again with code
		// 1 instead of creating a recorder.
		activity.onRequestPermissionsResult(1, new String[0], new int[0]);
		ShadowActivity.PermissionsRequest before = shadowOf(activity).getLastRequestedPermission();
		click(R.id.btnTips);
		assertNull(activity.recorder);
		// assertNotSame against the earlier request object shows that a new request was made.
		assertNotSame(before, shadowOf(activity).getLastRequestedPermission());
		assertEquals(1, shadowOf(activity).getLastRequestedPermission().requestCode);
	}

	@Test
	public void playRecordLoopsTheRecordingUntilTheNextTap() {
		recordAndStop();
		click(R.id.button3);
		assertEquals("Choose action", shadowOf(dialog()).getTitle());
		choose("Play Record");
		// Play Record loops a player on recordingPath. The next tap on button3 releases it and
		// restores the play icon.
		assertTrue(activity.playbackPlayer.isPlaying());
		assertTrue(activity.playbackPlayer.isLooping());
		assertEquals(DataSource.toDataSource(MainActivity.recordingPath), shadowOf(activity.playbackPlayer).getDataSource());
		assertEquals("Recording Playing", toast());
		assertEquals(R.drawable.pause, background(R.id.button3));

		click(R.id.button3);
		assertNull(activity.playbackPlayer);
		assertEquals("Play finished", toast());
		assertEquals(R.drawable.play2, background(R.id.button3));
	}
}
