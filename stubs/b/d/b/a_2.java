// Stand-in for the androidx-core permission check: asks the context whether this process holds it.
package b.d.b;

import android.content.Context;
import android.os.Process;

public class a_2 {

    public static int a(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
