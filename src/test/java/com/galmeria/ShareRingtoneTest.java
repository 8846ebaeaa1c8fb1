/*
 * Checks the Choose action menu below Android 11, where it has four entries. Before each test, a
 * recording is made with SDK_INT set to 29. Sharing starts a chooser that wraps a SEND intent,
 * which chosen unwraps and checks. The ringtone tests replace parts of Android: a scanner that
 * calls back at once, a ringtone setter that requires the write-settings grant, and an Android 9
 * style media store registered under the media authority.
 */
package com.galmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.MediaStore;
import android.provider.Settings;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/** The "Choose action" menu below Android 11, after a recording. */
public class ShareRingtoneTest extends AppTestBase {

	/**
	 * The media store as Android 9 keeps it: rows by id, typed by their MIME_TYPE. Robolectric's own
	 * media provider models only the scoped storage of Android 10 and later.
	 */
	public static class LegacyMediaStore extends ContentProvider {
		/**
		 * Each insert stores its values under the next id, starting at 1, and returns the given
		 * Uri with that id appended, so the first insert returns a Uri ending in /1.
		 */
		final Map<Long, ContentValues> rows = new HashMap<>();
		long nextId = 1;

		@Override public boolean onCreate() { return true; }
		@Override public Uri insert(Uri uri, ContentValues values) {
			rows.put(nextId, values);
			return ContentUris.withAppendedId(uri, nextId++);
		}
		@Override public int delete(Uri uri, String where, String[] args) {
			int before = rows.size();
			// Removes every row whose DATA equals args[0] and returns how many were removed. The
			// where text is ignored.
			rows.values().removeIf(row -> row.getAsString(MediaStore.MediaColumns.DATA).equals(args[0]));
			return before - rows.size();
		}
		@Override public String getType(Uri uri) {
			// getType answers by looking up the id at the end of the Uri and returning that row's
			// MIME_TYPE.
			return rows.get(ContentUris.parseId(uri)).getAsString(MediaStore.MediaColumns.MIME_TYPE);
		}
		@Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
		@Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
	}

	@Before
	public void recordBelowAndroid11() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
		// Two taps record and stop, and the third opens the menu.
		click(R.id.btnTips);
		click(R.id.btnTips);
		click(R.id.button3);
		assertEquals(4, dialog().getListView().getAdapter().getCount());
	}

	Intent chosen(String title) {
		Intent chooser = lastStarted();
		// Share actions start a chooser whose EXTRA_TITLE names it and whose EXTRA_INTENT carries
		// the SEND intent.
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals(title, chooser.getStringExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		return send;
	}

	@Test
	public void shareRecordSharesTheFileAfterTheShareAdCloses() {
		choose("Share Record");
		// Choosing Share Record shows the share ad first and leaves it unloaded. The share is sent
		// only when the ad's close runs during idle, which also reloads the ad.
		assertFalse(activity.shareInterstitialAd.isLoaded());
		idle();
		assertTrue("the share ad was reloaded", activity.shareInterstitialAd.isLoaded());
		Intent send = chosen("Share Sound File");
		assertEquals("audio/*", send.getType());
		// The stream is a file Uri of recordingPath itself.
		assertEquals(Uri.fromFile(new File(MainActivity.recordingPath)), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertFalse(activity.pendingShare);
	}

	@Test
	public void shareWithFriendsSendsTheStoreLink() {
		choose("Share with Friends");
		Intent send = chosen("choose one");
		assertEquals("text/plain", send.getType());
		// The text contains the app's store link, built from its package name.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://play.google.com/store/apps/details?id=com.galmeria"));
	}

	/** Android's media scanner, which calls back with the scanned file's Uri (a file Uri here). */
	@Implements(MediaScannerConnection.class)
	public static class Scanner {
		@Implementation
		protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener done) {
			// Calls back synchronously with a file Uri of the first path, so the scan finishes
			// inside the call.
			done.onScanCompleted(paths[0], Uri.fromFile(new File(paths[0])));
		}
	}

	/** Android's settings, where only an app with the write-settings grant sets the ringtone. */
	@Implements(RingtoneManager.class)
	public static class GuardedRingtone {
		@Implementation
		protected static void setActualDefaultRingtoneUri(Context context, int type, Uri uri) {
			// When canWrite is false, SecurityException is thrown and RINGTONE is left unchanged.
			if (!Settings.System.canWrite(context)) {
				throw new SecurityException("no WRITE_SETTINGS");
			}
			Settings.System.putString(context.getContentResolver(), Settings.System.RINGTONE, uri.toString());
		}
	}

	@Test
	@Config(shadows = {Scanner.class, GuardedRingtone.class})
	public void onAndroid10TheScannedRecordingBecomesTheRingtoneOnceWritingSettingsIsAllowed() {
		AppOpsManager appOps = activity.getSystemService(AppOpsManager.class);
		// MODE_ERRORED denies writing settings. The test then expects the manage-write-settings
		// page for this package to open and the ringtone attempt to end in "Something wrong!".
		shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ERRORED);
		choose("Set as Ringtone");
		assertEquals(Settings.ACTION_MANAGE_WRITE_SETTINGS, lastStarted().getAction());
		assertEquals("package:com.galmeria", lastStarted().getDataString());
		idle();
		assertEquals("Something wrong!", toast());
		String recording = Uri.fromFile(new File(MainActivity.recordingPath)).toString();
		assertNotEquals(recording, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));

		shadowOf(appOps).setMode(AppOpsManager.OP_WRITE_SETTINGS, Process.myUid(), activity.getPackageName(), AppOpsManager.MODE_ALLOWED);
		// Once the op is allowed, the menu is reopened and the same choice stores the scanned file
		// Uri as RINGTONE.
		click(R.id.button3);
		choose("Set as Ringtone");
		idle();
		assertEquals("Ringtone has been set successfully", toast());
		assertEquals(recording, Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
	}

	@Test
	public void onAndroid9TheRecordingBecomesTheDefaultRingtoneThroughAMediaStoreRow() {
		// SDK 28 takes the media-store route. The recording is inserted as a row marked
		// IS_RINGTONE, and that row's Uri becomes the RINGTONE setting; its id is 1 because it is
		// the first insert.
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		LegacyMediaStore store = Robolectric.setupContentProvider(LegacyMediaStore.class, "media");
		choose("Set as Ringtone");
		idle();
		assertEquals("Ringtone saved!", toast());
		ContentValues row = store.rows.get(1L);
		assertEquals(new File(MainActivity.recordingPath).getAbsolutePath(), row.getAsString(MediaStore.MediaColumns.DATA));
		assertTrue(row.getAsBoolean(MediaStore.Audio.Media.IS_RINGTONE));
		Uri ringtone = Uri.parse(Settings.System.getString(activity.getContentResolver(), Settings.System.RINGTONE));
		assertEquals(1, ContentUris.parseId(ringtone));
	}

	@Test
	public void aMediaStoreThatRefusesTheRowSaysSomethingWrong() {
		ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
		// No LegacyMediaStore is registered here, so the media store does not give back a row, and
		// the app shows "Something wrong!".
		choose("Set as Ringtone");
		idle();
		assertEquals("Something wrong!", toast());
	}
}
