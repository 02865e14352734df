/*
 * An image view that shows its drawable fitted and centred, then lets the user pinch, double-tap
 * and drag to zoom and pan it. Every transform builds up in the single scaleMatrix.
 * updateBaseMatrix rebuilds that matrix from scratch whenever the drawable is set or a global
 * layout pass runs, so such a pass also drops any zoom. Between those rebuilds, the gesture
 * handlers only post-multiply the matrix and then call checkAndDisplayMatrix, which clamps the
 * scale, keeps the image against the view edges and pushes the result to imageMatrix. Touches go
 * to the scale detector first, and the tap and drag detector sees them only while no pinch is in
 * progress.
 */
package com.lansalix.chatsdk.ui.view

import android.content.Context
import android.graphics.Matrix
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView

/**
 * 可缩放图片查看器
 */
class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr),
    View.OnTouchListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    
    companion object {
        private const val DEFAULT_MIN_SCALE = 1.0f
        private const val DEFAULT_MID_SCALE = 2.0f
        private const val DEFAULT_MAX_SCALE = 4.0f
    }
    
    private val scaleMatrix = Matrix()
    private val displayRect = RectF()
    /**
     * Scratch array that getCurrentScale reuses to read the 3x3 matrix without allocating on every
     * touch event.
     */
    private val matrixValues = FloatArray(9)
    
    /**
     * These defaults hold only until updateBaseMatrix knows both sizes; it then replaces them with
     * the fit scale times 1, 2 and 4.
     */
    private var minScale = DEFAULT_MIN_SCALE
    private var midScale = DEFAULT_MID_SCALE
    private var maxScale = DEFAULT_MAX_SCALE
    
    private val scaleGestureDetector: ScaleGestureDetector
    private val gestureDetector: GestureDetector
    
    private var isDragging = false
    private var isZooming = false
    
    private var onPhotoTapListener: OnPhotoTapListener? = null
    private var onOutsidePhotoTapListener: OnOutsidePhotoTapListener? = null
    
    init {
        // The MATRIX scale type makes the view draw with imageMatrix as given; other scale types
        // would compute their own matrix and ignore scaleMatrix.
        scaleType = ImageView.ScaleType.MATRIX
        setOnTouchListener(this)
        
        scaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
        gestureDetector = GestureDetector(context, GestureListener())
        
        // The width and height are zero before layout, so the base matrix is recomputed from this
        // callback once the view has a size.
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }
    
    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        updateBaseMatrix()
    }
    
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing the listener first keeps a reattach from registering this listener a second
        // time.
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        viewTreeObserver.addOnGlobalLayoutListener(this)
    }
    
    override fun onDetachedFromWindow() {
        viewTreeObserver.removeOnGlobalLayoutListener(this)
        super.onDetachedFromWindow()
    }
    
    override fun onGlobalLayout() {
        updateBaseMatrix()
    }
    
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        
        // 处理缩放手势
        var handled = scaleGestureDetector.onTouchEvent(event)
        
        // 如果没有正在缩放，处理拖动和点击
        if (!scaleGestureDetector.isInProgress) {
            // The gesture detector is called before the OR so it still sees every event when the
            // scale detector has already handled it.
            handled = gestureDetector.onTouchEvent(event) || handled
        }
        
        return handled
    }
    
    /**
     * 设置照片点击监听器
     */
    fun setOnPhotoTapListener(listener: OnPhotoTapListener?) {
        this.onPhotoTapListener = listener
    }

    /**
     * A tap beside the picture (outside its shown rectangle) goes here instead, when set.
     */
    fun setOnOutsidePhotoTapListener(listener: OnOutsidePhotoTapListener?) {
        this.onOutsidePhotoTapListener = listener
    }
    
    /**
     * 更新基础矩阵
     */
    private fun updateBaseMatrix() {
        // For example, a 1000x500 drawable in a 500x800 view gives scaleX 0.5 and scaleY 1.6, so
        // scale is 0.5. The image is shown at 500x250 with dx 0 and dy 275, and the zoom range
        // becomes 0.5, 1.0 and 2.0.
        val drawable = drawable ?: return
        
        val drawableWidth = drawable.intrinsicWidth.toFloat()
        val drawableHeight = drawable.intrinsicHeight.toFloat()
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        
        // While either size is unknown, the previous matrix and zoom range stay unchanged.
        if (drawableWidth <= 0 || drawableHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
            return
        }
        
        scaleMatrix.reset()
        
        // 计算适应屏幕的缩放比例
        val scaleX = viewWidth / drawableWidth
        val scaleY = viewHeight / drawableHeight
        val scale = Math.min(scaleX, scaleY)
        
        scaleMatrix.setScale(scale, scale)
        
        // 居中显示
        val dx = (viewWidth - drawableWidth * scale) * 0.5f
        val dy = (viewHeight - drawableHeight * scale) * 0.5f
        scaleMatrix.postTranslate(dx, dy)
        
        imageMatrix = scaleMatrix
        
        // 更新缩放范围
        minScale = scale
        midScale = scale * 2f
        maxScale = scale * 4f
    }
    
    /**
     * 检查并显示矩阵
     */
    private fun checkAndDisplayMatrix() {
        // For example, a scale of 0.25 with minScale 0.5 is multiplied by a factor of 2 about the
        // view centre, bringing it back to exactly 0.5.
        val scale = getCurrentScale()
        
        // 限制缩放范围
        if (scale < minScale) {
            val scaleFactor = minScale / scale
            scaleMatrix.postScale(scaleFactor, scaleFactor, width / 2f, height / 2f)
        } else if (scale > maxScale) {
            val scaleFactor = maxScale / scale
            scaleMatrix.postScale(scaleFactor, scaleFactor, width / 2f, height / 2f)
        }
        
        // 检查边界
        checkTranslateBounds()
        
        imageMatrix = scaleMatrix
    }
    
    /**
     * 检查平移边界
     */
    private fun checkTranslateBounds() {
        // Along each axis, an image that fits is centred; a larger one has whichever edge leaves a
        // gap pulled back to the view edge. For example, in a 500-wide view a rect from -100 to
        // 450 gets deltaX 50.
        val rect = getDisplayRect() ?: return
        
        var deltaX = 0f
        var deltaY = 0f
        
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        
        // 水平方向
        if (rect.width() <= viewWidth) {
            deltaX = (viewWidth - rect.width()) / 2 - rect.left
        } else if (rect.left > 0) {
            deltaX = -rect.left
        } else if (rect.right < viewWidth) {
            deltaX = viewWidth - rect.right
        }
        
        // 垂直方向
        if (rect.height() <= viewHeight) {
            deltaY = (viewHeight - rect.height()) / 2 - rect.top
        } else if (rect.top > 0) {
            deltaY = -rect.top
        } else if (rect.bottom < viewHeight) {
            deltaY = viewHeight - rect.bottom
        }
        
        scaleMatrix.postTranslate(deltaX, deltaY)
    }
    
    /**
     * 获取当前缩放比例
     */
    private fun getCurrentScale(): Float {
        scaleMatrix.getValues(matrixValues)
        // Every scale applied here is uniform and there is no rotation, so the X scale entry alone
        // is the current zoom.
        return matrixValues[Matrix.MSCALE_X]
    }
    
    /**
     * 获取显示矩形
     */
    private fun getDisplayRect(): RectF? {
        // The same displayRect object is returned on each call and overwritten on the next one, so
        // a caller that needs to keep it must copy it.
        val drawable = drawable ?: return null
        
        displayRect.set(
            0f,
            0f,
            drawable.intrinsicWidth.toFloat(),
            drawable.intrinsicHeight.toFloat()
        )
        
        scaleMatrix.mapRect(displayRect)
        return displayRect
    }
    
    /**
     * 设置缩放比例
     */
    private fun setScale(scale: Float, focusX: Float, focusY: Float) {
        // The target scale is turned into a relative factor. For example, a current scale of 0.5
        // and a target of 1.0 give a factor of 2 about the focus point.
        val currentScale = getCurrentScale()
        val scaleFactor = scale / currentScale
        
        scaleMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY)
        checkAndDisplayMatrix()
    }
    
    /**
     * 缩放手势监听器
     */
    private inner class ScaleListener : ScaleGestureDetector.OnScaleGestureListener {
        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            isZooming = true
            return true
        }
        
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            val scale = getCurrentScale()
            val scaleFactor = detector.scaleFactor
            
            // 限制缩放范围
            if ((scale < maxScale && scaleFactor > 1f) || (scale > minScale && scaleFactor < 1f)) {
                scaleMatrix.postScale(scaleFactor, scaleFactor, detector.focusX, detector.focusY)
                checkAndDisplayMatrix()
            }
            
            return true
        }
        
        override fun onScaleEnd(detector: ScaleGestureDetector) {
            isZooming = false
        }
    }
    
    /**
     * 手势监听器
     */
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // The outside listener fires only when it is set and the tap falls outside the mapped
            // image. Otherwise the photo listener, if set, gets view coordinates, and the tap
            // counts as consumed either way.
            val outside = onOutsidePhotoTapListener
            val rect = getDisplayRect()
            if (outside != null && rect != null && !rect.contains(e.x, e.y)) {
                outside.onOutsidePhotoTap(this@PhotoView)
                return true
            }
            onPhotoTapListener?.onPhotoTap(this@PhotoView, e.x, e.y)
            return true
        }
        
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val scale = getCurrentScale()
            // Below midScale, a double tap zooms to midScale about the tapped point; at or above
            // it, the image returns to the fit scale.
            val targetScale = if (scale < midScale) midScale else minScale
            setScale(targetScale, e.x, e.y)
            return true
        }
        
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Panning is off during a pinch and at fit size. distanceX and distanceY are the
            // previous position minus the current one, which is why they are negated below.
            if (isZooming || getCurrentScale() <= minScale) {
                return false
            }
            
            scaleMatrix.postTranslate(-distanceX, -distanceY)
            checkAndDisplayMatrix()
            isDragging = true
            return true
        }
    }
    
    /**
     * 照片点击监听器
     */
    fun interface OnPhotoTapListener {
        fun onPhotoTap(view: PhotoView, x: Float, y: Float)
    }

    /**
     * 图片外点击监听器
     */
    fun interface OnOutsidePhotoTapListener {
        fun onOutsidePhotoTap(imageView: ImageView)
    }
}
