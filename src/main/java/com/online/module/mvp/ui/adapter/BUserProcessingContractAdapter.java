/*
 * Binds each contract row: a contract number that falls back to the numeric id, a subtitle joining
 * registration date and item count, a rounded status badge, and a six-step progress bar that
 * buildStepper rebuilds on every bind. convert maps the integer status code to one step index and
 * passes it to buildStepper. buildStepper uses that index to pick node icons and label texts, and
 * to split the connecting line into a red done part and a gray remaining part. The three name
 * arrays are indexed by step and must match the six columns built there.
 */
package com.online.module.mvp.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.online.module.bean.BUserProcessingContractBean;
import com.lansalix.www.R;
import com.lansalix.ylxcommonlib.base.BaseCompatAdapter;
import com.lansalix.ylxcommonlib.widgets.ZTextView;

import java.util.List;

import app.util2.DateUtils2;
import app.util2.StringUtils2;

public class BUserProcessingContractAdapter extends BaseCompatAdapter<BUserProcessingContractBean, BaseViewHolder> {
    /**
     * Colors are ARGB ints: red marks the done line and the current label, gray the unfinished
     * line, and the two badge colors fill and tint the status badge.
     */
    private static final int COLOR_RED       = 0xFFED282F;
    private static final int COLOR_GRAY_LINE = 0xFFE3E6EA;
    private static final int COLOR_BADGE_BG  = 0xFFFFF1DE;
    private static final int COLOR_BADGE_TEXT= 0xFFCC7A00;
    /**
     * Label texts per step for future, passed and current steps; CURRENT_NAMES also supplies the
     * badge text when the bean has no status name.
     */
    private static final String[] FUTURE_NAMES = {"受理","整理","制图","审核","确认","预展"};
    private static final String[] DONE_NAMES   = {"已受理","已整理","已制图","已审核","已确认","预展"};
    private static final String[] CURRENT_NAMES= {"待受理","整理中","制图中","审核中","待确认","预展"};

    public BUserProcessingContractAdapter(int layoutResId, @Nullable List<BUserProcessingContractBean> data) {
        super(layoutResId, data);
    }

    /**
     * Scales dp by screen density and rounds half up, e.g. 13 dp at density 1.5 gives 19.5 + 0.5 =
     * 20 px.
     */
    private int dp(Context c, float v) {
        float d = c.getResources().getDisplayMetrics().density;
        return (int)(v * d + 0.5f);
    }

