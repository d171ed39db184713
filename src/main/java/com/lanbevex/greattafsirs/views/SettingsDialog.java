/*
 * Shows a full-screen settings menu whose rows open another dialog, activity or share action and
 * then dismiss this dialog. onCreateDialog builds the Dialog and binds every view in setupDialog
 * before attaching the listeners, because each listener setter dereferences a field that
 * setupDialog fills. The notification checkbox is preloaded from GTPreferences, and toggling it
 * writes the choice back and subscribes to or unsubscribes from a Firebase Messaging topic. The
 * translation row dismisses the menu, shows a progress indicator and asks LanguageLoader to load
 * languages with this dialog as its LoadCallback. onLoaded then hides the progress and opens
 * TranslationSettingsDialog. Most row clicks first append a label to ApiUrls.UPDATE_COUNTER_URL.
 */
package com.lanbevex.greattafsirs.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.messaging.FirebaseMessaging;
import com.lanbevex.greattafsirs.ApiUrls;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.controllers.LanguageLoader;
import com.lanbevex.greattafsirs.callbacks.LoadCallback;
import com.lanbevex.greattafsirs.notifications.RegistrationIntentService;
import com.lanbevex.greattafsirs.support.GTPreferences;
import com.lanbevex.greattafsirs.support.Utils;
import com.lanbevex.greattafsirs.support.share.ShareUtil;

@SuppressLint("ValidFragment")
public class SettingsDialog extends DialogFragment implements LoadCallback {

    /**
     * Row containers from settings_dialog; each one is bound in setupDialog and receives one click
     * listener.
     */
    RelativeLayout helpLayout,
            sorasDownloadLayout,
            ayahDownloadLayout,
            shareLayout, tafsirLayout,
            readerLayout,
            aboutLayout,
            lockTimeLayout,
            translationLayout;
    /**
     * Set only by the Context constructor, and only when that context is an Activity; otherwise it
     * stays null. It is passed unchanged to the child dialogs and to ShareUtil.
     */
    Context context;
    CheckBox notificationsCheckBox;

    public SettingsDialog() {
    }

    /**
     * A non-Activity context is ignored, which leaves the context field null.
     */
    public SettingsDialog(Context mcontext) {
        if (mcontext instanceof Activity) {
            this.context = mcontext;
        }
    }


