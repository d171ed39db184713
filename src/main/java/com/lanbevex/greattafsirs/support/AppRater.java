/*
 * Decides on each launch whether to show a rate-this-app dialog, keeping its counters and flags in
 * a private preferences file named after the package plus ".appirater". onAppLaunched counts
 * launches and resets the counts when the version code changes. Once enough launches and enough
 * days or events have passed, it shows the dialog unless the user already chose to rate. The three
 * buttons write the choice back through the same editor, so the reminder and no-thanks times steer
 * the next launch's decision.
 */
package com.lanbevex.greattafsirs.support;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanbevex.greattafsirs.R;

public class AppRater {
    private static AppRater instance;

    public static AppRater getInstance() {
        if (instance == null) {
            instance = new AppRater();
        }
        return instance;
    }

    /**
     * Opens the store page by filling the package name into the market URL resource, then sets
     * rateclicked so onAppLaunched returns early from then on. This commit also writes edits that
     * onAppLaunched left pending in the same editor.
     */
    private void openMarketPage(Context context, SharedPreferences.Editor editor) {

        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.format(context.getString(R.string.appirator_market_url), context.getPackageName()))));
        if (editor != null) {
            editor.putBoolean("rateclicked", true);
            editor.commit();
        }
    }

    private void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        final String appTitle = context.getString(R.string.appirator_app_title);

        final Dialog  dialog = new Dialog(context);
        // One font from the assets is applied to the title, the message and all three buttons.
        Typeface type = Typeface.createFromAsset(context.getAssets(),"fonts/TraditionalArabicBold.ttf");
        // The default title view may be absent, so its styling is skipped when the lookup gives
        // null.
        TextView title = (TextView)dialog.findViewById(android.R.id.title);
        if (title != null) {
            title.setGravity(Gravity.RIGHT | Gravity.CENTER_VERTICAL);
            title.setTypeface(type);
            title.getLayoutParams().height = context.getResources().getInteger(R.integer.app_rate_dialog_hight);
        }

        dialog.setTitle(String.format(context.getString(R.string.rate_title), appTitle));

        LayoutInflater inflater = LayoutInflater.from(context);
        LinearLayout llt= (LinearLayout)inflater.inflate(R.layout.appirater,null);

        TextView  tv = (TextView) llt.findViewById(R.id.message);
        tv.setText(String.format(context.getString(R.string.rate_message), appTitle));
        tv.setTypeface(type);

        Button rate = (Button)llt.findViewById(R.id.rate);
        rate.setText(String.format(context.getString(R.string.rate), appTitle));
        rate.setTypeface(type);
        rate.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                openMarketPage(context, editor);
                dialog.dismiss();
            }
        });

        Button rateLater = (Button)llt.findViewById(R.id.rateLater);
        rateLater.setText(context.getString(R.string.rate_later));
        rateLater.setTypeface(type);
        // Later stores now as the reminder time and clears the no-thanks time, so the next launch
        // past the thresholds shows the dialog again at once.
        rateLater.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (editor != null) {
                    editor.putLong("date_reminder_pressed", System.currentTimeMillis());
                    editor.putLong("date_nothanks_pressed", 0);
                    editor.putBoolean("dontshowagain", false);
                    editor.putBoolean("dontshow", false);
                    editor.commit();
                }

                dialog.dismiss();
            }
        });

        Button noThanks = (Button)llt.findViewById(R.id.cancel);
        noThanks.setText(context.getString(R.string.rate_cancel));
        noThanks.setTypeface(type);
        // No thanks does the reverse: it stores its own time and clears the reminder time, so the
        // next prompt waits out the no-thanks period.
        noThanks.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (editor != null) {
                    editor.putLong("date_nothanks_pressed", System.currentTimeMillis());
                    editor.putLong("date_reminder_pressed", 0);
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        dialog.setContentView(llt);
        dialog.show();
    }

    /**
     * Every path that shows the dialog returns before the final commit. The new launch count,
     * version code and first-launch date therefore reach storage only if a dialog button later
     * commits the same editor.
     */
    public void onAppLaunched(Context context) {
        Log.e("appRater", "appLaunched");
        boolean testMode = context.getResources().getBoolean(R.bool.appirator_test_mode);

        SharedPreferences prefs = context.getSharedPreferences(context.getPackageName() + ".appirater", 0);
        // Once the user has opened the store page, nothing more is counted or shown.
        if (prefs.getBoolean("rateclicked", false)) {
            Log.e("appRater", "ddddd" + prefs.getBoolean("rateclicked", false));
            return;
        }
        SharedPreferences.Editor editor = prefs.edit();

        // Don't show again
        if (prefs.getBoolean("dontshowagain", false)) {
            editor.putBoolean("dontshow", true);
        }

        // Test mode shows the dialog on every launch without counting it.
        if (testMode) {
            showRateDialog(context, editor);
            return;
        }

        // Get shared preference data
        long launch_count = prefs.getLong("launch_count", 0);
        long event_count = prefs.getLong("event_count", 0);
        long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        long date_reminder_pressed = prefs.getLong("date_reminder_pressed", 0);
        long date_nothanks_pressed = prefs.getLong("date_nothanks_pressed", 0);

        // Get current version code
        int versionCode = 0;
        try {
            versionCode = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            int savedVersionCode = prefs.getInt("versioncode", 0);
            // A new version code restarts the counts. launch_count is saved after the increment
            // below, so the first launch of a new version stores 1. If the package lookup throws,
            // the counts are kept and the stored version is not updated.
            if (savedVersionCode != versionCode) {
                launch_count = 0;
                event_count = 0;
                editor.putLong("event_count", event_count);
            }
            editor.putInt("versioncode", versionCode);
        } catch (Exception e) {

            e.printStackTrace();
        }

        launch_count ++;
        editor.putLong("launch_count", launch_count);

        // Zero means no first launch has been recorded, so this launch starts the waiting period.
        if (date_firstLaunch == 0) {
            date_firstLaunch = System.currentTimeMillis();
            editor.putLong("date_firstlaunch", date_firstLaunch);
        }

        // Wait for enough launches, then for enough days or events
        if (launch_count >= context.getResources().getInteger(R.integer.appirator_launches_until_prompt)) {
            // A resource value of 3 gives 3 * 86400 = 259200, then * 1000L = 259,200,000 ms, and
            // the time condition holds once now reaches first launch plus that.
            long milliseconds = context.getResources().getInteger(R.integer.appirator_days_until_prompt) * 24 * 60 * 60 * 1000L;
            if (System.currentTimeMillis() >= date_firstLaunch + milliseconds || event_count >= context.getResources().getInteger(R.integer.appirator_events_until_prompt)) {

                Log.e("appRater", "first time1");
                // Each button press clears the other timestamp, so after any choice at most one of
                // the two is non-zero.
                if (date_reminder_pressed == 0 && date_nothanks_pressed == 0) { // A: show rate dlg: first time and doesn't selected "no Thanks"
                    Log.e("appRater", "first time");
                    showRateDialog(context, editor);
                    return;
                } else if (date_reminder_pressed != 0) { // B: show rate dlg: selected "reminder" before
                    Log.e("appRater", "Show alert");
                    showRateDialog(context, editor);
                    return;
                } else if (date_nothanks_pressed != 0) {
                    Log.e("appRater", "NO THANKS");
                    long threeDaysMillies = context.getResources().getInteger(R.integer.appirator_days_nothanks) * 24 * 60 * 60 * 1000L;
                    Log.e("appRater", "No thanks" + System.currentTimeMillis());
                    Log.e("appRater", "No thanks" + threeDaysMillies + date_nothanks_pressed);

                    // With 3 days and a no-thanks time T, the dialog returns once now reaches T +
                    // 259,200,000 ms; before that, control falls through to the commit.
                    if (System.currentTimeMillis() >= threeDaysMillies + date_nothanks_pressed) {
                        showRateDialog(context, editor);
                        return;
                    }
                }
            }

        }

        Log.e("appRater", "Launch count : " + launch_count + " ");
        // Reached only when no dialog was shown, and this writes the launch count and the other
        // edits.
        editor.commit();
    }
}
