/*
 * Shows the meaning text passed in the arguments as right-to-left HTML in a WebView, with Close
 * and Share buttons. onCreateDialog reads the text under the class-name key, builds the window
 * through setupDialog, wires both buttons, and then loadMeaning renders the text. Share sends
 * whatever meaningText holds at click time, so an empty meaning shares the not-found message set
 * by loadMeaning.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.support.share.ShareHelper;

/**
 * getInstance supplies the object; the public constructor lets the system rebuild it.
 */
@SuppressLint("ValidFragment")
public class WordMeaningDialog extends DialogFragment {

    WebView webView;
    TextView shareButton;
    ImageButton closeButton;
    String meaningText;

    /**
     * Created on the first getInstance call and not reset anywhere, so every call returns that one
     * object.
     */
    private static WordMeaningDialog instance = null;

    public WordMeaningDialog() {
    }

    public static WordMeaningDialog getInstance() {
        if (instance == null) {
            instance = new WordMeaningDialog();
        }
        return instance;
    }

    private void setupCloseClickListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName=ApiUrls.splashActivityName.concat("\n Close Click");
                dismiss();
            }
        });
    }

    /**
     * The feature request precedes setContentView as Android requires. The three views exist only
     * after the layout is set, which is why both listener setups run after this method.
     */
    private void setupDialog(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        dialog.setContentView(R.layout.word_meaning_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        webView = (WebView) dialog.findViewById(R.id.wvWordMeaningText);
        closeButton = (ImageButton) dialog.findViewById(R.id.ibWordMeaningClose);
        shareButton = (TextView) dialog.findViewById(R.id.tvShare);
    }

    /**
     * getDimension returns a float pixel size for the device, truncated here to int for the
     * WebView's default font size.
     */
    private void loadMeaning() {
        int textSize = (int) getResources().getDimension(R.dimen.webview_font_size);
        webView.getSettings().setDefaultFontSize(textSize);
        String myHtmlString = "";
        // Null or empty text is replaced by the not-found string, overwriting meaningText itself.
        if (meaningText == null || meaningText.isEmpty()) {
            meaningText = getResources().getString(R.string.word_notfound);
            myHtmlString = "<html>" +
                    "<body >" +
                    "<p dir=\"rtl\">" +
                    meaningText +
                    "</p>" +
                    "</body>" +
                    "</Html>";
        } else {
            // Each \n and each \r becomes <br>, so a \r\n pair yields two breaks: "a\r\nb" renders
            // as a, a blank line, then b.
            myHtmlString = "<html>" +
                    "<body >" +
                    "<p dir=\"rtl\">" +
                    meaningText.replaceAll("\n", "<br>").replaceAll("\r", "<br>") +
                    "</p>" +
                    "</body>" +
                    "</Html>";
        }
        webView.loadDataWithBaseURL(null, myHtmlString, "text/html; charset=utf-8", "utf-8", null);
    }

    private void setupShareClickListener(){
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName=ApiUrls.splashActivityName.concat("\n Share Click");
                ShareHelper.share(meaningText);
            }
        });

    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName=ApiUrls.splashActivityName.concat("\n Inside word meaning dialog");
        Dialog dialog = null;
        // Missing arguments give an empty string, which loadMeaning turns into the not-found
        // message.
        Bundle extras = getArguments();
        if (extras != null)
            meaningText = extras.getString(WordMeaningDialog.class.getName());
        else meaningText = "";

        dialog = new Dialog(getActivity());
        setupDialog(dialog);
        setupCloseClickListener();
        setupShareClickListener();
        loadMeaning();

        dialog.show();
        return dialog;
    }

}
