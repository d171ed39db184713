/*
 * Static helpers shared across screens. The progress dialog and the toast are each kept in a
 * single static field, so repeated calls replace or close the previous one. Other helpers format
 * date strings with Today and Yesterday labels, convert numbers to Arabic-Indic digits, save
 * strings to SharedPreferences and read the Wi-Fi hardware address. The rest colour a whole string
 * and record the current host activity. The static fields outlive any one screen and keep whatever
 * context or activity was passed last.
 */
package com.lanbevex.greattafsirs.support;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.lanbevex.greattafsirs.R;

import java.net.NetworkInterface;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class Utils {

    /**
     * Set by setHost together with ActivityHolder.activity, and it keeps the last activity passed.
     */
    public static androidx.fragment.app.FragmentActivity host;
    /**
     * The single dialog that showProgress toggles and dismissProgress closes.
     */
    private static ProgressDialog p;
     /**
      * The last toast shown, kept so that the next showToast can cancel it.
      */
     private static Toast toast;



       /****************************************************************
       * Show progress dialog
       * @param ctx: Context to show the progress dialog
       ****************************************************************/

    // show loading dialog if it is not shown, else hide it
    public static void showProgress(Context ctx)
    {

        // This acts as a toggle: two calls in a row open and then close the dialog, so calls must
        // pair up. dismissProgress is the close that never opens.
        if (p != null && p.isShowing())
        {
            p.dismiss();
        } else {
            p = new ProgressDialog(ctx);
            p.setIndeterminate(false);
            p.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            p.setMessage(ctx.getString(R.string.loading));
            // Not cancelable, so only dismissProgress or a second showProgress closes it.
            p.setCancelable(false);
            p.show();
        }
    }
    public static void dismissProgress()
    {
        if (p != null && p.isShowing()) {
            p.dismiss();
        }
    }

    // convert a date string to the given format
    //and return a string contains (Today, Yesterday) cases
    public static String formatRelativeDate(String day,String format) {
        String formatedTime = "";
        if (day != null) {
            // The input must match this fixed pattern, parsed in English.
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat(format, new Locale("en"));

            // If parsing fails, this stays 0, which counts as 0 days and returns Today.
            long longDate =0l;
            try {
                // The date is formatted to the caller's pattern and parsed back. Anything that
                // pattern drops, such as the time of day in a date-only format, is lost before the
                // difference is taken.
                formatedTime = outputFormat.format(inputFormat.parse(day));
                Date d = outputFormat.parse(formatedTime);
                long longSentDate = d.getTime();
                longDate = Calendar.getInstance().getTimeInMillis() - longSentDate;
            } catch (ParseException e) {e.printStackTrace();}
            long timeTaken = longDate / 1000;
            // Whole elapsed days: 90,000 s gives 1, "Yesterday".
            long day2 = (timeTaken / (24 * 3600));
            // Two or more days keep the formatted string. A future date gives a negative
            // difference, and one less than a day ahead truncates to 0 and also shows Today.
            if (day2 == 0)
                formatedTime = "Today";
            else if (day2 == 1)
                formatedTime = "Yesterday";
        }
        return  formatedTime;
    }
    //convert date format yyyy-MM-dd'T'HH:mm:ss
    //and return a string in format (hh:mm PM/AM)
    public static String formatTime(String day) {
        if (day != null) {
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
            DateFormat outputFormat = new SimpleDateFormat("hh:mm aa", new Locale("en"));
            // If parsing fails this stays null and null is returned, while a null input returns an
            // empty string instead.
            String accepted_time = null;
            try {
                accepted_time = outputFormat.format(inputFormat.parse(day));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            return accepted_time;
        }
        return "";
    }
    // take a number and convert to string, then replace every digit
    // with the Arabic-Indic digit at the same index of the char array
   public static String toArabicDigits(int n){
        String conv=String.valueOf(n);
       char[] map =  {'٠','١','٢','٣','٤','٥','٦','٧','٨','٩'};
       StringBuilder str=new StringBuilder();
        for(int i=0;i<conv.length();i++){
            if(Character.isDigit(conv.charAt(i)) ) {
                // Subtracting '0' turns a digit character into its index: 205 gives indexes 2, 0
                // and 5. The minus sign of a negative number is not a digit, so it is copied
                // unchanged.
                str.append(map[(int) conv.charAt(i) - '0']);
            }else{
                str.append(conv.charAt(i));
            }
        }
        String Arabic = str.toString();
        return Arabic;
    }
    /*****Save string value ***********/
    public static void saveString(Context ctx,String key,String value){
        // All saved strings share one preferences file opened in private mode (0), and commit
        // writes synchronously before returning.
        SharedPreferences settings = ctx.getSharedPreferences("SharedValues", 0);
        SharedPreferences.Editor editor= settings.edit();
        editor.putString(key, value);
        editor.commit();
    }
       /****************************************************************
       * Show toast to display messages
       * @param message: message which app want to display
       ****************************************************************/
    public static void showToast(Context ctxt, String message) {
        // A custom layout is inflated on every call and the message is put into its text view.
        View hello_layout = LayoutInflater.from(ctxt).inflate(R.layout.toast_layout,null);
        TextView toast_text = hello_layout.findViewById(R.id.toast_text);
        toast_text.setText(message);
        float font=toast_text.getTextSize();
        // free last toast from previous faster calls
        if (toast!=null){
            toast.cancel();
        }
        toast=new Toast(ctxt);
        InputMethodManager inputMethodManager=(InputMethodManager)ctxt.getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // While a keyboard is accepting text, the toast is centred and moved down by
        // toast_y_margin; otherwise it sits at the bottom centre.
        if(inputMethodManager.isAcceptingText())
            toast.setGravity(Gravity.CENTER, 0, (int) ctxt.getResources().getDimension(R.dimen.toast_y_margin));
        else
            toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0,0);

        toast.setView(hello_layout);
        // A vertical margin of 3e-2, meaning 3% of the container height.
        toast.setMargin(0,(float) 3e-2);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }
        // get the device MAC address
    public static String getMacAddress2(Context con) {
        String macAddress = "02:00:00:00:00:00";
        // Before Android M the address comes from WifiManager; from M on it is read from the wlan0
        // network interface instead, so the initial value is replaced in both branches.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            WifiManager wifiMan = (WifiManager) con.getSystemService(Context.WIFI_SERVICE);
            WifiInfo wLan = wifiMan.getConnectionInfo();
            macAddress = wLan.getMacAddress();
        }else {
            macAddress = Utils.getWlanMacAddress();
        }
        return macAddress;
    }

    public static String getWlanMacAddress() {
        try {
            List<NetworkInterface> all = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface nif : all) {
                // Only the interface named wlan0 counts, and the first match returns, giving an
                // empty string if it has no hardware address.
                if (nif.getName().equalsIgnoreCase("wlan0")) {
                    byte[] macBytes = nif.getHardwareAddress();
                    if (macBytes == null) {
                        return "";
                    }

                    StringBuilder res1 = new StringBuilder();
                    for (byte b : macBytes) {
                        // Each byte is masked to 0–255 and written in hex without padding, so 10
                        // becomes "a", not "0a"; the trailing colon is removed below.
                        res1.append(Integer.toHexString(b & 0xFF) + ":");
                    }

                    if (res1.length() > 0) {
                        res1.deleteCharAt(res1.length() - 1);
                    }
                    return res1.toString();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returned when no wlan0 interface is found or when enumerating the interfaces throws.
        return "02:00:00:00:00:00";
    }
    /****
     *
     * @param local is the string need to color
     * @param color the required color to appear
     * @return the string to be returned while got color
     */
    public  static SpannableStringBuilder colorText(String local, int color)
    {
        SpannableStringBuilder str = new SpannableStringBuilder(local);
        ForegroundColorSpan fcs = new ForegroundColorSpan(color);
        StyleSpan bss = new StyleSpan(Typeface.BOLD);
        // The span covers the whole string, from 0 to its length, and because it is inclusive it
        // also extends over text later inserted at either end.
        str.setSpan(fcs, 0, local.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return str;
    }
    /**
     * Stores the same activity in both Utils.host and ActivityHolder.activity, so either lookup
     * finds it.
     */
    public static void setHost(androidx.fragment.app.FragmentActivity activity){
        Utils.host= activity;
        ActivityHolder.activity = activity;}
}
