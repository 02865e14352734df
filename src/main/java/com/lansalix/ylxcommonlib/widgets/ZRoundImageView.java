/*
 * Gives an image rounded corners by painting over them rather than clipping. After the normal
 * draw, each corner's area outside a quarter circle is filled with radiusColor, so that color must
 * match whatever lies behind the view. The constructor picks the top and bottom radii from
 * attributes and flags. onMeasure makes the view square, or sizes its height from a
 * width-to-height ratio.
 */
package com.lansalix.ylxcommonlib.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.lansalix.ylxcommonlib.R;

/**
 * 图片圆角处理
 */
public class ZRoundImageView extends AppCompatImageView {
    /**
     * These initializers are overwritten in the constructor from attributes with the same default.
     */
    private int topRadius = (int)getResources().getDimension(R.dimen.qb_px_3); // 顶部圆角半径
    private int bottomRadius =(int)getResources().getDimension(R.dimen.qb_px_3); // 底部圆角半径
    private int allRadius = (int)getResources().getDimension(R.dimen.qb_px_3);// 全部圆角半径
    private boolean useAllRadius;// 是否使用全部圆角
    private boolean useTopRadius; // 是否使用顶部圆角
    private boolean useBottomRadius; // 是否使用底部圆角
    private Paint paint;
    private int radiusColor; //颜色
    /**
     * Width divided by height; 0 or less means square.
     */
    private float ratio = 0;

    public ZRoundImageView(Context context) {
        this(context, null);
    }

    public ZRoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZRoundImageView);
        topRadius = (int) a.getDimension(R.styleable.ZRoundImageView_topRadius,getResources().getDimension(R.dimen.qb_px_3));
        bottomRadius = (int) a.getDimension(R.styleable.ZRoundImageView_bottomRadius, getResources().getDimension(R.dimen.qb_px_3));
        allRadius = (int)a.getDimension(R.styleable.ZRoundImageView_allRadius, getResources().getDimension(R.dimen.qb_px_3));
        useAllRadius = a.getBoolean(R.styleable.ZRoundImageView_isAllRadius, false);
        useTopRadius = a.getBoolean(R.styleable.ZRoundImageView_isTopRadius, false);
        useBottomRadius = a.getBoolean(R.styleable.ZRoundImageView_isBottomRadius, false);
        radiusColor = a.getColor(R.styleable.ZRoundImageView_radiusColor, ContextCompat.getColor(context, R.color.flag_color_FFFFFF));
        a.recycle();
        // Flags apply in order: isAllRadius sets both radii, isTopRadius zeroes the bottom, and
        // isBottomRadius zeroes the top. Setting both isTopRadius and isBottomRadius leaves both
        // at 0, so no corners are painted over.
        if (useAllRadius) {
            topRadius = allRadius;
            bottomRadius = allRadius;
        }
        if (useTopRadius) {
            bottomRadius = 0;
        }
        if (useBottomRadius) {
            topRadius = 0;
        }
        paint = new Paint();
        paint.setColor(radiusColor);
        paint.setAntiAlias(true);
    }

    //左下角
    private void drawBottomLeftCorner(Canvas canvas) {
        Path bottomLeftPath = new Path();
        // Example with bottomRadius 10 and height 100: the path runs from (0,90) down to (0,100)
        // and across to (10,100). It then follows the arc from the circle's bottom point back to
        // (0,90), enclosing the corner outside the circle.
        bottomLeftPath.moveTo(0, getHeight() - bottomRadius);
        bottomLeftPath.lineTo(0, getHeight());
        bottomLeftPath.lineTo(bottomRadius, getHeight());
        bottomLeftPath.arcTo(new RectF(0, getHeight() - 2 * bottomRadius, 2 * bottomRadius, getHeight()), 90, 90);
        bottomLeftPath.close();
        canvas.drawPath(bottomLeftPath, paint);
    }

    //左上角
    private void drawTopLeftCorner(Canvas canvas) {
        Path topLeftPath = new Path();
        topLeftPath.moveTo(0, topRadius);
        topLeftPath.lineTo(0, 0);
        topLeftPath.lineTo(topRadius, 0);
        // The arc starts at the top point (topRadius,0) and sweeps counterclockwise to the left
        // point (0,topRadius). Closing the path forms the wedge with the two straight edges.
        topLeftPath.arcTo(new RectF(0, 0, 2 * topRadius, 2 * topRadius), -90, -90);
        topLeftPath.close();
        canvas.drawPath(topLeftPath, paint);
    }

    //右下角
    private void drawBottomRightCorner(Canvas canvas) {
        Path bottomRightPath = new Path();
        bottomRightPath.moveTo(getWidth() - bottomRadius, getHeight());
        bottomRightPath.lineTo(getWidth(), getHeight());
        bottomRightPath.lineTo(getWidth(), getHeight() - bottomRadius);
        bottomRightPath.arcTo(new RectF(getWidth() - 2 * bottomRadius,
                        getHeight() - 2 * bottomRadius, getWidth(), getHeight()),
                0, 90);
        bottomRightPath.close();
        canvas.drawPath(bottomRightPath, paint);
    }

    //右上角
    private void drawTopRightCorner(Canvas canvas) {
        Path topRightPath = new Path();
        topRightPath.moveTo(getWidth(), topRadius);
        topRightPath.lineTo(getWidth(), 0);
        topRightPath.lineTo(getWidth() - topRadius, 0);
        topRightPath.arcTo(new RectF(getWidth() - 2 * topRadius, 0,
                        getWidth(), 2 * topRadius),
                -90, 90);
        topRightPath.close();
        canvas.drawPath(topRightPath, paint);
    }

    @Override
    public void draw(Canvas canvas) {
        // The corner paths are painted after super.draw, so they cover image content, background
        // and foreground alike.
        super.draw(canvas);
        drawTopLeftCorner(canvas);
        drawTopRightCorner(canvas);
        drawBottomLeftCorner(canvas);
        drawBottomRightCorner(canvas);
    }

    @Override
    protected void onMeasure(int widthMeasureSpecs, int heightMeasureSpecs) {
        // With 0 as the minimum, getDefaultSize gives the spec size for EXACTLY and AT_MOST and 0
        // for UNSPECIFIED. That width drives the height below.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpecs), getDefaultSize(0, heightMeasureSpecs));
        int width = getMeasuredWidth();
        int height;
        if (ratio > 0) {
            // 按宽高比计算高度，宽度沿用原测量规格
            height = (int) (width / (ratio));
            super.onMeasure(widthMeasureSpecs, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        } else {
            // Without a ratio, the width is used for both dimensions, so the view is square.
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY));
        }
    }

    public void setRatio(float ratio) {
        // No layout is requested here, so the ratio applies at the next measure pass.
        this.ratio = ratio;
    }

}
