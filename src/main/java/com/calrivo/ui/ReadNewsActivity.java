/*
 * Displays one NewsItem taken from the launch intent: it sets the toolbar, hides the FAQ controls,
 * wires back to onBackPressed, writes the item's title and description and loads its photo with
 * Glide.
 */
package com.calrivo.ui;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.calrivo.R;
import com.calrivo.model.NewsItem;
import com.calrivo.utils.Settings;

/**
 * Shows one news item (extra "NEWS"): title, photo and description.
 */
public class ReadNewsActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read_news);

        // The item arrives serialized under "NEWS" and is read below without a null check, so
        // callers must put it in the intent.
        NewsItem newsItem = (NewsItem) getIntent().getSerializableExtra("NEWS");
        ((TextView) findViewById(R.id.tv_toolbar_title)).setText("News");
        new Settings(this).setUserDetails(findViewById(R.id.tv_account_points));
        findViewById(R.id.ib_toolbar_faq).setVisibility(View.GONE);
        findViewById(R.id.tv_toolbar_faq_label).setVisibility(View.GONE);
        findViewById(R.id.ib_toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        ((TextView) findViewById(R.id.tv_read_news_title)).setText(newsItem.getTitle());
        ((TextView) findViewById(R.id.tv_read_news_description)).setText(newsItem.getDescription());
        // default_image is shown while Glide loads the photo into the view.
        Glide.with(this).load(newsItem.getPhoto()).placeholder(R.drawable.default_image)
                .into((ImageView) findViewById(R.id.iv_read_news_photo));
    }
}
