/*
 * Lists FAQ entries as rows in which at most one answer is expanded at a time. selectedItem holds
 * the expanded position, or -1 when no row is open. onBindViewHolder reads it to decide whether
 * the answer is visible, how large the question's bottom margin is, and whether the expand or the
 * collapse icon shows. The expand button's listener changes selectedItem and refreshes the whole
 * list, so every visible row is rebound against the new value.
 */
package com.calrivo.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.calrivo.R;
import com.calrivo.model.FAQItem;

import java.util.ArrayList;

public class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.ViewHolder> {
    ArrayList<FAQItem.Content> content;
    /**
     * -1 matches no position, so every row starts collapsed.
     */
    int selectedItem = -1;
    private Context mContext;

    public FaqAdapter(ArrayList<FAQItem.Content> content) {
        this.content = content;
    }

    @NonNull
    @Override
    public FaqAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        mContext = viewGroup.getContext();
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_faq, viewGroup, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        viewHolder.llFaqAnswer.setVisibility(selectedItem == position ? View.VISIBLE : View.GONE);
        viewHolder.tvAnswer.setText(content.get(position).answer);
        viewHolder.tvQuestion.setText(content.get(position).title);
        viewHolder.tvQuestion1.setText(content.get(position).title);
        // A scrolling movement method lets a long answer scroll inside its own text view. A new
        // one is attached on every bind.
        viewHolder.tvAnswer.setMovementMethod(new ScrollingMovementMethod());
        // New layout params are built on each bind, so a reused holder never keeps the margin of
        // the row it showed before.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (selectedItem != position) {
            // Collapsed rows get 20 pixels of space below the question. The open row gets none, so
            // its answer sits directly beneath the question.
            layoutParams.bottomMargin = 20;
            viewHolder.ibExpandCollapse.setImageResource(R.drawable.ic_faq_expand);
        } else {
            layoutParams.bottomMargin = 0;
            viewHolder.ibExpandCollapse.setImageResource(R.drawable.ic_faq_collapse);
        }
        viewHolder.flQuestion.setLayoutParams(layoutParams);
        viewHolder.ibExpandCollapse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens this row, or closes it when it is already open. The full refresh also
                // rebinds the previously open row, which then collapses.
                selectedItem = selectedItem == position ? -1 : position;
                // Example: with row 2 open, tapping row 5 sets selectedItem to 5, and tapping row
                // 5 again sets it back to -1.
                FaqAdapter.this.notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor is used as it is, and a null list throws here.
        return content.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_faq_answer)
        LinearLayout llFaqAnswer;

        @BindView(R.id.ib_faq_expand_collapse)
        ImageButton ibExpandCollapse;

        @BindView(R.id.fl_faq_question)
        FrameLayout flQuestion;

        @BindView(R.id.tv_faq_question)
        TextView tvQuestion;

        @BindView(R.id.tv_faq_question1)
        TextView tvQuestion1;

        @BindView(R.id.tv_faq_answer)
        TextView tvAnswer;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }
}
