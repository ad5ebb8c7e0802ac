/*
 * Shows text clipped to a set number of lines with a tappable expand label, and swaps to the full
 * text plus a tappable collapse label when a label is tapped. Every public setter goes through the
 * overridden setText, which stores the raw text in fullText and posts refresh, so the cut point is
 * measured only once the view has a Layout. collapse then builds both spanned variants and shows
 * the short one. Later taps only swap between the two prebuilt strings through super.setText,
 * which skips the override, so fullText and the measurement stay as they are.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.jalrilio.duanju.R;

public class ExpandableTextView2 extends AppCompatTextView {
    /**
     * Raw text last passed to setText. Both spanned variants are built from it, and it is never
     * replaced by them.
     */
    public CharSequence fullText;
    public CharSequence collapsedText = "";
    public CharSequence expandedText = "";
    public boolean expanded = false;
    /**
     * Lines kept in the collapsed view. Text that lays out in this many lines or fewer stays
     * plain, with no label.
     */
    public int collapsedLines = 2;
    public String expandLabel = "";
    public String collapseLabel = "";
    public int linkColor = Color.WHITE;

    public ExpandableTextView2(Context context) {
        super(context);
        init();
    }

    public ExpandableTextView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ExpandableTextView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Labels come from string resources; setExpandCollapseLabels can replace them later.
     */
    private void init() {
        expandLabel = getContext().getResources().getString(R.string.text_home_detail_blurb_expand);
        collapseLabel = getContext().getResources().getString(R.string.text_home_detail_blurb_collapse);
    }

    /* ================= 核心 ================= */

    private void collapse() {
        Layout layout = getLayout();
        // With no layout yet, or text that already fits, the plain text set by setText stays on
        // screen and no label is added.
        if (layout == null || layout.getLineCount() <= collapsedLines) return;

        int endIndex = layout.getLineEnd(collapsedLines - 1);

        String textForShow = fullText
                .subSequence(0, Math.max(0, endIndex - expandLabel.length() - 3))
                .toString();

        collapsedText = buildCollapsedSpan(textForShow);
        // The expanded variant is rebuilt here too, so both variants follow the current labels.
        expandedText = buildExpandedSpan(fullText.toString());

        expanded = false;
        showCollapsed();
    }

    private SpannableStringBuilder buildCollapsedSpan(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text)
                .append("... ")
                .append(expandLabel);

        // The span covers only the trailing label, so taps on the body text do nothing.
        int start = ssb.length() - expandLabel.length();
        int end = ssb.length();

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // linkColor is read at draw time, so a new color appears on the next redraw.
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    private SpannableStringBuilder buildExpandedSpan(String text) {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(text)
                .append(" ")
                .append(collapseLabel);

        // As in the collapsed variant, only the trailing collapse label is clickable.
        int start = ssb.length() - collapseLabel.length();
        int end = ssb.length();

        ssb.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                toggle();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
                ds.setFakeBoldText(true);
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return ssb;
    }

    /* ================= 刷新 ================= */

    private void refresh() {
        // Empty text, including null turned into "", skips measuring, so no labels appear.
        if (fullText.length() == 0) return;

        // 等待布局完成后再计算折叠位置
        post(new Runnable() {
            @Override
            public void run() {
                // If the view has no layout yet when the posted runnable runs, nothing is
                // collapsed.
                if (getLayout() == null) return;
                collapse();
            }
        });
    }

    /* ================= 切换 ================= */

    private void toggle() {
        // Flips the state and shows the matching prebuilt string. Both strings must already have
        // been built by collapse.
        expanded = !expanded;

        if (expanded) {
            showExpanded();
        } else {
            showCollapsed();
        }
    }

    private void showCollapsed() {
        // super.setText skips the override, which would otherwise overwrite fullText with the
        // spanned text and post another collapse.
        super.setText(collapsedText, BufferType.SPANNABLE);
    }

    private void showExpanded() {
        super.setText(expandedText, BufferType.SPANNABLE);
    }

    /* ================= 对外 ================= */

    public final void initView() {}

    public boolean isExpanded() {
        return expanded;
    }

    public void setFullText(String text) {
        setText(text, BufferType.NORMAL);
    }

    public void setLinkColor(int color) {
        this.linkColor = color;
        // Re-setting fullText forces a fresh measure and rebuilds both spans with the new color.
        setText(fullText, BufferType.NORMAL);
    }

    public void setExpandCollapseLabels(String expand, String collapse) {
        this.expandLabel = expand;
        this.collapseLabel = collapse;
        setText(fullText, BufferType.NORMAL);
    }

    public void setCollapsedLines(int lines) {
        // Going through setText re-runs the cut with the new line count.
        this.collapsedLines = lines;
        setText(fullText, BufferType.NORMAL);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // Null becomes "" so that fullText.length() in refresh is safe; super still receives the
        // original argument.
        this.fullText = (text != null) ? text : "";
        super.setText(text, type);
        refresh();
    }

}
