package com.soltevel.utils;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.soltevel.physics.PayScreen;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Locale;

public class Utils {

    /**
     * The premium file is written by PayScreen once the upgrade is bought or activated.
     */
    public static boolean isPRO(Context context) {
        return context.getFileStreamPath(PayScreen.premiumFile).exists();
    }

    public static boolean isNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Returns the text of a file in the app's private folder, or null where there is none.
     */
    public static String readPrivateFile(Context context, String fileName) {
        if (!context.getFileStreamPath(fileName).exists()) {
            return null;
        }
        try {
            return readAll(context.openFileInput(fileName));
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Returns the text of a raw resource named without its extension, or null where there is none.
     */
    public static String readRawResource(Context context, String resName) {
        int id = context.getResources().getIdentifier(resName, "raw", context.getPackageName());
        if (id == 0) {
            return null;
        }
        try {
            return readAll(context.getResources().openRawResource(id));
        } catch (IOException e) {
            return null;
        }
    }

    private static String readAll(InputStream stream) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(stream, "UTF-8"));
        StringBuilder text = new StringBuilder();
        String line;
        while ((line = reader.readLine()) != null) {
            text.append(line).append("\n");
        }
        reader.close();
        return text.toString();
    }

    public static boolean stringCompare(String first, String second) {
        return first != null && second != null && first.equals(second);
    }

    /**
     * The country of the device's locale as an English name, such as India or United States.
     */
    public static String getUserCountry(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0).getDisplayCountry(Locale.ENGLISH);
    }

    /**
     * 1: a network connection is needed; 3: the quiz is in the PRO version.
     */
    public static void showMsgInternet(Activity activity, int type) {
        CustomDialog.showDialog(activity, type == 3 ? 2 : type);
    }
}
