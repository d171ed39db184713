/*
 * Lets the user pick a translation language and then a book in that language, storing both choices
 * in TranslationPreferences. onCreateDialog builds the window and a language list with a
 * placeholder at index 0. onResume binds that list, restores the saved language and attaches the
 * listener. Choosing a real language starts a TranslationBookLoader with this dialog as its
 * LoadCallback, and the loader's call to loadBooks fills the book spinner. Choosing the
 * placeholder resets both stored ids and empties the books. The back area swaps this dialog for
 * SettingsDialog.
 */
package com.lanbevex.greattafsirs.views;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.fragment.app.DialogFragment;

import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.callbacks.LoadCallback;
import com.lanbevex.greattafsirs.controllers.LanguageLoader;
import com.lanbevex.greattafsirs.controllers.TranslationBookLoader;
import com.lanbevex.greattafsirs.controllers.TranslationPreferences;
import com.lanbevex.greattafsirs.models.Language;
import com.lanbevex.greattafsirs.models.TranslationBook;
import com.lanbevex.greattafsirs.support.LanguageAdapter;
import com.lanbevex.greattafsirs.support.TranslationBookAdapter;

import java.util.ArrayList;

public class TranslationSettingsDialog extends DialogFragment implements LoadCallback {

    private Spinner languageSpinner;
    private Spinner bookSpinner;
    private TranslationBookAdapter bookAdapter;
    /**
     * Created anew on each real language choice. loadBooks reads the books from it, so it is set
     * before the load starts.
     */
    private TranslationBookLoader translationDownloader;
    private RelativeLayout backLayout;
    /**
     * Index 0 is the placeholder added in onCreateDialog, so any spinner position above 0 is a
     * real language.
     */
    ArrayList<Language> languages;

    /**
     * Window setup requests no-title before setContentView. The book spinner starts disabled until
     * loadBooks finds at least one book.
     */
    private void setupDialog(Dialog dialog){

        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        dialog.setContentView(R.layout.fragment_translation_settings_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        languageSpinner=(Spinner)dialog.findViewById(R.id.language);
        bookSpinner=(Spinner)dialog.findViewById(R.id.books_id);
        backLayout = (RelativeLayout)dialog.findViewById(R.id.rlChooserReaderBackSettings);

        // Each book choice is saved at once. bookAdapter is whichever adapter was bound last,
        // because loadBooks and the placeholder branch both replace it.
        bookSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                TranslationPreferences.getInstance(MainActivityView.getInstance())
                        .setBookId(bookAdapter.getItem(position).getId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        bookSpinner.setEnabled(false);
        bookSpinner.setClickable(false);

    }

    private void setupBackClickListener() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Choose Reader Back Click ");
                openReaderChooser();
            }
        });
    }

    /**
     * The new SettingsDialog is shown through the activity's fragment manager before this one is
     * dismissed.
     */
    private void openReaderChooser() {
        new SettingsDialog(MainActivityView.getInstance()).show(getActivity().getSupportFragmentManager(), SettingsDialog.class.getName());
        dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        ApiUrls.splashActivityName = ApiUrls.splashActivityName.concat("\n Inside Choose Reader Dialog ");
        setupDialog(dialog);

        languages = LanguageLoader.getInstance(getActivity()).getLanguages();

        // Placeholder with id -1, the same value the listener stores for no language, so position
        // 0 never reaches the loader.
        Language lang = new Language();
        lang.setName("اختر لغه");
        lang.setId(-1);
        languages.add(0, lang);

        setupBackClickListener();
        return dialog;
    }


    /**
     * Callback from TranslationBookLoader. Rebuilds the book adapter from the loader's list,
     * enables the spinner only for a non-empty list and selects the book whose id equals the saved
     * one. For saved id 7 and books with ids 3, 7 and 9, it selects index 1. A saved -1 leaves the
     * spinner on its first entry.
     */
    @Override
    public void loadBooks() {


        bookAdapter = new TranslationBookAdapter(MainActivityView.getInstance(),
                android.R.layout.simple_dropdown_item_1line,
                translationDownloader.getBooks());
        bookAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        bookSpinner.setAdapter(bookAdapter);
        int lastBook=TranslationPreferences.getInstance(MainActivityView.getInstance()).getBookId();
        ArrayList<TranslationBook> book=translationDownloader.getBooks();
        if(book.size()>0) {
            bookSpinner.setEnabled(true);
            bookSpinner.setClickable(true);
            if(lastBook!=-1) {
                for (int i = 0; i < book.size(); i++) {
                    if(lastBook==book.get(i).getId()){
                        bookSpinner.setSelection(i);
                    }
                }
            }
        }
        else {
            bookSpinner.setEnabled(false);
        }




    }

    /**
     * Adapter and listener are rebuilt on every resume. The saved language is selected before the
     * listener is attached, and the spinner reports its selection once laid out, so a saved
     * language leads to a book load on reopening.
     */
    @Override
    public void onResume(){
        super.onResume();
        LanguageAdapter langAdapter = new LanguageAdapter(getActivity(), android.R.layout.simple_dropdown_item_1line, languages);
        langAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        languageSpinner.setAdapter(langAdapter);


        int lastLan=TranslationPreferences.getInstance(MainActivityView.getInstance()).getLanguageId();
        // -1 means nothing saved, and the placeholder at 0 stays selected. If several entries
        // share the id, the last one wins.
        if(lastLan!=-1) {
            for (int i = 0; i < languages.size(); i++) {
                if (lastLan == languages.get(i).getId()) {
                    languageSpinner.setSelection(i);
                }
            }
        }

        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any position above 0 stores the language id and starts a fresh book load that
                // calls back into loadBooks.
                if(position>0) {

                    translationDownloader = new TranslationBookLoader(getActivity());
                    translationDownloader.loadBooks(langAdapter.getItem(position).getId(),
                            TranslationSettingsDialog.this);

                    TranslationPreferences.getInstance(MainActivityView.getInstance()).setLanguageId(langAdapter.getItem(position).getId());
                }
                else {
                    // Placeholder chosen: both stored ids go to -1, and an empty adapter replaces
                    // the books so the book listener has nothing to save.
                    TranslationPreferences.getInstance(MainActivityView.getInstance()).setLanguageId(-1);
                    TranslationPreferences.getInstance(MainActivityView.getInstance()).setBookId(-1);
                    bookAdapter=new TranslationBookAdapter(MainActivityView.getInstance(),
                            android.R.layout.simple_dropdown_item_1line,
                            new ArrayList<TranslationBook>());
                    bookAdapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
                    bookSpinner.setAdapter(bookAdapter);
                    bookSpinner.setEnabled(false);

                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

}
