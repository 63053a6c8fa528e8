package com.calrivo.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.calrivo.R;
import com.calrivo.ui.fragments.FaqFragment;

/**
 * Hosts FaqFragment, which loads and shows the FAQ list.
 */
public class FaqActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq_host);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_faq_container, new FaqFragment()).commit();
        }
    }
}
