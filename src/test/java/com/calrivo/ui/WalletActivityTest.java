package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.utils.MyApplication;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Job 17: the wallet breakdown and its FAQ button. */
public class WalletActivityTest extends AppTest {

    @Test
    public void showsTheBreakdownAndOpensFaq() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        MyApplication.preferences.setTotal_earn_amount("150");
        answer("{\"status\":\"success\",\"message\":\"Balance 95\",\"total_credit\":\"95\",\"my_credit\":\"1,095\","
                + "\"referral_credit\":\"10\",\"friend_credit\":\"20\",\"install_credit\":\"30\",\"total_withdrawal\":\"25\","
                + "\"pending_withdrawal\":\"15\"}");
        WalletActivity activity = start(WalletActivity.class);
        assertTrue(request("doWallet").getBody().readUtf8().contains("idValue=7"));
        waitFor(() -> "Balance 95".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("1,095", text(activity, R.id.txtYourPoints));
        assertEquals("10", text(activity, R.id.txtRefPoints));
        assertEquals("20", text(activity, R.id.txtFriendsPoints));
        assertEquals("30", text(activity, R.id.txtAppPoints));
        assertEquals("25", text(activity, R.id.txtBankPoints));
        assertEquals("15", text(activity, R.id.txtPendingPoints));
        assertEquals("ID : 482913", text(activity, R.id.tv_wallet_id));
        assertEquals("95", MyApplication.preferences.getBalance());
        click(activity.findViewById(R.id.ib_toolbar_faq));
        assertEquals(FaqActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
