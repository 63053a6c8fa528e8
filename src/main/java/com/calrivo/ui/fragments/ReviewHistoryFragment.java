/*
 * Lists the reviews the user has already written, or shows a no-review panel instead. onCreateView
 * binds the views, sets up ads when two checks pass, creates ReviewHistoryImpl and asks it for the
 * list straight away. The controller replies through showUserListReview. setReviewHistoryAdapter
 * and showNoReviewFoundView always set the RecyclerView and the panel to opposite visibility, so
 * only one of them shows. Tapping an item opens that item's url with ACTION_VIEW.
 */
package com.calrivo.ui.fragments;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.adapter.ReviewHistoryAdapter;
import com.calrivo.controller.ReviewHistoryCtrl.ReviewHistoryImpl;
import com.calrivo.controller.ReviewHistoryCtrl.ReviewHistoryView;
import com.calrivo.listeners.SetOnUserReviewHistoryItemClickListener;
import com.calrivo.model.ReviewHistoryItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;

public class ReviewHistoryFragment extends Fragment implements ReviewHistoryView,SetOnUserReviewHistoryItemClickListener{

  ReviewHistoryImpl mReviewHistoryImpl;
  @BindView(R.id.rv_review_history)
  RecyclerView rvReviewHistory;
  @BindView(R.id.ll_review_history_no_review)
  LinearLayout llNoReviewFound;
  @BindView(R.id.ll_Adview)
  LinearLayout llAdView;

  Settings mSettings;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View mView = inflater.inflate(R.layout.fragment_review_history, container, false);
    ButterKnife.bind(this, mView);

    mSettings = new Settings(getActivity());
    if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus()) {
      // Ads are set up only when both Constant checks return true.
      mSettings.initAds(llAdView);
    }

    mReviewHistoryImpl = new ReviewHistoryImpl(getActivity(), this);
    // The history is requested here, during view creation, and onResume does not repeat the
    // request. A fresh request therefore needs the view to be created again.
    mReviewHistoryImpl.getListUserReview();
    return mView;
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  /**
   * Builds a new layout manager and an adapter that reports clicks back to this fragment. It then
   * hides the no-review panel and shows the list, undoing any earlier empty state.
   */
  public void setReviewHistoryAdapter(ReviewHistoryItem listReviewUser) {
    LinearLayoutManager mManager = new LinearLayoutManager(getActivity());
    rvReviewHistory.setLayoutManager(mManager);
    ReviewHistoryAdapter mAdapter = new ReviewHistoryAdapter(listReviewUser,this);
    rvReviewHistory.setAdapter(mAdapter);
    llNoReviewFound.setVisibility(View.GONE);
    rvReviewHistory.setVisibility(View.VISIBLE);
  }

  /**
   * Opposite of setReviewHistoryAdapter: shows the panel and removes the list from layout with
   * GONE.
   */
  public void showNoReviewFoundView() {
    llNoReviewFound.setVisibility(View.VISIBLE);
    rvReviewHistory.setVisibility(View.GONE);
  }

  @Override
  public void onReviewItemClicked(ReviewHistoryItem.Content user) {

    // An implicit intent with no target class, so the system chooses which installed app handles
    // the url.
    Intent browserIntent = new Intent();
    browserIntent.setAction(Intent.ACTION_VIEW);
    // The url is parsed as given. If no app can handle the resulting URI, the tap does nothing.
    browserIntent.setData(Uri.parse(user.url));
    try {
      startActivity(browserIntent);
    } catch (ActivityNotFoundException e) {
      e.printStackTrace();
    }

  }

  @Override
  public void showUserListReview(ReviewHistoryItem listReviewUser) {
    // Three cases lead to the no-review panel: a null item, a status other than "success" ignoring
    // case, or an empty content list. For example, status "Success" with zero items shows the
    // panel, while the same status with two items fills the list.
    if (listReviewUser != null) {
      if (listReviewUser.status.equalsIgnoreCase("success")) {
        if (listReviewUser.content.size() > 0) {
          setReviewHistoryAdapter(listReviewUser);
        } else {
          showNoReviewFoundView();
        }
      } else {
        showNoReviewFoundView();
      }
    } else {
      showNoReviewFoundView();
    }
  }
}
