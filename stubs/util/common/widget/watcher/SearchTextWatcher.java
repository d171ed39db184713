// Stand-in for a private utility library (not served): passes each text change of an EditText to its listener.
package util.common.widget.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class SearchTextWatcher implements TextWatcher {
    public interface Listener {
        void onSearchTextChanged(EditText view, String text);
    }

    private final EditText view;
    private final Listener listener;

    public SearchTextWatcher(EditText view, Listener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        listener.onSearchTextChanged(view, s.toString());
    }
}
