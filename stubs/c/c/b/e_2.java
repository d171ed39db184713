// Stand-in for the quick-action popup library of the main screen (unknown, not served), under its shortened names.
// The popup over a RelativeLayout: b(content) sets it, d() shows it in place of any shown, a() dismisses it.
package c.c.b;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class e_2 {
    private final ViewGroup host;
    private a_2 content;

    public e_2(ViewGroup host) {
        this.host = host;
    }

    public void b(a_2 content) {
        this.content = content;
    }

    public void d() {
        // One popup content at a time over the host: what an earlier show left there goes first.
        for (int i = host.getChildCount() - 1; i >= 0; i--) {
            if (host.getChildAt(i).getTag() == e_2.class) host.removeViewAt(i);
        }
        content.content.setTag(e_2.class);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.bottomMargin = Math.max(0, content.bottomOffset);
        host.addView(content.content, params);
    }

    public void a() {
        View view = content == null ? null : content.content;
        if (view != null && view.getParent() == host) host.removeView(view);
    }
}
