/*
 * Reports whether any network is connected and shows a blocking dialog when none is. The check
 * uses the application context, while the dialog is built on the main activity instance.
 */
package com.lanbevex.greattafsirs.support;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lanbevex.greattafsirs.GreatTafsirs;
import com.lanbevex.greattafsirs.R;
import com.lanbevex.greattafsirs.views.MainActivityView;

public class InternetChecker {
    private static InternetChecker instance = null;

    private InternetChecker() { }

    public static InternetChecker getInstance() {
        if (instance == null) {
            instance = new InternetChecker();
        }
        return instance;
    }

    /**
     * Walks every network the ConnectivityManager reports and returns true at the first one in the
     * CONNECTED state. A missing service, a null array or no connected entry gives false.
     */
    public boolean isConnected() {

        ConnectivityManager conMgr = (ConnectivityManager) GreatTafsirs.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (conMgr != null) {
            NetworkInfo[] netInfo = conMgr.getAllNetworkInfo();
            if (netInfo != null) {
                for (int i = 0; i < netInfo.length; i++)
                    if (netInfo[i].getState() == NetworkInfo.State.CONNECTED)
                        return true;
            }
        }
        return false;

    }

    public void showNoInternetDialog() {

        // Because setCancelable is false, back and outside taps don't close the dialog; only Close
        // does. That button also dismisses the shared progress indicator through Utils.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(MainActivityView.getInstance());

        alertDialogBuilder.setTitle(MainActivityView.getInstance().getString(R.string.internet_error))
                .setMessage(MainActivityView.getInstance().getString(R.string.check_internet))
                .setCancelable(false)
                .setIcon(R.drawable.connection_fail)
                .setNegativeButton(MainActivityView.getInstance().getString(R.string.close),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                Utils.dismissProgress();
                                dialog.dismiss();
                            }
                        });

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
