// Stand-in for the ad SDK's settings manager: the state that the app's start-up block reads and
// sets. No ad service is reached.
package c.b.b.b.e.a;

import android.content.Context;

public class fo2 {
    private static fo2 instance;

    public final Object c_4 = new Object();
    public boolean e;
    public boolean f;
    public ym2 d;
    public go2 i;

    public static synchronized fo2 c() {
        if (instance == null) {
            instance = new fo2();
        }
        return instance;
    }

    /** Connects to the settings service, here a local one. */
    public void b(Context context) {
        if (d == null) {
            d = new ym2();
        }
    }

    /** The SDK's version. */
    public String a() {
        return "0.0.0";
    }
}
