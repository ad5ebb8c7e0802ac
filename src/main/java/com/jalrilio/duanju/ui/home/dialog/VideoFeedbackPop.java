/*
 * Shows a full-screen-width feedback popup on the video detail screen, where the user ticks tags
 * in a two-column grid and may type extra text. The questions come from the caller's list or, when
 * that list is empty, from a POST request of type 3. Both paths end in bindQuestions, which makes
 * every entry but the last a tag and uses the last as the input hint. The questions field is
 * shared with the adapter that flips each tag's check flag, and submit reads those flags back
 * before passing tags and text to the listener set through setListener.
 */
package com.jalrilio.duanju.ui.home.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalrilio.duanju.R;
import com.jalrilio.duanju.http.api.SecurityQuestionApi;
import com.jalrilio.duanju.http.api.SecurityQuestionApi.QuestionBean;
import com.jalrilio.duanju.http.model.HttpData;
import com.jalrilio.duanju.ui.home.adapter.FeedbackTagAdapter;
import com.jalrilio.duanju.ui.home.detail.HomeVodDetailActivity;
import com.jalrilio.duanju.ui.home.util.StringTrimmer;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallbackProxy;

import java.util.ArrayList;
import java.util.List;

/**
* 描述    播放详情反馈
*/
public class VideoFeedbackPop extends PopupWindow {

    public Context context;
    public ImageView closeButton;
    public TextView submitButton;
    public EditText inputView;
    public RecyclerView listView;
    public FeedbackTagAdapter adapter;
    public ClickListener listener;
    /**
     * Rebuilt on each submit from the checked tags, joined with commas, for example "A,C".
     */
    public String selectedTags = "";
    public String inputText = "";
    public String hintText = "";
    /**
     * Holds only the selectable tags, never the hint entry, and is the same list the adapter
     * receives, so checks made in the grid show up here.
     */
    public List<QuestionBean> questions = new ArrayList<>();

    public ClickListener getListener() {
        return listener;
    }

    public interface ClickListener {
        void onSubmit(String tags, String content);
    }

    @SuppressLint("MissingInflatedId")
    public VideoFeedbackPop(Context context, HomeVodDetailActivity activity, LifecycleOwner owner, List<QuestionBean> questions) {
        super(context);
        this.context = context;

        View view = LayoutInflater.from(context).inflate(R.layout.pop_layout_feedback, null);
        closeButton = view.findViewById(R.id.iv_feedback_close);
        submitButton = view.findViewById(R.id.tv_feedback_submit);
        inputView = view.findViewById(R.id.et_input);
        listView = view.findViewById(R.id.rv_list);
        GridLayoutManager layoutManager = new GridLayoutManager(context, 2);
        listView.setLayoutManager(layoutManager);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // When the list is empty, the HTTP callback fills this same caller-owned list, so a caller
        // that keeps it can pass it back next time and skip the request.
        if (questions.isEmpty()){
            loadQuestions(activity, owner, questions);
        }else {
            bindQuestions(questions);
        }
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cleared first so tags from an earlier submit are not appended again.
                selectedTags = "";
                if (VideoFeedbackPop.this.questions.size()>0){
                    for (QuestionBean bean:VideoFeedbackPop.this.questions){
                        if (bean.getChecks()){
                            // With "A" and "C" checked, the loop yields "A,C,". When nothing is
                            // checked the string stays empty, so the toast below shows and the
                            // listener is not called.
                            selectedTags += bean.getQuestion()+",";
                        }
                    }
                }
                if (StringUtils.isEmpty(selectedTags)){
                    ToastUtils.showShort(R.string.text_feedback_tag_hint);
                    return;
                }
                selectedTags = StringTrimmer.trimTrailingComma(selectedTags);
                inputText = inputView.getText().toString().trim();
                // Without a listener, submit does nothing further. The popup is not dismissed
                // here, so closing it is up to the listener or the close button.
                if (listener != null) {
                    listener.onSubmit(selectedTags, inputText);
                }
            }
        });
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setTouchable(true);
        setOutsideTouchable(true);
        // A focusable popup lets the EditText take keyboard input.
        setFocusable(true);
        setBackgroundDrawable(context.getResources().getDrawable(R.color.translate_white));
    }

    public void loadQuestions(HomeVodDetailActivity context, LifecycleOwner owner, List<QuestionBean> questions) {
        EasyHttp.post(owner).api(new SecurityQuestionApi().setType(3)).request(new HttpCallbackProxy<HttpData<List<QuestionBean>>>(context) {

            @Override
            public void onHttpSuccess(@NonNull HttpData<List<QuestionBean>> result) {
                super.onHttpSuccess(result);
                // Null or empty data binds nothing, so no tags appear and the default hint stays.
                // A failure only runs the proxy's default handling.
                if (result != null && result.getData() != null && !result.getData().isEmpty()) {
                    questions.addAll(result.getData());
                    bindQuestions(questions);
                }
            }

            @Override
            public void onHttpFail(@NonNull Throwable throwable) {
                super.onHttpFail(throwable);
            }
        });
    }

    // 最后一项作为输入框提示语，其余作为可选标签
    public void bindQuestions(List<QuestionBean> questions) {
        // Every check flag is reset, including the hint entry's, so reopening with a reused list
        // starts with nothing selected. A list of one item gives no tags and only a hint.
        this.questions.clear();
        for (int i = 0; i < questions.size(); i++){
            questions.get(i).setChecks(false);
            if (i<questions.size()-1){
                this.questions.add(questions.get(i));
            }else if (i==questions.size()-1){
                hintText = questions.get(i).getQuestion();
                inputView.setHint(hintText);
            }
        }
        adapter = new FeedbackTagAdapter(context,this.questions);
        listView.setAdapter(adapter);
        adapter.setListener(new FeedbackTagAdapter.onItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes this.questions, which already excludes the hint entry.
                adapter.toggleSelection(VideoFeedbackPop.this.questions, position);
            }
        });
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The height is the screen height minus the bottom of the anchor's visible rectangle in
        // screen coordinates, plus 100. For example, a 2400 px screen and an anchor ending at 800
        // give 1700.
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        int screenHeight = anchor.getResources().getDisplayMetrics().heightPixels;
        int visibleHeight = screenHeight - rect.bottom;
        setHeight(visibleHeight+100);
        super.showAsDropDown(anchor);
    }

    public void setListener(ClickListener listener) {
        this.listener = listener;
    }
}
