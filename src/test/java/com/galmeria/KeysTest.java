/*
 * Checks the synth keys, each of which plays through its own SoundPool. A key pressed down plays
 * its sample, and releasing one key leaves another held key pressed. The Synth Packs menu replaces
 * the samples behind the keys.
 */
package com.galmeria;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.MotionEvent;

import org.junit.Test;
import org.robolectric.shadows.ShadowSoundPool;

public class KeysTest extends AppTestBase {

	@Test
	public void aHeldKeyLoopsItsSampleUntilReleasedWhileOthersKeepPlaying() {
		touch(R.id.b11, MotionEvent.ACTION_DOWN);
		touch(R.id.b13, MotionEvent.ACTION_DOWN);
		ShadowSoundPool.Playback playback = shadowOf(activity.soundPool3).getResourcePlaybacks(R.raw.padsp3).get(0);
		// A loop count of -1 makes SoundPool repeat the sample until it is stopped, which is how a
		// held key keeps sounding.
		assertEquals(-1, playback.loop);
		assertEquals(R.drawable.pritisnut, background(R.id.b13));

		touch(R.id.b13, MotionEvent.ACTION_UP);
		assertEquals(R.drawable.manualorchestar1, background(R.id.b13));
		assertEquals(R.drawable.pritisnut, background(R.id.b11));
	}

	@Test
	public void aChosenSynthPackPlaysOnTheKeys() {
		click(R.id.btnMuzika);
		// The menu tap also shows the interstitial, and the ad is unloaded afterwards.
		assertFalse("the interstitial was shown", activity.interstitialAd.isLoaded());
		assertEquals("Synth Packs", shadowOf(dialog()).getTitle());
		assertEquals(29, dialog().getListView().getAdapter().getCount());
		choose("Great Pack");
		assertSame(MainActivity.translateAnimation, activity.findViewById(R.id.b18).getAnimation());
		touch(R.id.b12, MotionEvent.ACTION_DOWN);
		touch(R.id.b18, MotionEvent.ACTION_DOWN);
		assertTrue(shadowOf(activity.soundPool2).wasResourcePlayed(R.raw.seqp2));
		// In this pack key 8 plays seqp1, not a sample numbered after the key.
		assertTrue(shadowOf(activity.soundPool8).wasResourcePlayed(R.raw.seqp1));

		click(R.id.btnMuzika);
		choose("Andes Pack");
		touch(R.id.b18, MotionEvent.ACTION_DOWN);
		assertTrue(shadowOf(activity.soundPool8).wasResourcePlayed(R.raw.andes8));
	}
}
