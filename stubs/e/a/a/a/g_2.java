// Stand-in for the font context wrapper library (only injects fonts), under its shortened name.
package e.a.a.a;

import android.content.Context;

public class g_2 {
    /** Wraps the base context of an activity; fonts are left as they are. */
    public static Context b(Context base) {
        return base;
    }
}
