/*
 * Points a MediaPlayer at one of the app's raw resources through an android.resource Uri made of
 * the package name and id, then prepares it synchronously. An IOException is only printed, which
 * leaves the player unprepared.
 */
package sound.loop;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;

import java.io.IOException;

/**
 * A MediaPlayer prepared on one raw sample of the app, ready to start. With looping set it
 * repeats the sample until stopped.
 */
public class LoopPlayer extends MediaPlayer {

	public LoopPlayer(Context context, int rawId) {
		try {
			setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + rawId));
			prepare();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
