// Stand-in for the networking library behind the web client (not served), under its shortened names.
// The download listener: e() started, f(total, current) progress, h(result) done, b(error) failed.
package c.a.a.a;

import android.util.Log;

public abstract class g_2<T> {
    public void b(h_2 error) {
        Log.e("Download", String.valueOf(error.getMessage()));
    }

    public void e() {
    }

    public void f(long totalBytes, long currentBytes) {
    }

    public void h(T result) {
    }
}
