/*
 * Shows the FAQ list inside the shared toolbar layout, with the back and FAQ controls and their
 * labels hidden. onCreateView binds the views, fills the account points, starts ads when both
 * Constant checks pass, and asks a FaqImpl, given this fragment as its FaqView, for the data.
 * showFaq receives a FAQItem and either fills the RecyclerView through setFaqAdapter or shows the
 * not-found layout instead.
 */
package com.calrivo.ui.fragments;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.adapter.FaqAdapter;
import com.calrivo.controller.FaqCtrl.FaqImpl;
import com.calrivo.controller.FaqCtrl.FaqView;
import com.calrivo.model.FAQItem;
import com.calrivo.utils.Constant;
import com.calrivo.utils.Settings;

import java.util.ArrayList;

public class FaqFragment extends Fragment implements FaqView {
    Settings mSettings;
    FaqImpl mFaqImpl;
    @BindView(R.id.rv_faq)
    RecyclerView rvFaq;
    @BindView(R.id.ll_faq_not_found)
    LinearLayout llFaqNotFound;
    @BindView(R.id.tv_toolbar_title)
    TextView tvTitle;
    @BindView(R.id.ib_toolbar_back)
    ImageButton ibBack;
    @BindView(R.id.ib_toolbar_faq)
    ImageButton ibFaq;
    @BindView(R.id.tv_account_points)
    TextView tvAccountPoints;
    @BindView(R.id.ll_Adview)
    LinearLayout llAdView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_faq, container, false);
        ButterKnife.bind(this, view);
        // INVISIBLE rather than GONE keeps the toolbar's spacing, so the title stays where it sits
        // on other screens.
        ibBack.setVisibility(View.INVISIBLE);
        tvTitle.setText("FAQ");
        ibFaq.setVisibility(View.INVISIBLE);
        // The two labels have no bound fields, so they are looked up directly on the inflated
        // view.
        view.findViewById(R.id.tv_toolbar_back_label).setVisibility(View.INVISIBLE);
        view.findViewById(R.id.tv_toolbar_faq_label).setVisibility(View.INVISIBLE);
        mSettings = new Settings(getActivity());
        mSettings.setUserDetails(tvAccountPoints);
        if (Constant.checkWifiStatus1(getActivity()) && Constant.checkUserBlockStatus()) {
            mSettings.initAds(llAdView);
        }
        mFaqImpl = new FaqImpl(getActivity(), this);
        mFaqImpl.getFaq();
        return view;
    }

    /**
     * Each call installs a fresh layout manager and adapter and swaps visibility, so calling it
     * again replaces the list rather than appending to it.
     */
    private void setFaqAdapter(ArrayList<FAQItem.Content> faqListItems) {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rvFaq.setLayoutManager(linearLayoutManager);
        llFaqNotFound.setVisibility(View.GONE);
        rvFaq.setVisibility(View.VISIBLE);
        FaqAdapter faqAdapter = new FaqAdapter(faqListItems);
        rvFaq.setAdapter(faqAdapter);
    }

    @Override
    public void showFaq(FAQItem faqArrayResponse) {
        // A null response and any status other than "success" both fall to the not-found layout
        // below.
        if (faqArrayResponse != null && faqArrayResponse.status.equalsIgnoreCase("success")) {
            // A successful reply with an empty list is treated the same as a failure: the
            // not-found layout shows and the list is hidden.
            if (faqArrayResponse.content.size() > 0) {
                setFaqAdapter(faqArrayResponse.content);
            } else {
                llFaqNotFound.setVisibility(View.VISIBLE);
                rvFaq.setVisibility(View.GONE);
            }
        } else {
            llFaqNotFound.setVisibility(View.VISIBLE);
            rvFaq.setVisibility(View.GONE);
        }
    }
}
