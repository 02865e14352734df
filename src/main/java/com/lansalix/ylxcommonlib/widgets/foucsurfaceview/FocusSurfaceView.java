/*
 * Draws a dimmed overlay over the camera preview with a clear focus frame, an outline and optional
 * thirds guide lines, and crops a captured JPEG to that frame. layoutFrame computes the frame from
 * the visible area, the crop mode's aspect ratio and initialFrameScale, either moving it at once
 * or tweening it from fromRect to toRect through the animator listener. frameRect is state shared
 * by onDraw, getBoxRectF and cropPicture. It stays empty until the view has a size, so before that
 * nothing is drawn and cropPicture returns null.
 */
package com.lansalix.ylxcommonlib.widgets.foucsurfaceview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceView;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;

import com.lansalix.ylxcommonlib.R;

/**
 * 相机预览 SurfaceView，上面盖一层遮罩，中间留出对焦/裁剪框；cropPicture 从拍到的照片里裁出框内的部分。
 * The preview is taken to fill the view (centre crop). setPreviewOffset limits the area the user
 * sees when controls cover part of the surface; the frame is centred in that area.
 */
public class FocusSurfaceView extends SurfaceView {

    /**
     * The ids match the values of the focus_mode attribute; of maps any unknown id to SQUARE.
     */
    public enum CropMode {
        FIT_IMAGE(0), RATIO_4_3(1), RATIO_3_4(2), SQUARE(3), RATIO_16_9(4), RATIO_9_16(5), FREE(6), CUSTOM(7);

        private final int id;

        CropMode(int id) {
            this.id = id;
        }

        static CropMode of(int id) {
            for (CropMode mode : values()) {
                if (mode.id == id) return mode;
            }
            return SQUARE;
        }
    }

    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();

    private CropMode cropMode;
    private float ratioX, ratioY;
    private float initialFrameScale;
    private boolean showGuide;
    private boolean animationEnabled;
    private long animationDuration;
    private int previewWidth, previewHeight;

    /**
     * The frame as currently drawn; toRect is the target of the latest layout and fromRect is
     * where the running animation started.
     */
    private final RectF frameRect = new RectF();
    private final RectF fromRect = new RectF();
    private final RectF toRect = new RectF();
    private final FocusAnimator animator = new ValueFocusAnimator(new DecelerateInterpolator());

    public FocusSurfaceView(Context context) {
        this(context, null);
    }

    public FocusSurfaceView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // SurfaceView does not call onDraw by default, so without this the overlay and frame would
        // never be drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.FocusSurfaceView);
        cropMode = CropMode.of(a.getInt(R.styleable.FocusSurfaceView_focus_mode, CropMode.SQUARE.id));
        overlayPaint.setColor(a.getColor(R.styleable.FocusSurfaceView_focus_overlay_color, 0xAA1C1C1C));
        framePaint.setColor(a.getColor(R.styleable.FocusSurfaceView_focus_frame_color, 0xFFFFFFFF));
        framePaint.setStrokeWidth(a.getDimension(R.styleable.FocusSurfaceView_focus_frame_stroke_weight, density));
        guidePaint.setColor(a.getColor(R.styleable.FocusSurfaceView_focus_guide_color, 0xBBFFFFFF));
        guidePaint.setStrokeWidth(a.getDimension(R.styleable.FocusSurfaceView_focus_guide_stroke_weight, density));
        // guide_show_mode: 0 shows the guide lines, anything else hides them.
        showGuide = a.getInt(R.styleable.FocusSurfaceView_focus_guide_show_mode, 1) == 0;
        ratioX = a.getFloat(R.styleable.FocusSurfaceView_focus_frame_ratio_x, 1f);
        ratioY = a.getFloat(R.styleable.FocusSurfaceView_focus_frame_ratio_y, 1f);
        initialFrameScale = a.getFloat(R.styleable.FocusSurfaceView_focus_initial_frame_scale, 0.75f);
        animationEnabled = a.getBoolean(R.styleable.FocusSurfaceView_focus_animation_enabled, true);
        animationDuration = a.getInt(R.styleable.FocusSurfaceView_focus_animation_duration, 100);
        a.recycle();
        framePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStyle(Paint.Style.STROKE);
        overlayPaint.setStyle(Paint.Style.FILL);
        // Keeps the frame between 1% and 100% of the largest fitting size; for example, 1.5
        // becomes 1.
        initialFrameScale = Math.max(0.01f, Math.min(initialFrameScale, 1f));
        animator.setListener(new FocusAnimatorListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float fraction) {
                // Moves each edge linearly: with left going from 100 to 200, a fraction of 0.25
                // draws it at 125.
                frameRect.set(fromRect.left + (toRect.left - fromRect.left) * fraction,
                        fromRect.top + (toRect.top - fromRect.top) * fraction,
                        fromRect.right + (toRect.right - fromRect.right) * fraction,
                        fromRect.bottom + (toRect.bottom - fromRect.bottom) * fraction);
                invalidate();
            }

