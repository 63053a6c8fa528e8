/*
 * Starts WalletActivity and checks the doWallet reply, which is requested with idValue=7. The
 * reply is toasted, spread over six credit labels, and its total_credit is stored as the balance;
 * the member's refer code is shown as the wallet id. A real touch at the centre of the FAQ label,
 * dispatched through the window, must then reach the button under it and start FaqActivity.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.utils.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the wallet breakdown and its FAQ button, tapped on its word. */
public class WalletActivityTest extends AppTest {

    @Test
    public void showsTheBreakdownAndOpensFaq() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setTotal_earn_amount("150");
        answer("{\"status\":\"success\",\"message\":\"Balance 95\",\"total_credit\":\"95\",\"my_credit\":\"1,095\","
                + "\"referral_credit\":\"10\",\"friend_credit\":\"20\",\"install_credit\":\"30\",\"total_withdrawal\":\"25\","
                + "\"pending_withdrawal\":\"15\"}");
        WalletActivity activity = start(WalletActivity.class);
        // The member's id 7 is sent under the name idValue.
        assertTrue(request("doWallet").getBody().readUtf8().contains("idValue=7"));
        waitFor(() -> "Balance 95".equals(ShadowToast.getTextOfLatestToast()));
        // my_credit is shown exactly as received, comma included, so "1,095" is not parsed as a
        // number on the way.
        assertEquals("1,095", text(activity, R.id.txtYourPoints));
        assertEquals("10", text(activity, R.id.txtRefPoints));
        assertEquals("20", text(activity, R.id.txtFriendsPoints));
        assertEquals("30", text(activity, R.id.txtAppPoints));
        assertEquals("25", text(activity, R.id.txtBankPoints));
        assertEquals("15", text(activity, R.id.txtPendingPoints));
        // The wallet id is the member's third value, 482913, after "ID : ".
        assertEquals("ID : 482913", text(activity, R.id.tv_wallet_id));
        // The stored balance comes from total_credit (95), not from my_credit.
        assertEquals("95", MyApplication.preferences.getBalance());
        // A tap on the FAQ word reaches the button under it.
        View word = activity.findViewById(R.id.tv_toolbar_faq_label);
        assertEquals("FAQ", text(activity, R.id.tv_toolbar_faq_label));
        int[] at = new int[2];
        word.getLocationInWindow(at);
        // The tap point is the label's centre in window coordinates: its window position plus half
        // its width and half its height.
        float x = at[0] + word.getWidth() / 2f, y = at[1] + word.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // Sending DOWN then UP through the decor view lets normal hit-testing choose the view that
        // receives the tap, which a direct click on the label would skip.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        // Idling the main looper runs the posted click handling before the started intent is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(FaqActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
