/*
 * Shows the tafsir of an ayah as HTML in a WebView, inside a full-screen dialog with a title, a
 * share link and a close button. Callers set the tafsir text, share title and share text on the
 * instance before it is shown, since configureDialog reads tafsirText while it builds the view.
 * onCreateDialog stores this fragment in the static instance and builds the view. It then clears
 * the current ayah selection through AyahTouchHandler, shows the dialog and wires share and close.
 * The text direction of the HTML depends on the tafsir id stored in GTPreferences.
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
import com.lanbevex.greattafsirs.facade.AyahTouchHandler;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.support.share.ShareHelper;

@SuppressLint("ValidFragment")
public class TafsirAyahDialog extends DialogFragment {
    /**
     * getInstance creates this lazily. onCreateDialog overwrites it with the fragment actually
     * being shown, so getInstance returns the most recently created dialog.
     */
    private static TafsirAyahDialog     instance;
    private String                      shareText,
                                        shareTitle,
                                        tafsirText;
    private TextView                    titleView,
                                        shareView,
                                        subTitleView;
    private ImageButton                 closeButton;
    private WebView                     webView;
    private AyahTouchHandler            tafsirService;

    public TafsirAyahDialog() {
    }

    public static TafsirAyahDialog getInstance() {
        if (instance == null) {
            instance = new TafsirAyahDialog();
        }
        return instance;
    }

    private void attachCloseListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Close Click");
                dismiss();
            }
        });
    }

    private void configureDialog(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.content_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);

        titleView = (TextView) dialog.findViewById(R.id.tvTitle);
        subTitleView = (TextView) dialog.findViewById(R.id.tvSubTitle);
        closeButton = (ImageButton) dialog.findViewById(R.id.ibClose);
        shareView = (TextView) dialog.findViewById(R.id.tvShare);
        webView = (WebView) dialog.findViewById(R.id.wvText);

        titleView.setText(getString(R.string.tafsir_ayah));
        // When the text is null or empty, nothing is loaded and the WebView stays blank.
        if (tafsirText != null && !tafsirText.isEmpty()) {
            // Only CRLF pairs become line breaks; for example, "a\r\nb" becomes "a<br>b", while a
            // lone "\n" is left as it is.
            String text = this.tafsirText.toString().replaceAll("\r\n", "<br>");
            // When isRtl returns true, the body is marked ltr and left-aligned; for every other
            // tafsir id it is marked rtl and right-aligned. For example, tafsir id 74 gives
            // dir='ltr', and id 1 gives dir='rtl'.
            String tafsir = ( isRtl() ?
                            "<html><body  dir='ltr'><p align=\"left\">" :
                            "<html><body dir='rtl' ><p align='right'>") + text +
                            "</p>" + "</body></Html>";
            // The null base URL and the explicit utf-8 encoding make the WebView decode the string
            // as UTF-8 HTML, so non-Latin text displays correctly.
            webView.loadDataWithBaseURL(null, tafsir, "text/html; charset=utf-8", "utf-8", null);
            // getDimension returns pixels as a float for the current density, and the cast drops
            // the fraction.
            webView.getSettings().setDefaultFontSize((int) getResources().getDimension(R.dimen.webview_font_size));
        }
    }

    /**
     * Returns true only for the four tafsir ids listed; every other id gives false.
     */
    private boolean isRtl() {
        switch(GTPreferences.getInstance().getTafsirId()) {
            case 73:
            case 74:
            case 93:
            case 86:
                return true;
            default:
                return false;
        }
    }

    private void attachShareListener() {
        shareView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Share Click");
                // Uses whatever title and text were set before the click.
                ShareHelper.share(shareTitle, shareText);
            }
        });
    }

    public String getShareText() {
        return shareText;
    }

    public TextView getSubTitleView() {
        return subTitleView;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setTafsirText(String tafsirText) {
        this.tafsirText = tafsirText;
    }

    public void setShareText(String shareText) {
        // A null argument is ignored, so the previous share text stays on the instance.
        if (shareText != null) {
            this.shareText = shareText;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Tafsir Aya Dialog");
        Dialog dialog = new Dialog(getActivity());

        // Records the fragment the system is actually showing, which may differ from the one
        // getInstance created.
        TafsirAyahDialog.instance = this;
        this.tafsirService = AyahTouchHandler.getInstance();
        configureDialog(dialog);
        // The ayah selection is cleared after the dialog view is built and before the dialog is
        // shown.
        tafsirService.clearSelection();     // clear selection
        dialog.show();
        attachShareListener();
        attachCloseListener();

        return dialog;
    }
}
