/*
 * Shows a SupportItem's content entries as rows with a question, an optional answer, a date and a
 * status. A tap on a row passes that row's entry to the item click listener. The parent's context
 * is stored when a row is inflated, and the bind step then fills each text view from the entry at
 * that position.
 */
package com.calrivo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.listeners.SetOnHistoryItemClickListener;
import com.calrivo.model.SupportItem;

public class HistoryChatAdapter extends RecyclerView.Adapter<HistoryChatAdapter.ViewHolder> {
    SupportItem mSupportItem;
    private Context mContext;
    SetOnHistoryItemClickListener itemClickListener;

    public HistoryChatAdapter(SupportItem supportItem, SetOnHistoryItemClickListener itemClickListener) {
        this.mSupportItem = supportItem;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public HistoryChatAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_history_chat_row, viewGroup, false);

        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        final SupportItem.Content content = mSupportItem.content.get(position);
        // An empty answer hides the answer view, and a non-empty one is shown with the prefix "A.
        // ". Visibility is set in both branches because holders are reused, so a row without an
        // answer must undo the visible state left by an earlier row. A null answer throws here.
        if (content.answer.equalsIgnoreCase("")) {
            viewHolder.tvAnswer.setVisibility(View.GONE);
        } else {
            viewHolder.tvAnswer.setVisibility(View.VISIBLE);
            viewHolder.tvAnswer.setText("A. " + content.answer);
        }
        viewHolder.tvDate.setText(content.question_date);
        viewHolder.tvQuestion.setText("Q. " + content.question);
        // The status follows fixed text, so a status of "closed" reads "Your Query is closed".
        viewHolder.tvStatus.setText("Your Query is " + content.status);

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                itemClickListener.onItemClickListener(content);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the content list, and a null list throws here.
        return mSupportItem.content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_history_item_answer)
        TextView tvAnswer;

        @BindView(R.id.tv_history_item_question)
        TextView tvQuestion;

        @BindView(R.id.tv_history_item_date)
        TextView tvDate;

        @BindView(R.id.tv_history_item_status)
        TextView tvStatus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
