/*
 * Checks the drum pads. Each pad loops a LoopPlayer on its sample, a tap on another pad releases
 * the one playing, and the pack menu changes the samples and animation behind the pads. After each
 * click the tests read MainActivity's player fields and the pads' background drawables.
 */
package com.galmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowMediaPlayer;

import sound.loop.LoopPlayer;

public class DrumPadsTest extends AppTestBase {

	@Test
	public void aTapLoopsOnePadAtATimeAndASecondTapStopsIt() {
		click(R.id.btn1);
		LoopPlayer first = activity.drumPlayer1;
		assertTrue(first.isPlaying());
		assertTrue(first.isLooping());
		assertEquals(R.raw.drum1, sample(first));
		assertEquals(R.drawable.drum2, background(R.id.btn1));

		click(R.id.btn2);
		// END is the shadow's state after release, so the first player was released, not just
		// paused.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(first).getState());
		assertNull(activity.drumPlayer1);
		assertEquals(R.drawable.drum, background(R.id.btn1));
		assertTrue(activity.drumPlayer2.isPlaying());
		assertEquals(R.raw.drum2, sample(activity.drumPlayer2));

		// A second tap on the playing pad stops it and clears both its player and its playing
		// flag.
		click(R.id.btn2);
		assertNull(activity.drumPlayer2);
		assertFalse(activity.drum2Playing);
		assertEquals(R.drawable.drum, background(R.id.btn2));
	}

	@Test
	public void beatPacksRebindThePads() {
		click(R.id.btnBubanj);
		assertEquals("Drums Pack", shadowOf(dialog()).getTitle());
		choose("Techno beat pack");
		// Choosing a pack starts that pack's shared static animation on the pads, and the test
		// checks that it is the same object.
		assertSame(MainActivity.translateAnimation, activity.findViewById(R.id.btn14).getAnimation());
		click(R.id.btn3);
		assertEquals(R.raw.technodrum3, sample(activity.drumPlayer3));

		click(R.id.btnBubanj);
		choose("Fantasy beat pack");
		click(R.id.btn4);
		// After Fantasy, btn4 plays the plain drum4 sample again.
		assertEquals(R.raw.drum4, sample(activity.drumPlayer4));
		assertSame(MainActivity.alphaAnimation, activity.findViewById(R.id.btn4).getAnimation());
		assertNull("the new pack's tap stopped the old pack's loop", activity.drumPlayer3);

		click(R.id.btnBubanj);
		choose("Electro beat pack");
		click(R.id.btn14);
		assertEquals(R.raw.drum12514, sample(activity.drumPlayer14));
	}
}
