/*
 * Long-presses points on Quran pages and follows each quick action through to its result dialog,
 * share intent or translation intent. ayahY turns an ayah number on page 1 into a y coordinate
 * inside that ayah's band, and page 3 uses its own spacing given inline. Answers arrive in the
 * background, so each test waits for a dialog before it reads the web view text and dismisses it.
 * The tests also check that a second press replaces the popup, that a missing answer shows an
 * error toast and that a press outside any ayah opens nothing.
 */
package com.lanbevex.greattafsirs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lanbevex.greattafsirs.views.AsbabAlNozoolDialog;
import com.lanbevex.greattafsirs.views.AyahMeaningDialog;
import com.lanbevex.greattafsirs.views.TafsirAyahDialog;
import com.lanbevex.greattafsirs.views.WordMeaningDialog;

import org.junit.Test;

/** A long press on an ayah of page 1 and the quick actions, answered by the server stand-in. */
public class LongPressTest extends AppTestBase {
    // page 1: ayah n is the band from y = 20 + 62 (n - 1) to 78 + 62 (n - 1)
    private static float ayahY(int ayah) {
        // Returns a point 20 pixels into the band. For ayah 2: 40 + 62 = 102, which lies between
        // 82 and 140.
        return 40 + 62 * (ayah - 1);
    }

    @Test
    public void tafsirOfTwoAyatAndItsShare() {
        longPressAyah(150, ayahY(2));
        android.view.View firstPopup = activity.findViewById(R.id.quickAyahTafsir);
        // A second press while the first popup is still shown must detach that popup, so only the
        // new one remains.
        pressAyah(150, ayahY(2), R.id.quickAyahTafsir); // pressed again: one popup, the new one
        assertFalse(firstPopup.isAttachedToWindow());
        waitFor("tafsir", () -> TafsirAyahDialog.getInstance().getDialog() != null);
        assertTrue(webText(R.id.wvText).contains("الحمد لله رب العالمين"));
        TafsirAyahDialog.getInstance().dismiss();
        idle();

        pressAyah(150, ayahY(5), R.id.quickAyahTafsir);
        // Waiting also on the ayah 5 text makes sure the dialog shows the new ayah and not
        // leftover content.
        waitFor("tafsir", () -> TafsirAyahDialog.getInstance().getDialog() != null && webText(R.id.wvText).contains("نستعين"));
        click(find(R.id.tvShare));
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real send intent, and the shared text is read from that inner
        // intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("نستعين"));
    }

    @Test
    public void asbabMeaningAndWordMeaning() {
        activity.goToPage(3);
        idle();
        // page 3: ayat 6 to 16, 40 pixels each
        pressAyah(150, 30 + 40 * 0, R.id.quickAsbabAlnZol);
        waitFor("asbab", () -> AsbabAlNozoolDialog.getInstance().getDialog() != null);
        assertTrue(webText(R.id.wvAsbabAlNozoolText).contains("الذين كفروا"));
        AsbabAlNozoolDialog.getInstance().dismiss();
        pressAyah(150, 30 + 40 * 1, R.id.quickAsbabAlnZol); // the server has none for ayah 7
        // No answer for ayah 7 shows the service error toast instead of a dialog.
        waitFor("the error", () -> activity.getString(R.string.web_service_error_down).equals(toastText()));

        pressAyah(150, 30 + 40 * 1, R.id.quickAyahMean);
        waitFor("meaning", () -> AyahMeaningDialog.getInstance().getDialog() != null);
        assertTrue(webText(R.id.wvAyahMeaningText).contains("ختم الله على قلوبهم"));
        AyahMeaningDialog.getInstance().dismiss();

        activity.goToPage(1);
        idle();
        // the third word of ayah 1 from the right: الرحمن
        pressAyah(120, ayahY(1) - 10, R.id.quickWordMean);
        waitFor("word meaning", () -> WordMeaningDialog.getInstance().getDialog() != null);
        assertTrue(webText(R.id.wvWordMeaningText).contains("كثير الرحمة"));
        WordMeaningDialog.getInstance().dismiss();
        idle();

        // the left end of ayah 1's second line holds no word
        pressAyah(170, ayahY(1) + 20, R.id.quickWordMean);
        waitFor("no word", () -> WordMeaningDialog.getInstance().getDialog() != null);
        assertTrue(webText(R.id.wvWordMeaningText).contains(activity.getString(R.string.word_notfound)));
    }

    @Test
    public void shareTranslationAndAPressOnNoAyah() {
        pressAyah(150, ayahY(1), R.id.quickShare);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("بسم الله الرحمن الرحيم"));

        pressAyah(150, ayahY(2), R.id.translation);
        Intent translation = shadowOf(activity).getNextStartedActivity();
        // The translation screen gets its address in the "url" extra, carrying the sora and ayah
        // numbers.
        assertTrue(translation.getStringExtra("url").contains("Sorano=1&Ayahno=2"));

        // y = 2 is above ayah 1's band, which starts at 20, so no popup is created.
        longPress(2, 2);
        assertNull(activity.findViewById(R.id.quickAyahTafsir));
    }
}
