// Stand-in for the ad SDK's interstitial ad: nothing is fetched or drawn. A load makes the ad
// ready, and showing a ready ad posts the listener's close callback to the main looper, as a
// user closing the ad later would.
package c.b.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class k {
    private boolean loaded;
    private c_2 listener;

    public k(Context context) {
    }

    public void d(String adUnitId) {
    }

    public void b(e request) {
        loaded = true;
    }

    public boolean a() {
        return loaded;
    }

    public void c(c_2 listener) {
        this.listener = listener;
    }

    public void f() {
        if (loaded) {
            loaded = false;
            new Handler(Looper.getMainLooper()).post(() -> listener.i());
        }
    }
}
