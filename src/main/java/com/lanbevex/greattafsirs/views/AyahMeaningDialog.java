/*
 * Shows a full-screen, untitled dialog that renders an ayah's meaning, taken from the fragment
 * arguments, as right-to-left HTML in a web view. A close button dismisses it and a share button
 * hands the same text to ShareHelper.shareAyahMeaning. onCreateDialog reads the text under the
 * class-name key, then calls initViews, the two listener setters and loadText in that order. The
 * listeners and loading depend on views bound by initViews. Clicks and creation append notes to
 * the static ApiUrls.splashActivityName string.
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
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.support.share.ShareHelper;

@SuppressLint("ValidFragment")
public class AyahMeaningDialog extends DialogFragment {
    private WebView webView;
    /**
     * Holds the argument text: empty without arguments, null when the key is absent. loadText
     * skips both cases.
     */
    private String text;
    /**
     * The single static object returned by getInstance; it is created on the first call and reused
     * afterwards.
     */
    private static AyahMeaningDialog instance;
    private ImageButton closeButton;
    private TextView shareButton;

    public AyahMeaningDialog() {

    }

    /**
     * Creates the instance lazily and returns the shared one.
     */
    public static AyahMeaningDialog getInstance() {

        if (instance == null)
            instance = new AyahMeaningDialog();

        return instance;
    }

    private void setCloseListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Close Click");
                dismiss();
            }
        });

    }

    private void initViews(Dialog dialog) {
        // Requesting FEATURE_NO_TITLE has to happen before setContentView below, because Android
        // does not allow window features to be requested after content is added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(R.layout.ayah_meaning_dialog);

        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // A tap outside the dialog cancels it, in addition to the close button.
        dialog.setCanceledOnTouchOutside(true);
        closeButton = (ImageButton) dialog.findViewById(R.id.ibAyahMeaningClose);
        webView = (WebView) dialog.findViewById(R.id.wvAyahMeaningText);
        shareButton = (TextView) dialog.findViewById(R.id.tvShare);

    }

    private void loadText() {
        if (text != null && !text.isEmpty()) {
            String htmlStart = "<html><body ><p dir=\"rtl\">";
            String htmlEnd = "</p></body></html>";
            // toString on a String returns the same string. For "x\r\ny" the result is <html><body
            // ><p dir="rtl">x<br>y</p></body></html>; only \r\n pairs are converted.
            String myHtmlString = htmlStart + text.toString().replaceAll("\r\n", "<br>") + htmlEnd;
            // The settings are applied before the text is loaded, unlike AsbabAlNozoolDialog. The font size
            // is pixels truncated to an int.
            WebSettings settings = webView.getSettings();
            // The settings declare UTF-8 as the default encoding, matching the MIME type and
            // encoding passed to loadDataWithBaseURL.
            settings.setDefaultTextEncodingName("UTF-8");
            settings.setDefaultFontSize((int) getResources().getDimension(R.dimen.webview_font_size));
            webView.loadDataWithBaseURL(null, myHtmlString, "text/html; charset=utf-8", "utf-8", null);
        }
    }

    private void setShareListener() {

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Share Click");
                // Shares the stored text unchanged, so an empty argument is shared as an empty
                // string.
                ShareHelper.shareAyahMeaning(text);

            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside ayah meaning dialog");
        // Callers must store the meaning under AyahMeaningDialog's fully qualified class name.
        text = getArguments() != null ? getArguments().getString(AyahMeaningDialog.class.getName()) : "";
        Dialog dialog = new Dialog(getActivity());
        initViews(dialog);
        setShareListener();
        setCloseListener();
        loadText();
        dialog.show();

        return dialog;
    }

}