            @Override
            public void onEnd() {
                frameRect.set(toRect);
                invalidate();
            }
        });
    }

    public void setOverlayColor(int overlayColor) {
        overlayPaint.setColor(overlayColor);
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        // Animated only when animation is enabled and a frame has already been laid out.
        layoutFrame(animationEnabled);
    }

    /**
     * @param offsetX width of the visible preview from the left edge; 0 for the full width
     * @param offsetY height of the visible preview from the top edge; 0 for the full height
     */
    public void setPreviewOffset(int offsetX, int offsetY) {
        this.previewWidth = offsetX;
        this.previewHeight = offsetY;
        // Always applied without animation.
        layoutFrame(false);
    }

    /**
     * @return a copy of the focus frame, in view coordinates
     */
    public RectF getBoxRectF() {
        // A new RectF, so callers cannot move the frame by changing the result.
        return new RectF(frameRect);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutFrame(false);
    }

    private float visibleWidth() {
        // A preview width of 0 or less means the full view width; larger values are capped at the
        // view width.
        return previewWidth > 0 ? Math.min(previewWidth, getWidth()) : getWidth();
    }

    private float visibleHeight() {
        return previewHeight > 0 ? Math.min(previewHeight, getHeight()) : getHeight();
    }

    private float frameRatio(float areaW, float areaH) {
        switch (cropMode) {
            case FIT_IMAGE:
            case FREE:
                // These modes give the frame the visible area's own shape.
                return areaW / areaH;
            case RATIO_4_3:
                return 4f / 3f;
            case RATIO_3_4:
                return 3f / 4f;
            case RATIO_16_9:
                return 16f / 9f;
            case RATIO_9_16:
                return 9f / 16f;
            case CUSTOM:
                // A ratioY of 0 or less falls back to a square.
                return ratioY > 0 ? ratioX / ratioY : 1f;
            case SQUARE:
            default:
                return 1f;
        }
    }

    /**
     * Fits the largest rectangle of the mode's ratio into the visible area, scales it and centres
     * it there. Example: an area of 1080x1920, SQUARE and scale 0.75 give 1080x1080, which fits,
     * then 810x810 at left 135 and top 555.
     */
    private void layoutFrame(boolean animate) {
        float areaW = visibleWidth(), areaH = visibleHeight();
        // Skips layout until the view has a size; onSizeChanged calls this again later.
        if (areaW <= 0 || areaH <= 0) {
            return;
        }
        float ratio = frameRatio(areaW, areaH);
        float w = areaW, h = areaW / ratio;
        if (h > areaH) {
            h = areaH;
            w = areaH * ratio;
        }
        w *= initialFrameScale;
        h *= initialFrameScale;
        float left = (areaW - w) / 2, top = (areaH - h) / 2;
        toRect.set(left, top, left + w, top + h);
        if (animate && !frameRect.isEmpty()) {
            fromRect.set(frameRect);
            // Cancelling first lets a new target replace a running tween; the tween restarts from
            // the frame as drawn at that moment.
            animator.cancel();
            animator.start(animationDuration);
        } else {
            frameRect.set(toRect);
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (frameRect.isEmpty()) {
            return;
        }
        overlayPath.reset();
        // With EVEN_ODD, the area inside both rectangles is left unfilled, so only the part
        // outside the frame is dimmed.
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        overlayPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
        overlayPath.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(overlayPath, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        if (showGuide) {
            // Two vertical and two horizontal lines split the frame into thirds.
            float thirdW = frameRect.width() / 3, thirdH = frameRect.height() / 3;
            for (int i = 1; i < 3; i++) {
                canvas.drawLine(frameRect.left + thirdW * i, frameRect.top, frameRect.left + thirdW * i, frameRect.bottom, guidePaint);
                canvas.drawLine(frameRect.left, frameRect.top + thirdH * i, frameRect.right, frameRect.top + thirdH * i, guidePaint);
            }
        }
    }

    /**
     * Crops the part of a captured JPEG that lay inside the focus frame on screen. A landscape
     * picture taken for a portrait view is turned upright first.
     *
     * @return the cropped picture, or null if the data cannot be decoded or the frame is empty
     */
    @Nullable
    public Bitmap cropPicture(byte[] data) {
        if (data == null || frameRect.isEmpty() || getWidth() == 0 || getHeight() == 0) {
            return null;
        }
        Bitmap picture = BitmapFactory.decodeByteArray(data, 0, data.length);
        if (picture == null) {
            return null;
        }
        // When the picture's orientation differs from the view's, it is always turned 90 degrees
        // clockwise.
        boolean viewPortrait = getHeight() >= getWidth();
        boolean picturePortrait = picture.getHeight() >= picture.getWidth();
        if (viewPortrait != picturePortrait) {
            Matrix rotate = new Matrix();
            rotate.postRotate(90);
            Bitmap upright = Bitmap.createBitmap(picture, 0, 0, picture.getWidth(), picture.getHeight(), rotate, true);
            // createBitmap can return the same instance, so the source is recycled only when a new
            // bitmap was made.
            if (upright != picture) picture.recycle();
            picture = upright;
        }
        // The preview fills the view with a centre crop: the same scale maps screen to picture.
        float scale = Math.max((float) getWidth() / picture.getWidth(), (float) getHeight() / picture.getHeight());
        float dx = (getWidth() - picture.getWidth() * scale) / 2;
        float dy = (getHeight() - picture.getHeight() * scale) / 2;
        // The screen frame is mapped back to picture pixels and clamped to the picture. Example: a
        // view of 1080x1920 and a picture of 3000x4000 give a scale of 0.48 and dx -180, so a
        // frame left of 135 maps to (135+180)/0.48, rounded to 656.
        int left = Math.max(0, Math.round((frameRect.left - dx) / scale));
        int top = Math.max(0, Math.round((frameRect.top - dy) / scale));
        int right = Math.min(picture.getWidth(), Math.round((frameRect.right - dx) / scale));
        int bottom = Math.min(picture.getHeight(), Math.round((frameRect.bottom - dy) / scale));
        // A frame that lies wholly outside the picture leaves nothing to crop.
        if (right <= left || bottom <= top) {
            picture.recycle();
            return null;
        }
        Bitmap cropped = Bitmap.createBitmap(picture, left, top, right - left, bottom - top);
        if (cropped != picture) picture.recycle();
        return cropped;
    }
}
