// Stand-in for the ad SDK's flag registry: the flags that the app reads, with their defaults.
package c.b.b.b.e.a;

import android.content.Context;

public class l0 {
    /** Whether the SDK's start-up functionality is available. */
    public static b0<Boolean> a3 = new b0<>(Boolean.TRUE);

    /** Loads the flags; the stand-in has only the defaults. */
    public static void a(Context context) {
    }
}
