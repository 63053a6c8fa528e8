/*
 * Shows a settings screen whose rows either open another activity or run a Settings action.
 * onCreateView inflates the layout, creates the Settings helper, binds the toolbar back button and
 * hides it. onClick maps the clicked view's id to an Intent or to a direct shareApp or rateUs
 * call, and starts an activity only when an Intent was chosen.
 */
package com.calrivo.ui.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.ui.AboutUsActivity;
import com.calrivo.ui.FaqActivity;
import com.calrivo.ui.MyTeamActivity;
import com.calrivo.ui.SupportActivity;
import com.calrivo.ui.TaskActivity;
import com.calrivo.ui.WalletActivity;
import com.calrivo.utils.Settings;

public class SettingsFragment extends Fragment {

  @BindView(R.id.ib_toolbar_back)
  ImageButton ibBack;
  /**
   * Created in onCreateView. The share and rate cases in onClick call it, so they need the view to
   * have been created first.
   */
  Settings mSettings;

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View mView = inflater.inflate(R.layout.fragment_setting, container, false);
    mSettings = new Settings(getActivity());
    ButterKnife.bind(this, mView);
    // INVISIBLE rather than GONE, so the back button still takes its space in the toolbar layout.
    ibBack.setVisibility(View.INVISIBLE);
    return mView;
  }

  public void onClick(View view) {
    Intent mIntent = null;
    // ll_task_transfer and ll_setting_active_ratio just break with mIntent still null, so they
    // start nothing. Any id not listed behaves the same way.
    switch (view.getId()) {
      case R.id.ll_task_transfer:
      case R.id.ll_setting_active_ratio:
        break;
      case R.id.ll_setting_about_us:
        mIntent = new Intent(getActivity(), AboutUsActivity.class);
        break;
      case R.id.ll_setting_faq:
        mIntent = new Intent(getActivity(), FaqActivity.class);
        break;
      case R.id.ll_setting_task:
        mIntent = new Intent(getActivity(), TaskActivity.class);
        break;
      case R.id.ll_setting_support:
        mIntent = new Intent(getActivity(), SupportActivity.class);
        break;
      case R.id.ll_setting_share:
        // Share and rate-us are handled by Settings itself and leave mIntent null, so no activity
        // is started for them below.
        mSettings.shareApp();
        break;
      case R.id.ll_setting_my_team:
        mIntent = new Intent(getActivity(), MyTeamActivity.class);
        break;
      case R.id.ll_setting_wallet:
        mIntent = new Intent(getActivity(), WalletActivity.class);
        break;
      case R.id.ll_setting_rate_us:
        mSettings.rateUs();
        break;

    }
    // This null check skips startActivity for every case above that set no Intent.
    if (mIntent != null) {
      startActivity(mIntent);
    }
  }
}
