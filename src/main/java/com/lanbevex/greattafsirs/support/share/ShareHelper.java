/*
 * Every public method ends in send, which uses MainActivityView.getInstance() as its Context, so
 * each needs that activity to exist; they differ only in how the subject and body are built.
 */
package com.lanbevex.greattafsirs.support.share;

import android.content.Context;
import android.content.Intent;

import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.models.database.AyahXYModel;
import com.lanbevex.greattafsirs.models.database.HezbModel;
import com.lanbevex.greattafsirs.models.database.SoraModel;
import com.lanbevex.greattafsirs.views.MainActivityView;

/**
 * Shares texts of the main screen through the system's ACTION_SEND chooser.
 */
public class ShareHelper {
    /** Shares the text of the ayah under the last touched point. */
    public static void share() {
        MainActivityView view = MainActivityView.getInstance();
        AyahXYModel ayah = AyahXYModel.getInstance().getQuranAyatTouchedPoint(view.getCurrentPage(), (int) view.highlightX, (int) view.highlightY);
        // A touched point that lies on no ayah gives null, and then nothing is shared.
        if (ayah == null) return;
        String text = HezbModel.getInstance().getAyahTextTashkeel(ayah.getSoraNo(), ayah.getAyahNo());
        String soraName = SoraModel.getInstance().getName(ayah.getSoraNo());
        // The body is the ayah text, a newline, then the sora name, a space, the ayah string
        // resource and the number with no space before it; the sora name is also the subject.
        send(soraName, text + "\n" + soraName + " " + view.getString(R.string.ayah) + ayah.getAyahNo());
    }

    public static void share(String text) {
        send(MainActivityView.getInstance().getString(R.string.app_name), text);
    }

    /** Shares both texts, the title first. */
    public static void share(String title, String text) {
        // The title is both the subject and the first line of the body.
        send(title, title + "\n" + text);
    }

    private static void send(String subject, String text) {
        Context context = MainActivityView.getInstance();
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, subject);
        send.putExtra(Intent.EXTRA_TEXT, text);
        context.startActivity(Intent.createChooser(send, subject));
    }

    public static void shareAyahMeaning(String text) {
        share(text);
    }

    public static void shareAsbabAlNozool(String text) {
        share(text);
    }
}
