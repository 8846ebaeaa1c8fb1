// Stand-in for the ad SDK's start-up helper, kept in a static field by the app.
package c.b.b.b.e.a;

import android.content.Context;

public class ta {
    public static ta a;

    public void a(Context context, String appId) {
    }
}
