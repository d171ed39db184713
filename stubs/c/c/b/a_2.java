// Stand-in for the quick-action popup library of the main screen (unknown, not served), under its shortened names.
// The popup's content: x(view) sets it; shown offset from the bottom of the host layout.
package c.c.b;

import android.view.View;

public class a_2 {
    public enum d_2 { DuangLayoutAnimation }

    final int bottomOffset;
    View content;

    public a_2(boolean dismissOnOutsideTouch, d_2 animation, int bottomOffset) {
        this.bottomOffset = bottomOffset;
    }

    public void x(View content) {
        this.content = content;
    }
}
