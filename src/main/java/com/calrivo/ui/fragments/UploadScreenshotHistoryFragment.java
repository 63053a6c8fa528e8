/*
 * Lists the member's screenshot upload history in a RecyclerView, or shows a not-found text
 * instead. onCreateView inflates and binds the layout, sets the layout manager, and asks
 * UploadScreenshotHistoryImpl for the history with this fragment as its view. The result comes
 * back through showUploadScreenshotHistory, which picks which view to show. HistoryAdapter renders
 * each content entry with its name, a detail line and a loaded icon.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calrivo.R;
import com.calrivo.controller.UploadScreenshotHistoryCtrl.UploadScreenshotHistoryImpl;
import com.calrivo.controller.UploadScreenshotHistoryCtrl.UploadScreenshotHistoryView;
import com.calrivo.model.UploadScreenshotHistoryItem;

/**
 * Lists the member's uploaded screenshots, or the not-found text when there are none.
 */
public class UploadScreenshotHistoryFragment extends Fragment implements UploadScreenshotHistoryView {

    @BindView(R.id.rv_upload_screenshot_history)
    RecyclerView rvUploadHistory;

    @BindView(R.id.tv_upload_history_not_found)
    TextView tvNotFound;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View mView = inflater.inflate(R.layout.fragment_upload_screenshot_history, container, false);
        ButterKnife.bind(this, mView);
        // The layout manager is set before the request goes out, so the list can lay out whenever
        // an adapter arrives.
        rvUploadHistory.setLayoutManager(new LinearLayoutManager(getActivity()));
        new UploadScreenshotHistoryImpl(getActivity(), this).getUploadScreenshotHistory();
        return mView;
    }

    @Override
    public void showUploadScreenshotHistory(UploadScreenshotHistoryItem item) {
        // The list counts as found only if the item is non-null, its status equals "success"
        // ignoring case, and its content is non-null and non-empty. For example, status "SUCCESS"
        // with two entries gives found; "success" with an empty list does not.
        boolean found = item != null && "success".equalsIgnoreCase(item.status) && item.content != null && item.content.size() > 0;
        // On a miss, any earlier adapter stays in place but its list is hidden.
        if (found) {
            rvUploadHistory.setAdapter(new HistoryAdapter(item));
        }
        // Exactly one of the two views is visible after each call.
        rvUploadHistory.setVisibility(found ? View.VISIBLE : View.GONE);
        tvNotFound.setVisibility(found ? View.GONE : View.VISIBLE);
    }

    static class HistoryAdapter extends RecyclerView.Adapter<HistoryAdapter.ViewHolder> {
        /**
         * Built only from an item that passed the found check, so content is non-null here.
         */
        UploadScreenshotHistoryItem mItem;

        HistoryAdapter(UploadScreenshotHistoryItem item) {
            mItem = item;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upload_screenshot_history, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            UploadScreenshotHistoryItem.Content content = mItem.content.get(position);
            holder.tvAppName.setText(content.app_name);
            // Joins amount, status and created_at with " - ". For example, an amount of 10 and a
            // status of pending give "10 - pending - " followed by the created_at value.
            holder.tvDetails.setText(content.amount + " - " + content.status + " - " + content.created_at);
            // The placeholder drawable shows while the logo loads.
            Glide.with(holder.itemView.getContext()).load(content.app_review_logo).placeholder(R.drawable.default_image).into(holder.ivAppIcon);
        }

        @Override
        public int getItemCount() {
            // The count follows the content list; the list itself is not copied.
            return mItem.content.size();
        }

        static class ViewHolder extends RecyclerView.ViewHolder {
            ImageView ivAppIcon;
            TextView tvAppName;
            TextView tvDetails;

            /**
             * The three child views are looked up once per holder and reused when the holder is
             * recycled.
             */
            ViewHolder(View itemView) {
                super(itemView);
                ivAppIcon = itemView.findViewById(R.id.iv_upload_history_app_icon);
                tvAppName = itemView.findViewById(R.id.tv_upload_history_app_name);
                tvDetails = itemView.findViewById(R.id.tv_upload_history_details);
            }
        }
    }
}
