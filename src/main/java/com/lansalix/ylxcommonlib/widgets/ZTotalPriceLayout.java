/*
 * Compound view that shows a total price and a score. The constructor inflates an inner layout,
 * adds it as a child and caches its four child views, and setPriceAndScore then sets their text
 * and visibility. The price is hidden only when it is not positive and the score is positive, and
 * the label between price and score appears only when both are positive.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;

import com.lansalix.ylxcommonlib.R;
import com.lansalix.ylxcommonlib.widgets.fonts.ZBTextView;

import app.util2.StringUtils2;

public class ZTotalPriceLayout extends LinearLayoutCompat {
    private View contentView;
    private ZPriceLayout totalPriceView;
    private ZTextView addCoreLabel;
    private ZBTextView totalScoreView;
    private ZTextView coreUnitView;

    public ZTotalPriceLayout(Context context) {
        this(context, null);
    }

    public ZTotalPriceLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated without a parent, so the inner layout's root layout attributes are not applied;
        // addView gives it this layout's default params instead.
        contentView = LayoutInflater.from(context).inflate(R.layout.ztotal_price_layout, null);
        addView(contentView);
        totalPriceView = contentView.findViewById(R.id.m_total_price_txt);
        addCoreLabel = contentView.findViewById(R.id.m_add_core_fh);
        totalScoreView = contentView.findViewById(R.id.m_total_score_txt);
        coreUnitView = contentView.findViewById(R.id.m_core_unit_txt);
    }

    public void setPriceAndScore(Double price, Long score) {

        Double priceValue = StringUtils2.nonNull(price);
        // A null score counts as 0 for both the visibility rules and the displayed text.
        final Long scoreValue = score != null ? score : 0L;

        // Price 0 with score 0 still shows the price field; price 0 with score 50 hides it so only
        // the score appears; price 12.5 with score 50 shows price, label and score.
        if (priceValue > 0) {
            totalPriceView.setVisibility(View.VISIBLE);
        } else {
            totalPriceView.setVisibility(scoreValue == 0 ? View.VISIBLE : View.GONE);
        }
        totalPriceView.setText(priceValue);

        if (scoreValue > 0) {
            addCoreLabel.setVisibility(priceValue > 0 ? View.VISIBLE : View.GONE);
            totalScoreView.setVisibility(View.VISIBLE);
            coreUnitView.setVisibility(View.VISIBLE);
        } else {
            addCoreLabel.setVisibility(View.GONE);
            totalScoreView.setVisibility(View.GONE);
            coreUnitView.setVisibility(View.GONE);
        }
        // The score text is set even when its views are gone, so a later visibility change shows
        // the current value.
        totalScoreView.setText("" + scoreValue);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // After XML inflation finishes, the child views are looked up again from the inner layout
        // the constructor already added.
        totalPriceView = contentView.findViewById(R.id.m_total_price_txt);
        addCoreLabel = contentView.findViewById(R.id.m_add_core_fh);
        totalScoreView = contentView.findViewById(R.id.m_total_score_txt);
        coreUnitView = contentView.findViewById(R.id.m_core_unit_txt);
    }
}
