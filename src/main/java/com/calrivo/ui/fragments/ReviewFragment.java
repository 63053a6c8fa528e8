/*
 * Shows a list of apps the user can review and routes taps on them. onCreateView binds the views,
 * sets up ads when two checks pass, and creates a ReviewImpl controller with this fragment as its
 * view. Each onResume asks that controller for apps, and the controller answers through
 * showAppForReview, which fills the RecyclerView. A tapped item opens SendReviewActivity, and the
 * history button swaps ReviewHistoryFragment into the home container.
 */
package com.calrivo.ui.fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calrivo.R;
import com.calrivo.adapter.ReviewAppAdapter;
import com.calrivo.controller.ReviewCtrl.ReviewImpl;
import com.calrivo.controller.ReviewCtrl.ReviewView;
import com.calrivo.listeners.SetOnReviewAppItemClickListener;
import com.calrivo.model.ReviewItem;
import com.calrivo.ui.SendReviewActivity;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;

public class ReviewFragment extends Fragment implements ReviewView, SetOnReviewAppItemClickListener {

  private static final String TAG = "ReviewFragment";
  private View mView;
  @BindView(R.id.rv_review_app)
  RecyclerView rvReviewApp;
  @BindView(R.id.ib_review_history)
  ImageButton ibReviewHistory;
  @BindView(R.id.ll_Adview)
  LinearLayout llAdView;

  private Settings mSettings;

  ReviewImpl mReviewImpl;

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
    mView = inflater.inflate(R.layout.fragment_review, container, false);
    ButterKnife.bind(this, mView);

    mSettings = new Settings(getActivity());
    // Ads are initialised into llAdView only when both Constant checks return true. Otherwise the
    // container is left as inflated.
    if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus()) {
      mSettings.initAds(llAdView);
    }
    // onResume calls mReviewImpl, so it depends on onCreateView having created the controller
    // first.
    mReviewImpl = new ReviewImpl(getActivity(), this);
    return mView;
  }

  @Override
  public void onResume() {
    super.onResume();
    // The list is requested on every resume, not only once, so it is fetched again whenever the
    // user comes back to this screen.
    mReviewImpl.getAppForReview();
  }

  @OnClick(R.id.ib_review_history)
  public void onReviewHistoryButtonClick() {
    // replace swaps out whatever fragment fl_home_container holds. addToBackStack(null) lets Back
    // bring this fragment back.
    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.fl_home_container, new ReviewHistoryFragment()).addToBackStack(null).commit();
  }

  @Override
  public void showAppForReview(ReviewItem review) {
    // The list is filled only for a non-null item whose status equals "success" ignoring case,
    // such as "SUCCESS", and whose content is non-empty. Any other response leaves the
    // RecyclerView unchanged, because this screen has no empty-state view.
    if (review != null && review.status.equalsIgnoreCase("success")) {
      if (review.content.size() > 0) {
        setReviewAppAdapter(review);
      }
    }
  }

  public void setReviewAppAdapter(ReviewItem review) {
    // A new layout manager and adapter are made on every call, which replaces any list shown
    // before. The adapter is given this fragment as its item-click listener.
    LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
    rvReviewApp.setLayoutManager(mManager);
    ReviewAppAdapter mAdapter = new ReviewAppAdapter(review, this);
    rvReviewApp.setAdapter(mAdapter);
  }

  @Override
  public void onReviewAppItemClick(ReviewItem.Content content) {
    Intent intent = new Intent(getActivity(), SendReviewActivity.class);
    // The tapped content is passed under the key "CONTENT", and SendReviewActivity has to read it
    // with that same key.
    intent.putExtra("CONTENT", content);
    startActivity(intent);
  }

  /**
   * Returns true when the package manager finds a package named appInfo and false on
   * NameNotFoundException. The GET_ACTIVITIES flag only shapes the returned info, which is
   * discarded.
   */
  private boolean isApplicationInstall(String appInfo, Context mContext) {
    PackageManager mPackageManager = mContext.getPackageManager();
    try {
      mPackageManager.getPackageInfo(appInfo, PackageManager.GET_ACTIVITIES);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}
