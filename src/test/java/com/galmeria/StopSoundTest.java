/*
 * Checks that actions which lead away from the screen silence a looping pad. Before each test
 * btn5's loop is started and its player kept. assertPadStopped checks that this player was
 * released, the field cleared and the pad's idle background restored. Each test triggers one
 * action, checks the pad, then follows the action's own dialog or intent.
 */
package com.galmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import sound.loop.LoopPlayer;

/** Rate, More apps, the back key and leaving the screen silence a looping pad. */
public class StopSoundTest extends AppTestBase {
	/**
	 * Kept separately from activity.drumPlayer5 because the activity clears that field when the
	 * pad stops.
	 */
	LoopPlayer pad;

	@Before
	public void loopAPad() {
		click(R.id.btn5);
		pad = activity.drumPlayer5;
	}

	void assertPadStopped() {
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(pad).getState());
		assertNull(activity.drumPlayer5);
		assertEquals(R.drawable.drum, background(R.id.btn5));
	}

	@Test
	public void rateStopsThePadAndOffersTheStorePage() {
		click(R.id.btnRate);
		assertPadStopped();
		assertEquals("Give a feedback!", shadowOf(dialog()).getTitle());
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.galmeria", lastStarted().getDataString());
	}

	@Test
	public void moreAppsStopsThePadAndOpensTheDeveloperPage() {
		click(R.id.btnMoreApps);
		assertPadStopped();
		assertEquals(Intent.ACTION_VIEW, lastStarted().getAction());
		assertTrue(lastStarted().getDataString().startsWith("https://play.google.com/store/apps/dev?id="));
	}

	@Test
	public void backStopsThePadAndAsksBeforeExiting() {
		activity.onBackPressed();
		assertPadStopped();
		assertEquals("Exit", shadowOf(dialog()).getTitle());
		// The negative button keeps the activity open; the positive button later finishes it.
		dialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void leavingTheScreenStopsThePadAndPlayback() {
		// Recording stops the pad from the @Before method, so btn5 is started again and pad is
		// replaced before Play Record. pause must then stop both.
		click(R.id.btnTips);
		click(R.id.btnTips);
		click(R.id.btn5);
		pad = activity.drumPlayer5;
		click(R.id.button3);
		choose("Play Record");
		assertTrue(activity.playbackPlayer.isPlaying());
		controller.pause();
		assertPadStopped();
		assertNull(activity.playbackPlayer);
	}
}
