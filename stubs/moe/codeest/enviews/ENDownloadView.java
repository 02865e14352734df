// Stand-in for ENViews' ENDownloadView (moe.codeest.enviews), which no registry serves: a round
// loading indicator; reset() puts it back at rest.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class ENDownloadView extends View {

    public static final int STATE_PRE = 0;
    public static final int STATE_DOWNLOADING = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState = STATE_PRE;
    private float sweep;

    public ENDownloadView(Context context) {
        this(context, null);
    }

    public ENDownloadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public int getCurrentState() {
        return currentState;
    }

    /**
     * Here start only spins a 270-degree arc, redrawn each frame until reset(), unlike ENViews,
     * whose view animates its own download sequence through further states.
     */
    public void start() {
        currentState = STATE_DOWNLOADING;
        invalidate();
    }

    /** Back to the idle ring. */
    public void reset() {
        currentState = STATE_PRE;
        sweep = 0;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float pad = paint.getStrokeWidth();
        RectF oval = new RectF(pad, pad, getWidth() - pad, getHeight() - pad);
        if (currentState == STATE_DOWNLOADING) {
            sweep = (sweep + 12) % 360;
            canvas.drawArc(oval, sweep, 270, false, paint);
            postInvalidateOnAnimation();
        } else {
            canvas.drawOval(oval, paint);
        }
    }
}
