/*
 * Finds the launcher activity through the package manager's launch intent, builds it by reflection
 * from the intent's component class name, and pumps the main looper for fixed spans before
 * printing visible text. After login text is typed and submitted, it polls for a started activity
 * in 200 ms steps for up to ten seconds, then either shows that screen or falls back to the dialog
 * path. print walks the view tree recursively, and then walks each dialog that is still showing.
 */
package com.calrivo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The start command (not a test): runs the manifest's launcher activity under Robolectric against the backend at
 * calrivo.api, prints its screen and any dialog on it, and, given -Dcalrivo.login, types it, taps submit and prints
 * the next screen; when no screen follows, it taps the dialog's OK and tells whether the login screen closed.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void run() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = show(launch);
        String login = System.getProperty("calrivo.login", "");
        // Without the property, only the first screen is printed.
        if (login.isEmpty()) return;
        ((EditText) screen.findViewById(R.id.ed_login_mobile_number_email)).setText(login);
        screen.findViewById(R.id.ib_login_submit).performClick();
        Intent next = null;
        // This stops as soon as any activity start is recorded, or when ten seconds pass.
        for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end; ) {
            settle(200);
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        if (next != null) {
            show(next);
            return;
        }
        print(screen);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog that has a txtOk view is tapped. Other dialogs are left as they
        // are.
        if (dialog != null && dialog.isShowing() && dialog.findViewById(R.id.txtOk) != null) {
            dialog.findViewById(R.id.txtOk).performClick();
            settle(200);
            // isFinishing reports whether finish() was called on the login screen in response to
            // the tap.
            System.out.println("OK tapped; " + screen.getClass().getSimpleName() + (screen.isFinishing() ? " closed" : " stays open"));
        }
    }

    private Activity show(Intent intent) throws Exception {
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The 1500 ms settle gives startup network calls time to post their results before the
        // screen is printed.
        settle(1500);
        print(activity);
        return activity;
    }

    private static void settle(long millis) throws InterruptedException {
        // The looper is idled and then the thread sleeps 50 ms on each pass until the time is up.
        // A span of 0 idles nothing, and a span of 200 gives about four passes.
        for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(50)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName() + " ===");
        print(activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (!dialog.isShowing()) continue;
            System.out.println("--- dialog ---");
            print(dialog.getWindow().getDecorView());
        }
        System.out.println("=== end ===");
    }

    private static void print(View view) {
        // GONE or INVISIBLE views are skipped, along with all their children.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // EditText and Button are TextViews, so they print too. An empty field with the hint
            // "Email" prints "[Email]", and whitespace-only output is dropped.
            String shown = text.getText().length() > 0 ? text.getText().toString()
                    : text.getHint() == null ? "" : "[" + text.getHint() + "]";
            if (!shown.trim().isEmpty()) System.out.println(shown);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
        }
    }
}