    /**
     * This listener is attached after setupDialog has preloaded the checkbox, so the preload
     * itself triggers no subscribe or unsubscribe call.
     */
    private void setNotificationListener() {
        notificationsCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The preference is stored before the topic call, so it reflects the box's state
                // whatever happens with Firebase.
                GTPreferences
                        .getInstance()
                        .setEnableNotifications(isChecked);

                if (isChecked) {

                    // Subscribe and unsubscribe use the same topic literal, so the two branches
                    // must change together. Enabling also starts RegistrationIntentService from
                    // the hosting activity.
                    FirebaseMessaging
                            .getInstance()
                            .subscribeToTopic("Great_Tafsirs_Notifications_Topic_Android");

                    Intent intent = new Intent(getActivity(), RegistrationIntentService.class);
                    getActivity().startService(intent);

                } else {
                    FirebaseMessaging
                            .getInstance()
                            .unsubscribeFromTopic("Great_Tafsirs_Notifications_Topic_Android");
                }
            }
        });

    }

    /**
     * Dismisses first and then loads languages with this dialog as the callback. onLoaded shows
     * the next dialog through MainActivityView's fragment manager rather than through this
     * fragment.
     */
    private void setTranslationClickListener() {
        translationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Utils.showProgress(MainActivityView.getInstance());
                LanguageLoader.getInstance(getActivity()).loadLanguages(SettingsDialog.this);
            }
        });

    }

    /**
     * Runs requestFeature before setContentView, as Android requires, and then looks up every view
     * the listener setters need.
     */
    private void setupDialog(Dialog dialog) {
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        dialog.setContentView(R.layout.settings_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCanceledOnTouchOutside(true);
        readerLayout = dialog.findViewById(R.id.rlSettingsChooseReader);
        sorasDownloadLayout = dialog.findViewById(R.id.rlSettingsSorasDownload);
        ayahDownloadLayout = dialog.findViewById(R.id.rlSettingsAyatDownload);
        tafsirLayout = dialog.findViewById(R.id.rlSettingsChooseTafsir);
        translationLayout = dialog.findViewById(R.id.rlSettingstranslation);
        lockTimeLayout = dialog.findViewById(R.id.rlSettingsLockTime);
        notificationsCheckBox = dialog.findViewById(R.id.chBoxEnableDisableNotifications);
        // The checkbox starts from the stored preference, so reopening the menu shows the last
        // choice.
        notificationsCheckBox.setChecked(GTPreferences.
                getInstance().
                isReceivingNotificationsEnabled());

        helpLayout = dialog.findViewById(R.id.rlHelp);
        shareLayout = dialog.findViewById(R.id.rlShareApp);
        aboutLayout = dialog.findViewById(R.id.rlAboutUs);

    }

    /**
     * Opens AboutUsDialogFragment with this dialog's context, which may be null, and then closes
     * the menu.
     */
    private void setAboutClickListener() {
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n  Settings Lock Time Click ");
                AboutUsDialogFragment aboutUsDialogFragment = new AboutUsDialogFragment(context);
                aboutUsDialogFragment.show(getActivity().getSupportFragmentManager(), "");
                dismiss();
            }
        });
    }

    /**
     * Starts HelpActivityView as a separate activity and then closes the menu.
     */
    private void setHelpClickListener() {
        helpLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n  Settings Help Click ");
                Intent intent = new Intent(getActivity(), HelpActivityView.class);
                getActivity().startActivity(intent);
                dismiss();
            }
        });
    }


    /**
     * Reuses the shared AyahListDialog instance and puts this class's name under "FromWhere" in
     * its arguments so that dialog can tell which screen opened it.
     */
    private void setAyahDownloadClickListener() {
        ayahDownloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Settings Ayah Download Click ");


                AyahListDialog ayahListDialog = AyahListDialog.getInstance();
                FragmentManager fm = getActivity().getSupportFragmentManager();
                Bundle bundle = new Bundle();
                bundle.putString("FromWhere", SettingsDialog.class.getName());
                ayahListDialog.setArguments(bundle);
                ayahListDialog.show(fm, "");
                dismiss();


            }

        });
    }

    /**
     * Shows the singleton ChooseReaderSettingsDialogFragment, then closes the menu.
     */
    private void setReaderClickListener() {
        readerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Settings Choose Reader Click ");
                ChooseReaderSettingsDialogFragment
                        .getInstance()
                        .show(getActivity().getSupportFragmentManager(), "");
                dismiss();
            }
        });
    }

    /**
     * TafsirChooserDialog gets this dialog's context; if that context is null, the chooser falls
     * back to its own activity.
     */
    private void setTafsirClickListener() {
        tafsirLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Settings Choose Tafsir Click ");
                TafsirChooserDialog tafsirChooserDialog = new TafsirChooserDialog(context);
                tafsirChooserDialog.show(getActivity().getSupportFragmentManager(), "");
                dismiss();
            }
        });
    }

    /**
     * Opens ChooseLockTimeDialog with this dialog's context, then closes the menu.
     */
    private void setLockTimeClickListener() {
        lockTimeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n  Settings Lock Time Click ");
                new ChooseLockTimeDialog(context).show(getActivity().getSupportFragmentManager(), "");
                dismiss();
            }
        });
    }

    /**
     * Builds a SoraDownloadDialog whose downloadSora value is MainActivityView's lastVersion, and
     * passes an argument whose key and value are both this class's name.
     */
    private void setSorasDownloadClickListener() {
        sorasDownloadLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle args = new Bundle();
                args.putString(SettingsDialog.class.getName().toString(),
                        SettingsDialog.class.getName().toString());
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n Settings Soras Download Click ");
                SoraDownloadDialog dialog = new SoraDownloadDialog(
                        context, MainActivityView.getInstance().lastVersion);
                dialog.setArguments(args);
                dialog.show(getActivity().getSupportFragmentManager(), "");
                dismiss();
                // show only schedules a fragment transaction, so read mode is already on when
                // SoraDownloadDialog's setupDialog checks it to decide whether to keep its back
                // row.
                MainActivityView.getInstance().setReadModeEnabled(true);
            }
        });
    }

    /**
     * Hands the stored context to ShareUtil.shareApp, then closes the menu.
     */
    private void setShareClickListener() {
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                        concat("\n  Settings Share App Click");
                ShareUtil.shareApp(context);
                dismiss();
            }
        });
    }

    /**
     * setupDialog must come before the listener setters because they use the views it binds. The
     * Dialog is shown here before it is returned.
     */
    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        setupDialog(dialog);
        ApiUrls.UPDATE_COUNTER_URL = ApiUrls.UPDATE_COUNTER_URL.
                concat("\n inside Settings Dialog ");

        setReaderClickListener();
        setSorasDownloadClickListener();
        setAyahDownloadClickListener();
        setTafsirClickListener();
        setLockTimeClickListener();
        setAboutClickListener();
        setHelpClickListener();
        setShareClickListener();
        setNotificationListener();
        setTranslationClickListener();
        dialog.show();


        return dialog;
    }

    /**
     * LoadCallback hook for the language load started by the translation row: it stops the
     * progress indicator and opens TranslationSettingsDialog on the main activity.
     */
    @Override
    public void onLoaded() {
        Utils.dismissProgress();
        TranslationSettingsDialog settings = new TranslationSettingsDialog();
        settings.show(MainActivityView.getInstance().getSupportFragmentManager(), "");


    }
}
