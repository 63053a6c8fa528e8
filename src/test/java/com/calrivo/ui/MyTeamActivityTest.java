/*
 * Tests the team screen. It lists the members from the reply and shows the reply message as a
 * toast, and a refresh asks the server again. The second test checks that closing the screen while
 * it loads dismisses its progress dialog and cancels its call.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calrivo.AppTest;
import com.calrivo.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Job 16: the team list, and a pull to refresh that asks again. */
public class MyTeamActivityTest extends AppTest {

    @Test
    public void listsTheTeamAndRefreshAsksAgain() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        answer("{\"status\":\"success\",\"message\":\"2 members\",\"content\":[{\"id\":\"8\",\"username\":\"ben\","
                + "\"mobile_no\":\"9123\",\"block_status\":\"active\",\"user_count\":\"1\",\"total_user_count\":\"3\"},{\"id\":\"9\"}]}");
        MyTeamActivity activity = start(MyTeamActivity.class);
        assertTrue(request("doNetwork").getBody().readUtf8().contains("user_id=7"));
        RecyclerView list = activity.findViewById(R.id.networkListView);
        waitFor(() -> list.getAdapter() != null);
        assertEquals("ben", text(row(list, 0), R.id.tv_network_username));
        // The count text joins user_count 1 and total_user_count 3 as "Team: 1 / 3".
        assertEquals("Team: 1 / 3", text(row(list, 0), R.id.tv_network_user_count));
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("2 members", ShadowToast.getTextOfLatestToast());

        answer("{\"status\":\"success\",\"message\":\"No team yet\",\"content\":[]}");
        // SwipeRefreshLayout offers no getter for its listener, so the private mListener field is
        // read by reflection and called, which runs a refresh without a swipe gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_refresh_layout))).onRefresh();
        assertTrue(request("doNetwork").getBody().readUtf8().contains("user_id=7"));
        // An empty team list shows the reply message in a dialog rather than a toast, together
        // with the no-result text.
        assertEquals("No team yet", dialogMessage());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoResult).getVisibility());
    }

    @Test
    public void closingWhileLoadingDismissesTheDialogAndCancelsTheRequest() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        ActivityController<MyTeamActivity> screen = Robolectric.buildActivity(MyTeamActivity.class).setup();
        request("doNetwork");
        MyTeamActivity activity = screen.get();
        // Pause, stop and destroy run in that order, as when the member leaves the screen.
        screen.pause().stop().destroy();
        assertFalse(activity.pd.isShowing());
        assertTrue(activity.call.isCanceled());
    }
}
