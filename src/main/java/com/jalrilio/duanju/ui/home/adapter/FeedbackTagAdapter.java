/*
 * Shows question beans as rows, each with a checkbox icon and a title, and reports row taps by
 * adapter position to a registered listener. The caller is expected to react by passing a list and
 * that position to toggleSelection, which flips the bean's check flag and redraws that one row.
 * The adapter keeps the list it is given rather than a copy, so it and its caller share the same
 * beans.
 */
package com.jalrilio.duanju.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.jalrilio.duanju.R;
import com.jalrilio.duanju.http.api.SecurityQuestionApi;

import java.util.List;

public class FeedbackTagAdapter extends RecyclerView.Adapter<FeedbackTagAdapter.ViewHolder> {

    public final LayoutInflater inflater;
    public List<SecurityQuestionApi.QuestionBean> questions ;
    public onItemClickListener listener;

    public FeedbackTagAdapter(Context context, List<SecurityQuestionApi.QuestionBean>list) {
        this.context= context;
        this.questions=list;
        inflater = LayoutInflater.from(context);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout container;
        public TextView title;
        public ImageView selectIcon;
        public ViewHolder(View itemView) {
            super(itemView);
            container=itemView.findViewById(R.id.ll_click);
            title=itemView.findViewById(R.id.tv_title);
            selectIcon=itemView.findViewById(R.id.iv_select);
        }
    }


    public Context context;

    @Override
    public FeedbackTagAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_feedback_tag, parent, false);
        return new FeedbackTagAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final FeedbackTagAdapter.ViewHolder holder, final int position) {
        // Both branches set the icon so that a recycled row never keeps the state of the item it
        // showed before.
        if (questions.get(position).getChecks()==true){
            holder.selectIcon.setImageResource(R.drawable.checkbox_checked_ic);
        }else {
            holder.selectIcon.setImageResource(R.drawable.compound_normal_ic);
        }
        holder.title.setText(questions.get(position).getQuestion());

        // The listener captures the position this row was bound with; notifyItemChanged rebinds
        // the row and replaces it. Taps do nothing until setListener has been called.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // Counts whichever list was last stored, either by the constructor or by toggleSelection.
        return questions.size();
    }
    public onItemClickListener getListener() {
        return listener;
    }
    public void setListener(FeedbackTagAdapter.onItemClickListener listener) {
        this.listener = listener;
    }
    public interface onItemClickListener {
        void onItemClick(int position);
    }

    // Replaces the list and flips the checked state of the item at the given position.
    public void toggleSelection(List<SecurityQuestionApi.QuestionBean> questions, int position) {
        // The given list replaces the stored one before the flag is read, so position indexes the
        // new list. Only that row is then redrawn, even if other items in the new list differ.
        this.questions=questions;
        if (questions.get(position).getChecks()){
            questions.get(position).setChecks(false);
        }else {
            questions.get(position).setChecks(true);
        }
        notifyItemChanged(position);
    }
}
