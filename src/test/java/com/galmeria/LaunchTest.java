/*
 * Checks how MainActivity behaves at launch and on window-focus and permission callbacks:
 * fullscreen, a permission request with code 1, the tips dialog, the key samples, the
 * interstitial's reload timing, the no-internet dialog and the immersive flags. dialogTitles
 * returns every dialog shown so far, in order. The interstitial test advances the main looper's
 * clock by hand, so its timings are exact.
 */
package com.galmeria;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class LaunchTest extends AppTestBase {

	/**
	 * Each shown dialog is cast to AlertDialog, so a plain Dialog in the list fails the test with
	 * ClassCastException.
	 */
	static List<CharSequence> dialogTitles() {
		List<CharSequence> titles = new ArrayList<>();
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			titles.add(shadowOf((AlertDialog) dialog).getTitle());
		}
		return titles;
	}

	@Test
	public void launchShowsTheTipsAsksForPermissionsAndLoadsThePadspaceSamples() {
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
		assertEquals(1, request.requestCode);
		assertArrayEquals(new String[] {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE},
				request.requestedPermissions);
		// The host's network is connected, so the tips are the only dialog.
		assertEquals(List.of("Synth pad Tips:"), dialogTitles());
		// Because it is not cancelable, neither back nor an outside touch dismisses the tips.
		assertFalse(shadowOf(dialog()).isCancelable());

		int[] keys = {R.id.b11, R.id.b12, R.id.b13, R.id.b14, R.id.b15, R.id.b16, R.id.b17, R.id.b18};
		int[] samples = {R.raw.padsp1, R.raw.padsp2, R.raw.padsp3, R.raw.padsp4, R.raw.padsp5, R.raw.padsp6, R.raw.padsp7, R.raw.padsp1};
		android.media.SoundPool[] pools = {activity.soundPool1, activity.soundPool2, activity.soundPool3, activity.soundPool4,
				activity.soundPool5, activity.soundPool6, activity.soundPool7, activity.soundPool8};
		// Each key is pressed and its own pool is checked, so a key wired to the wrong pool fails
		// with its 1-based number.
		for (int i = 0; i < keys.length; i++) {
			touch(keys[i], MotionEvent.ACTION_DOWN);
			assertTrue("key " + (i + 1), shadowOf(pools[i]).wasResourcePlayed(samples[i]));
		}
	}

	@Test
	public void tipsOkShowsTheInterstitialWhichReloadsEvery90Seconds() {
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// The close is posted to the main thread, so idle runs it. The ad then stays unloaded
		// until the reload fires.
		idle();
		assertFalse(activity.interstitialAd.isLoaded());
		// At 89 s there is still no reload. One more second reaches 90 s, and the reload has
		// happened.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(89));
		assertFalse(activity.interstitialAd.isLoaded());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(activity.interstitialAd.isLoaded());

		// A later close restarts the reloads instead of adding a second chain; destroy ends them.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		// Trace: the first close is at 0 s and its reload at 90 s. After 30 s more it is 120 s,
		// and showing the ad again unloads it. Another 60 s reaches 180 s, where the first chain
		// would reload if it still ran. The new chain waits until 210 s, so the ad stays unloaded.
		activity.showInterstitial();
		idle();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertFalse("the first chain reloaded", activity.interstitialAd.isLoaded());
		controller.pause().stop().destroy();
		// These 60 s, from 180 s to 240 s, span the 210 s reload of the second chain, so destroy
		// must have removed it.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
		assertFalse("a reload after destroy", activity.interstitialAd.isLoaded());
	}

	@Test
	public void noInternetDialogWhenNoNetworkIsConnected() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// The base launch already ran with the host's connected network, so mobile and wifi are
		// marked disconnected before a fresh launch.
		for (int type : new int[] {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
			shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(
					NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
		}
		// Clears the base launch's dialogs, so the list holds only this launch's two dialogs,
		// no-internet first.
		ShadowDialog.reset();
		Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals(List.of("No Internet Connection!", "Synth pad Tips:"), dialogTitles());
	}

	@Test
	public void permissionAnswersSetOrClearTheDeniedState() {
		String[] asked = {Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE};
		// -1 is PackageManager.PERMISSION_DENIED and 0 is PERMISSION_GRANTED.
		activity.onRequestPermissionsResult(1, asked, new int[] {-1, -1});
		assertTrue(activity.recordPermissionDenied);
		assertEquals("Accept permissions for Recording ", toast());

		activity.onRequestPermissionsResult(1, asked, new int[] {0, 0});
		assertFalse(activity.recordPermissionDenied);
		// With the microphone granted only storage is asked for, and recent Android denies it.
		activity.onRequestPermissionsResult(1, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[] {-1});
		assertFalse(activity.recordPermissionDenied);

		// A cancelled request has no answers and counts as a denial; other request codes are not ours.
		activity.onRequestPermissionsResult(2, asked, new int[] {-1, -1});
		// The code-2 answer is ignored, so the state stays as the grant above left it.
		assertFalse(activity.recordPermissionDenied);
		activity.onRequestPermissionsResult(1, new String[0], new int[0]);
		assertTrue(activity.recordPermissionDenied);
	}

	@Test
	public void regainedFocusSetsTheImmersiveFlagsAgain() {
		View decor = activity.getWindow().getDecorView();
		// The flags are cleared first and a focus loss leaves them at 0, which shows that only
		// regained focus sets them.
		decor.setSystemUiVisibility(0);
		activity.onWindowFocusChanged(false);
		assertEquals(0, decor.getSystemUiVisibility());
		activity.onWindowFocusChanged(true);
		int flags = decor.getSystemUiVisibility();
		assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_IMMERSIVE);
		assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_FULLSCREEN);
		assertNotEquals(0, flags & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
	}
}
