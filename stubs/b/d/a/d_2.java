// Stand-in for the ad SDK's logger (under the androidx-core names the app imports): writes to
// android.util.Log.
package b.d.a;

import android.util.Log;

public class d_2 {
    private static final String TAG = "Ads";

    public static void I1(String message) {
        Log.i(TAG, message);
    }

    public static void A1(String message, Throwable error) {
        Log.e(TAG, message, error);
    }
}
