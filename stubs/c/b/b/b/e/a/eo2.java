// Stand-in for the ad SDK's callback that the settings service is handed, wrapped in b_2.
package c.b.b.b.e.a;

import android.content.Context;

public class eo2 {

    public eo2(fo2 manager, Context context) {
    }
}