    private void buildStepper(LinearLayout stepperContainer, int stepIndex) {
        // The container comes from a recycled row, so without clearing it each bind would stack
        // another stepper under the old one.
        stepperContainer.removeAllViews();
        stepperContainer.setOrientation(LinearLayout.VERTICAL);
        Context ctx = stepperContainer.getContext();

        int nodeSize = dp(ctx, 20);
        int lineH    = dp(ctx, 2);

        // 上层：节点图标行（每个节点 weight=1）
        LinearLayout nodeRow = new LinearLayout(ctx);
        nodeRow.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < 6; i++) {
            ImageView iv = new ImageView(ctx);
            iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
            iv.setImageResource(
                i < stepIndex ? R.drawable.step_node_done :
                i == stepIndex ? R.drawable.step_node_cur :
                                 R.drawable.step_node_future
            );
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, nodeSize);
            lp.weight = 1f;
            nodeRow.addView(iv, lp);
        }

        // 下层：进度连线（按 weight 分配，在 RelativeLayout 中垂直居中）
        LinearLayout lineRow = new LinearLayout(ctx);
        // The line row's weights always total 6 to match the six node columns: 0.5 + stepIndex +
        // (5 - stepIndex) + 0.5. For stepIndex 2 that is 0.5 empty, 2 red, 3 gray and 0.5 empty,
        // so the red part runs from the first node's center to the third node's center.
        lineRow.setOrientation(LinearLayout.HORIZONTAL);

        // 左边距（与半个节点一致）
        View m0 = new View(ctx);
        LinearLayout.LayoutParams m0lp = new LinearLayout.LayoutParams(0, lineH);
        m0lp.weight = 0.5f;
        lineRow.addView(m0, m0lp);

        // 已完成线
        if (stepIndex > 0) {
            // The red part is added only past step 0, and the gray part below only before step 5;
            // in either case the remaining weights still total 6, so the line ends stay at the
            // outer node centers.
            View lc = new View(ctx);
            lc.setBackgroundColor(COLOR_RED);
            LinearLayout.LayoutParams lcLp = new LinearLayout.LayoutParams(0, lineH);
            lcLp.weight = stepIndex;
            lineRow.addView(lc, lcLp);
        }

        // 未完成线
        if (stepIndex < 5) {
            View lr = new View(ctx);
            lr.setBackgroundColor(COLOR_GRAY_LINE);
            LinearLayout.LayoutParams lrLp = new LinearLayout.LayoutParams(0, lineH);
            lrLp.weight = 5 - stepIndex;
            lineRow.addView(lr, lrLp);
        }

        // 右边距（与半个节点一致）
        View m1 = new View(ctx);
        LinearLayout.LayoutParams m1lp = new LinearLayout.LayoutParams(0, lineH);
        m1lp.weight = 0.5f;
        lineRow.addView(m1, m1lp);

        // RelativeLayout：线居中叠加在节点背后
        RelativeLayout nodeLineContainer = new RelativeLayout(ctx);
        // lineRow is added before nodeRow, so it is drawn under the icons. The container takes its
        // height from nodeRow, and CENTER_VERTICAL runs the 2 dp line through the middle of the
        // nodes.
        RelativeLayout.LayoutParams lrlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, lineH);
        lrlp.addRule(RelativeLayout.CENTER_VERTICAL);
        nodeLineContainer.addView(lineRow, lrlp);
        nodeLineContainer.addView(nodeRow, new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout labelRow = new LinearLayout(ctx);
        labelRow.setOrientation(LinearLayout.HORIZONTAL);
        // Labels use the same six equal-weight columns as the nodes, so each text sits centered
        // under its node.
        for (int i = 0; i < 6; i++) {
            TextView tv = new TextView(ctx);
            if (i < stepIndex) {
                tv.setText(DONE_NAMES[i]);
                tv.setTextColor(0xFF1F2329);
            } else if (i == stepIndex) {
                tv.setText(CURRENT_NAMES[i]);
                tv.setTextColor(COLOR_RED);
                tv.setTypeface(null, Typeface.BOLD);
            } else {
                tv.setText(FUTURE_NAMES[i]);
                tv.setTextColor(0xFF9AA1AB);
            }
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            tv.setSingleLine(true);
            tv.setIncludeFontPadding(false);
            tv.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.weight = 1f;
            labelRow.addView(tv, lp);
        }

        LinearLayout.LayoutParams containerLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams labelLp = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        labelLp.topMargin = dp(ctx, 6);

        stepperContainer.addView(nodeLineContainer, containerLp);
        stepperContainer.addView(labelRow, labelLp);
    }

    @Override
    protected void convert(BaseViewHolder helper, BUserProcessingContractBean item) {
        // A null bean returns before anything is set, so the recycled row keeps what the previous
        // bind showed.
        if (item == null) return;

        ZTextView contractNo  = helper.getView(R.id.m_contract_no_txt);
        ZTextView badge       = helper.getView(R.id.m_status_badge_txt);
        ZTextView subtitle    = helper.getView(R.id.m_subtitle_txt);
        LinearLayout stepper  = helper.getView(R.id.m_stepper_layout);

        // 合同编号：为空时显示内部 ID
        String displayNo = StringUtils2.safeString(item.getContractId());
        // The numeric id is used only when the contract id text is empty and the id is non-null;
        // otherwise the shown text may stay empty.
        if (TextUtils.isEmpty(displayNo) && item.getId() != null) {
            displayNo = String.valueOf(item.getId());
        }
        contractNo.setText(displayNo);

        // 副标题：登记日期 · 藏品数
        String dateStr   = DateUtils2.formatDate(item.getCreatedAt());
        Integer auctionNum = item.getAuctionNum();
        // The dot separator is added only after a date, so a row with just a count reads 藏品数 3
        // with no leading dot.
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(dateStr)) sb.append("登记日期 ").append(dateStr);
        if (auctionNum != null) {
            if (sb.length() > 0) sb.append(" · ");
            sb.append("藏品数 ").append(auctionNum);
        }
        subtitle.setText(sb.toString());

        // 根据状态编码确定步骤索引与展示名称
        Integer status = item.getStatus();
        int stepIndex;
        // Status codes fall into bands: null or up to 1 gives step 0, 2–5 step 1, 6–8 step 2, 9–11
        // step 3, and 12 or above step 4. For example, status 7 gives step 2. This mapping never
        // yields step 5.
        if (null == status || status <= 1)         stepIndex = 0;
        else if (status <= 5)                      stepIndex = 1;
        else if (status <= 8)                      stepIndex = 2;
        else if (status <= 11)                     stepIndex = 3;
        else                                       stepIndex = 4;

        String statusName = StringUtils2.safeString(item.getStatusName());
        // The bean's own status name wins and the current-step name is only a fallback; the length
        // check always passes here because stepIndex is at most 4.
        if (TextUtils.isEmpty(statusName) && stepIndex < CURRENT_NAMES.length) {
            statusName = CURRENT_NAMES[stepIndex];
        }
        badge.setText(statusName);
        badge.setTextColor(COLOR_BADGE_TEXT);
        badge.setTypeface(Typeface.DEFAULT_BOLD);
        // A new rounded-rectangle drawable is made on every bind, so no two badges share one
        // background.
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.RECTANGLE);
        bg.setColor(COLOR_BADGE_BG);
        bg.setCornerRadius(dp(getContext(), 13));
        badge.setBackground(bg);

        // 进度步骤条（代码动态绘制）
        buildStepper(stepper, stepIndex);
    }
}
