/*
 * Base class for the screen tests. Before each test it makes every MediaPlayer source playable,
 * builds MainActivity through its lifecycle and stores the controller and the instance for
 * subclasses. The helpers drive views by id, run the main looper, and read Robolectric's record of
 * the latest dialog, toast, started intent and a view's background resource, so tests assert on
 * what a user would see.
 */
package com.galmeria;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.MotionEvent;
import android.widget.ListAdapter;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Starts MainActivity as Android would and works its screen as a user does. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
	ActivityController<MainActivity> controller;
	MainActivity activity;

	@Before
	public void launch() {
		// The host's media: every source is a playable 200 ms sample.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
		// setup runs create, start, resume and visible, so the screen is showing before any test
		// body runs.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	void click(int id) {
		activity.findViewById(id).performClick();
	}

	void touch(int id, int action) {
		// Only the action varies; the event time and coordinates are zero.
		activity.findViewById(id).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 0, 0, 0));
	}

	/** Runs what is posted to the main thread, such as an ad's close. */
	void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	/** Picks the item with this title in the menu on screen. */
	void choose(String title) {
		AlertDialog menu = dialog();
		ListAdapter items = menu.getListView().getAdapter();
		for (int i = 0; i < items.getCount(); i++) {
			if (title.equals(items.getItem(i).toString())) {
				shadowOf(menu).clickOnItem(i);
				return;
			}
		}
		// Reached only when no item's text matches, so a renamed menu entry fails the test instead
		// of doing nothing.
		fail("no menu item " + title);
	}

	String toast() {
		return ShadowToast.getTextOfLatestToast();
	}

	int background(int id) {
		return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
	}

	/** The raw sample a pad's player was made from. */
	static int sample(MediaPlayer player) {
		// LoopPlayer ends the source Uri with the raw id, so the last path segment parses back to
		// the R.raw int.
		return Integer.parseInt(shadowOf(player).getSourceUri().getLastPathSegment());
	}

	Intent lastStarted() {
		return shadowOf(activity).peekNextStartedActivity();
	}
}
