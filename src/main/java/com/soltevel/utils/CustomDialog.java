/*
 * Shows a cancelable message dialog with no title bar, whose text depends on the type passed in,
 * and an OK button that dismisses it.
 */
package com.soltevel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.soltevel.config.R;

public class CustomDialog {

    /**
     * 1 tells that a network connection is needed, 2 that the quiz is in the PRO version.
     */
    public static void showDialog(Activity activity, int type) {
        final Dialog dialog = new Dialog(activity);
        // The no-title feature has to be requested before setContentView, or Android throws.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back also dismisses the dialog, besides the OK button.
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.custom_msgdialog);

        TextView tMessage = (TextView) dialog.findViewById(R.id.msgTitle);
        TextView tDesc = (TextView) dialog.findViewById(R.id.msgText);
        Button dButton = (Button) dialog.findViewById(R.id.btn1);

        // Only type 1 gives the network message. Every other value, not just 2, gives the PRO
        // message.
        if (type == 1) {
            tMessage.setText("No network connection");
            tDesc.setText("The free version needs a network connection. Please connect and try again.");
        } else {
            tMessage.setText("PRO version");
            tDesc.setText("This quiz is in the PRO version. Upgrade to PRO from the main screen to take it.");
        }
        dButton.setText("OK");
        dButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
