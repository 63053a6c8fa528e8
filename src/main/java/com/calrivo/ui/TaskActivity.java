/*
 * Free credits screen. onCreate asks TaskImpl for the task list for TASK_TYPE and for a question
 * text, and the replies come back through this activity's TaskView methods. getTaskResponse and
 * showEmojiTaskResponse parse their JSON with Gson into AppInstallItem, while showQuestionResponse
 * reads its JSON with org.json. A tap on a task opens its link and sends an impression for it. A
 * reply that carries a balance updates the stored balance and the points shown.
 */
package com.calrivo.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.AppInstallationAdapter;
import com.calrivo.controller.TaskCtrl.TaskImpl;
import com.calrivo.controller.TaskCtrl.TaskView;
import com.calrivo.listeners.SetOnAppInstallClickListener;
import com.calrivo.model.AppInstallItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.MyApplication;
import com.calrivo.utils.Settings;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Free-credit tasks: lists the task apps; opening one records the impression and shows the new balance.
 */
public class TaskActivity extends AppCompatActivity implements TaskView, SetOnAppInstallClickListener {

    /**
     * Sent both when listing tasks and when recording an impression, so the two requests name the
     * same task type.
     */
    private static final String TASK_TYPE = "2";

    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;

    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;

    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;

    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;

    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @BindView(R.id.tv_task_question)
    TextView tvQuestion;

    @BindView(R.id.rv_task)
    RecyclerView rvTask;

    Settings mSettings;
    /**
     * Kept so the click handler can send impressions after onCreate.
     */
    TaskImpl mTaskImpl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task);
        ButterKnife.bind(this);
        tvTitle.setText("Free Credits");

        mSettings = new Settings(this);
        if (Constant.checkWifiStatus(this) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        rvTask.setLayoutManager(new LinearLayoutManager(this));
        // This activity is passed for both arguments and receives the replies through its TaskView
        // methods.
        mTaskImpl = new TaskImpl(this, this);
        mTaskImpl.getTaskTypeResponse(TASK_TYPE);
        mTaskImpl.getTaskQuestion();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mSettings.setUserDetails(tvAccountPoints);
    }

    @OnClick(R.id.ib_toolbar_back)
    public void onBackButtonClick() {
        onBackPressed();
    }

    @OnClick(R.id.ib_toolbar_faq)
    public void onFaqButtonClick() {
        startActivity(new Intent(this, FaqActivity.class));
    }

    @Override
    public void getTaskResponse(String response) {
        AppInstallItem appInstallItem = new Gson().fromJson(response, AppInstallItem.class);
        // The list is shown only for a success status with content. A parsed reply without that
        // shows the server's message, and a null parse result, which Gson gives for empty input,
        // shows nothing.
        if (appInstallItem != null && "success".equalsIgnoreCase(appInstallItem.status) && appInstallItem.content != null) {
            rvTask.setAdapter(new AppInstallationAdapter(appInstallItem, this));
        } else if (appInstallItem != null) {
            Constant.showError(this, "Response From Server", appInstallItem.message);
        }
    }

    @Override
    public void onAppInstalledClick(AppInstallItem.Content content) {
        // The link opens first and the impression is sent right after, whatever the user then does
        // in the opened screen.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(content.link)));
        // The impression carries the user id, the stored click status, the task type, the current
        // WiFi status and the task id.
        mTaskImpl.addImpression(MyApplication.preferences.getId(), MyApplication.preferences.getClick_status(),
                TASK_TYPE, Constant.getWiFiStatus(this), content.id);
    }

    @Override
    public void showEmojiTaskResponse(String response) {
        AppInstallItem result = new Gson().fromJson(response, AppInstallItem.class);
        if (result == null) return;
        // A reply without a balance leaves the stored balance and its display unchanged, but its
        // message is still shown.
        if (result.balance != null) {
            MyApplication.preferences.setBalance(result.balance);
            // Redraws the points from preferences right after the new balance is saved.
            mSettings.setUserDetails(tvAccountPoints);
        }
        Constant.showError(this, "Response From Server", result.message);
    }

    @Override
    public void showQuestionResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // optString returns an empty string for a missing status, so that case falls to the
            // else branch instead of throwing.
            if (jsonObject.optString("status").equalsIgnoreCase("success")) {
                tvQuestion.setText(jsonObject.optString("question"));
            } else {
                Constant.showError(this, "Response From Server", jsonObject.optString("message"));
            }
        } catch (JSONException e) {
            // Malformed JSON is only logged, and the question text keeps its previous value.
            e.printStackTrace();
        }
    }
}
