/*
 * Starts AboutUsActivity with a seeded member and reads its toolbar title, the stored balance
 * "120" shown as points, and the body text from the about_us_text string resource.
 */
package com.calrivo.ui;

import static org.junit.Assert.assertEquals;

import com.calrivo.AppTest;
import com.calrivo.R;

import org.junit.Test;

/** Job 25: the about text. */
public class AboutUsActivityTest extends AppTest {

    @Test
    public void showsTheAboutText() {
        member("7", "ann@mail.co", "482913", "120");
        AboutUsActivity activity = start(AboutUsActivity.class);
        assertEquals("About Us", text(activity, R.id.tv_toolbar_title));
        assertEquals("120", text(activity, R.id.tv_account_points));
        assertEquals(activity.getString(R.string.about_us_text), text(activity, R.id.tv_about_us));
    }
}
