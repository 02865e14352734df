// Stand-in for ENViews' ENPlayView (moe.codeest.enviews), which no registry serves: a round play
// button that shows a play triangle, or pause bars while playing.
package moe.codeest.enviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class ENPlayView extends View {

    public static final int STATE_PLAY = 0;
    public static final int STATE_PAUSE = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int currentState = STATE_PAUSE;
    private int duration = 1200;

    public ENPlayView(Context context) {
        this(context, null);
    }

    public ENPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    /** Length of the switch animation, in ms. */
    public void setDuration(int duration) {
        // The value is only stored, since play() and pause() here switch the drawing at once,
        // unlike ENViews, which animates the change over this duration.
        this.duration = duration;
    }

    public int getCurrentState() {
        return currentState;
    }

    /** Shows the pause bars. */
    public void play() {
        currentState = STATE_PLAY;
        invalidate();
    }

    /** Shows the play triangle. */
    public void pause() {
        currentState = STATE_PAUSE;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float r = Math.min(w, h) / 2f;
        float cx = w / 2f;
        float cy = h / 2f;
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawCircle(cx, cy, r - paint.getStrokeWidth(), paint);
        paint.setStyle(Paint.Style.FILL);
        float s = r / 2.5f;
        if (currentState == STATE_PLAY) {
            canvas.drawRect(cx - s, cy - s, cx - s / 3f, cy + s, paint);
            canvas.drawRect(cx + s / 3f, cy - s, cx + s, cy + s, paint);
        } else {
            Path p = new Path();
            p.moveTo(cx - s * 0.7f, cy - s);
            p.lineTo(cx + s, cy);
            p.lineTo(cx - s * 0.7f, cy + s);
            p.close();
            canvas.drawPath(p, paint);
        }
    }
}
