/*
 * Robolectric tests for PayScreen against the IabHelper shown here: its purchase flow always ends
 * as cancelled by the user, and its inventory holds only the purchase given to ownForTest. The
 * tests cover a failed upgrade, the activation-code field, the help mail and an already-owned
 * upgrade. The device ID comes from the private file "_codeap.dat", and both the owned purchase
 * and Options.mIsPremium are static, so they are cleared after each test.
 */
package com.soltevel.physics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.soltevel.config.R;
import com.soltevel.purchase.IabHelper;
import com.soltevel.purchase.Purchase;
import com.soltevel.utils.Utils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PayScreenTest {

    @After
    public void ownNothing() {
        IabHelper.ownForTest(null);
        Options.mIsPremium = false;
    }

    static PayScreen open() {
        return Robolectric.buildActivity(PayScreen.class).setup().get();
    }

    /**
     * launchPurchaseFlow reports USER_CANCELED with a null purchase, so the screen stays open, the
     * user is not PRO and the advertising view stays visible.
     */
    @Test
    public void purchaseEndsNotBought() {
        PayScreen pay = open();
        pay.findViewById(R.id.bUpgrade).performClick();
        assertFalse(Utils.isPRO(pay));
        assertFalse(pay.isFinishing());
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_advertising).getVisibility());
    }

    @Test
    public void activationCodeFieldShowsTheIdAndRefusesWrongCodes() {
        PayScreen pay = open();
        EditText code = pay.findViewById(R.id.editCode);
        assertEquals(View.GONE, code.getVisibility());
        pay.findViewById(R.id.bPro).performClick();
        assertEquals(View.VISIBLE, code.getVisibility());
        // The ID is read only after bPro is clicked, and the label shows it as "ID: " followed by
        // its three characters.
        String id = Utils.readPrivateFile(pay, "_codeap.dat").trim();
        assertEquals(3, id.length());
        assertEquals("ID: " + id, ((TextView) pay.findViewById(R.id.textCode)).getText().toString());

        // The ID runs from 101 to 999, so a code whose first digit is 0 never matches it.
        for (String wrong : new String[] {"", "1234", "01234567"}) {
            // Each wrong code, the empty one included, gets the same toast and leaves the PRO
            // state unchanged.
            code.setText(wrong);
            pay.findViewById(R.id.bUpgrade).performClick();
            assertEquals("Invalid activation code", ShadowToast.getTextOfLatestToast());
            assertFalse(Utils.isPRO(pay));
        }
    }

    @Test
    public void helpMailsSupportWithTheId() {
        PayScreen pay = open();
        pay.findViewById(R.id.bHelp).performClick();
        // The started activity is a chooser, and the mail intent sits inside it under
        // EXTRA_INTENT.
        Intent chooser = shadowOf(pay).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("support@app.example", mail.getData().getSchemeSpecificPart());
        String id = Utils.readPrivateFile(pay, "_codeap.dat").trim();
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT).endsWith(" ID " + id));
    }

    @Test
    public void anOwnedUpgradeMakesThePremiumVersion() {
        // This must come before open, because the inventory query answers at once during setup,
        // and setup alone is enough to make the screen premium and finishing.
        IabHelper.ownForTest(new Purchase("premium", "physics-premium-payload"));
        PayScreen pay = open();
        assertTrue(Options.mIsPremium);
        assertTrue(Utils.isPRO(pay));
        assertTrue(pay.isFinishing());
    }
}
