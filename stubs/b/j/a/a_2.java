// Stand-in for the wakeful broadcast receiver of the support library, under its shortened name.
package b.j.a;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public abstract class a_2 extends BroadcastReceiver {
    /** Starts the service the intent names. */
    public static ComponentName c(Context context, Intent intent) {
        return context.startService(intent);
    }
}
