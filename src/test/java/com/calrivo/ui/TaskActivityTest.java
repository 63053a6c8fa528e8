/*
 * Checks TaskActivity's two start-up calls, getTask and getQuestion, and the doImpression call
 * that a row tap makes. open installs a Dispatcher that records each request body by path and
 * answers from the answers map. Replies therefore match by path whichever call arrives first, and
 * tests must fill answers before calling open. A tap opens the task link, shows the impression
 * message and writes the returned balance into the points label.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.calrivo.AppTest;
import com.calrivo.R;
import com.calrivo.utils.MyApplication;

import java.util.HashMap;
import java.util.Map;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

/** Job 11: the free-credit task apps, the impression a tap records, and the task question. */
public class TaskActivityTest extends AppTest {

    /**
     * The amount " 50 " has spaces around it, yet the row shows "50 Credits", so the spaces are
     * gone by the time it is displayed.
     */
    static final String TASKS = "{\"status\":\"success\",\"content\":[{\"id\":\"3\",\"name\":\"Chat\",\"amount\":\" 50 \","
            + "\"link\":\"http://chat.test\"}]}";

    /**
     * Replies are keyed by request path such as "/getTask", so each path always gets the same
     * reply however often it is called.
     */
    private final Map<String, MockResponse> answers = new HashMap<>();
    /**
     * Holds the last body seen for each path; a repeat request to the same path overwrites the
     * earlier body.
     */
    private final Map<String, String> bodies = new HashMap<>();

    private TaskActivity open() throws Exception {
        member("7", "ann@mail.co", "482913", "120");
        // Click status "1" comes back in the doImpression body as click_status=1.
        MyApplication.preferences.setClick_status("1");
        MyApplication.preferences.setInternetMessage("No internet");
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                bodies.put(request.getPath(), request.getBody().readUtf8());
                return answers.get(request.getPath());
            }
        });
        return start(TaskActivity.class);
    }

    @Test
    public void tasksListedAndATapOpensTheAppAndCreditsIt() throws Exception {
        answers.put("/getTask", new MockResponse().setBody(TASKS));
        answers.put("/getQuestion", new MockResponse().setBody("{\"status\":\"success\",\"question\":\"Which app pays most?\"}"));
        answers.put("/doImpression", new MockResponse().setBody("{\"status\":\"success\",\"message\":\"You earned 50\",\"balance\":\"170\"}"));
        TaskActivity activity = open();
        waitFor(() -> text(activity, R.id.tv_task_question).equals("Which app pays most?"));
        RecyclerView list = activity.findViewById(R.id.rv_task);
        waitFor(() -> list.getAdapter() != null);
        assertTrue(bodies.get("/getTask").contains("user_id=7"));
        assertTrue(bodies.get("/getQuestion").contains("user_id=7"));
        View row = row(list, 0);
        assertEquals("Chat", ((TextView) row.findViewById(R.id.tv_more_money_app_title)).getText().toString());
        assertEquals("50 Credits", ((TextView) row.findViewById(R.id.tv_more_money_app_credits)).getText().toString());
        click(row);
        assertEquals("http://chat.test", nextStarted().getDataString());
        assertEquals("You earned 50", dialogMessage());
        assertEquals("170", text(activity, R.id.tv_account_points));
        String body = bodies.get("/doImpression");
        // The impression body must carry user 7, click status 1, type 2 and the tapped task's id 3
        // as link_id.
        for (String field : new String[] {"user_id=7", "click_status=1", "type=2", "link_id=3"}) {
            assertTrue(body, body.contains(field));
        }
    }

    @Test
    public void failedTaskListShowsTheInternetError() throws Exception {
        // Both start-up calls fail with 500, so the dialog shows the stored internet message and
        // the question label stays empty.
        answers.put("/getTask", new MockResponse().setResponseCode(500));
        answers.put("/getQuestion", new MockResponse().setResponseCode(500));
        TaskActivity activity = open();
        assertEquals("No internet", dialogMessage());
        assertEquals("", text(activity, R.id.tv_task_question));
    }
}
