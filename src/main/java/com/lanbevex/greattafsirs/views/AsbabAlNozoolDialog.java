/*
 * Shows a full-screen dialog with no title bar whose web view renders the argument text as
 * right-to-left HTML. It has a close button that dismisses the dialog and a share button that
 * passes the same text to ShareHelper.shareAsbabAlNozool. onCreateDialog drives the whole flow in
 * a fixed order: it reads the text, builds the dialog, binds the views, attaches the listeners and
 * then loads the text. Both listeners and loadText use views found by initViews, so initViews must
 * run first. Each step and click appends a note to the static string ApiUrls.splashActivityName.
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

@SuppressLint("ValidFragment")
public class AsbabAlNozoolDialog extends DialogFragment {
    private WebView webView;
    /**
     * The text is read from the arguments in onCreateDialog and shared by loadText and the share
     * listener. It is empty when there are no arguments, and null when the bundle lacks the key.
     */
    private String text;
    /**
     * getInstance keeps a single static object here and hands it back on every later call.
     */
    private static AsbabAlNozoolDialog instance;
    private ImageButton closeButton;
    private TextView shareButton;

    public AsbabAlNozoolDialog() {

    }

    /**
     * Creates the shared instance lazily on first call; the public constructor exists so the
     * system can rebuild the fragment.
     */
    public static AsbabAlNozoolDialog getInstance() {

        if (instance == null)
            instance = new AsbabAlNozoolDialog();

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
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        dialog.setContentView(R.layout.asbab_alnozool_dialog);

        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.setCanceledOnTouchOutside(true);

        webView = (WebView) dialog.findViewById(R.id.wvAsbabAlNozoolText);
        closeButton = (ImageButton) dialog.findViewById(R.id.ibAsbab_AlNozoolClose);
        shareButton = (TextView) dialog.findViewById(R.id.tvShare);

    }

    /**
     * Does nothing for null or empty text, so the web view stays blank. For "a\r\nb" it builds
     * <html><body ><p dir="rtl">a<br>b</p></body></Html>. Only \r\n pairs become <br>; a lone \n
     * stays plain whitespace in the HTML.
     */
    private void loadText() {
        if (text != null && !text.isEmpty()) {
            String htmlStart = "<html><body ><p dir=\"rtl\">";
            String htmlEnd = "</p></body></Html>";
            String myHtmlString = htmlStart + text.replaceAll("\r\n", "<br>") + htmlEnd;
            webView.loadDataWithBaseURL(null, myHtmlString, "text/html; charset=utf-8", "utf-8", null);
            // The default font size comes from a dimension resource in pixels, truncated to an
            // int.
            webView.getSettings().setDefaultFontSize((int) getResources().getDimension(R.dimen.webview_font_size));

        }
    }

    private void setShareListener() {

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Share Click");
                // Shares whatever onCreateDialog stored, which may be an empty string.
                ShareHelper.shareAsbabAlNozool(text);

            }
        });
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside show asbab al nozool dialog");
        // The argument key is this class's fully qualified name, so callers must put the text
        // under that exact key.
        text = getArguments() != null ? getArguments().getString(AsbabAlNozoolDialog.class.getName()) : "";
        Dialog dialog = new Dialog(getActivity());
        // Window features such as FEATURE_NO_TITLE must be requested before setContentView, which
        // Android otherwise rejects at runtime, so the view setup comes before anything that
        // touches content.
        initViews(dialog);
        setShareListener();
        setCloseListener();
        loadText();
        dialog.show();

        return dialog;
    }
}
