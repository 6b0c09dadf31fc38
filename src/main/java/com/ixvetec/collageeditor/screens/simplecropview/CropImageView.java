package com.ixvetec.collageeditor.screens.simplecropview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cropview.CropMode;

/**
 * The crop view of the collage's crop dialog. The bitmap is shown fitted and centred; over it a
 * crop frame with corner handles can be moved (drag inside) and resized (drag a corner). In FREE
 * mode the frame takes any shape; in CUSTOM mode it keeps customRatio (width:height), and
 * updateFrame fits the largest such frame into the image, animated over the given duration.
 * getCroppedBitmap cuts the framed part out of the bitmap.
 */
public class CropImageView extends View {
    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    public CropMode cropMode = CropMode.FREE;
    public PointF customRatio = new PointF(1f, 1f);
    public int animationDurationMillis = 100;
    public Bitmap bitmap;

    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Paint bitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private final float minFrameSize;
    private int touchArea = NONE;
    private float lastX;
    private float lastY;
    private ValueAnimator animator;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 12 * density;
        minFrameSize = 48 * density;
        overlayPaint.setColor(0xAA000000);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        layoutImage();
        invalidate();
    }

    public void setCropMode(CropMode mode) {
        this.cropMode = mode;
        if (mode == CropMode.FREE) {
            frameRect.set(imageRect);
            invalidate();
        } else {
            updateFrame(animationDurationMillis);
        }
    }

    /**
     * Fits the frame of the current mode into the image: the whole image in FREE mode, the
     * largest centred customRatio frame in CUSTOM mode.
     */
    public void updateFrame(int durationMillis) {
        if (imageRect.isEmpty()) {
            return;
        }
        RectF target = new RectF(imageRect);
        if (cropMode == CropMode.CUSTOM && customRatio.x > 0 && customRatio.y > 0) {
            float ratio = customRatio.x / customRatio.y;
            float width = imageRect.width();
            float height = width / ratio;
            if (height > imageRect.height()) {
                height = imageRect.height();
                width = height * ratio;
            }
            target.set(imageRect.centerX() - width / 2, imageRect.centerY() - height / 2,
                    imageRect.centerX() + width / 2, imageRect.centerY() + height / 2);
        }
        if (animator != null) {
            animator.cancel();
        }
        final RectF start = new RectF(frameRect);
        final RectF end = target;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        animator.addUpdateListener(animation -> {
            float f = (float) animation.getAnimatedValue();
            frameRect.set(start.left + (end.left - start.left) * f, start.top + (end.top - start.top) * f,
                    start.right + (end.right - start.right) * f, start.bottom + (end.bottom - start.bottom) * f);
            invalidate();
        });
        animator.start();
    }

    /**
     * The part of the bitmap inside the frame, at the bitmap's own resolution.
     */
    public Bitmap getCroppedBitmap() {
        if (bitmap == null || imageRect.isEmpty()) {
            return null;
        }
        float scale = bitmap.getWidth() / imageRect.width();
        int left = clamp(Math.round((frameRect.left - imageRect.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((frameRect.top - imageRect.top) * scale), 0, bitmap.getHeight() - 1);
        int right = clamp(Math.round((frameRect.right - imageRect.left) * scale), left + 1, bitmap.getWidth());
        int bottom = clamp(Math.round((frameRect.bottom - imageRect.top) * scale), top + 1, bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void layoutImage() {
        if (bitmap == null || getWidth() == 0 || getHeight() == 0) {
            imageRect.setEmpty();
            return;
        }
        float scale = Math.min((float) getWidth() / bitmap.getWidth(), (float) getHeight() / bitmap.getHeight());
        float width = bitmap.getWidth() * scale;
        float height = bitmap.getHeight() * scale;
        imageRect.set((getWidth() - width) / 2, (getHeight() - height) / 2, (getWidth() + width) / 2, (getHeight() + height) / 2);
        frameRect.set(imageRect);
        if (cropMode == CropMode.CUSTOM) {
            updateFrame(0);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        layoutImage();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || imageRect.isEmpty()) {
            return;
        }
        canvas.drawBitmap(bitmap, null, imageRect, bitmapPaint);
        Path outside = new Path();
        outside.setFillType(Path.FillType.EVEN_ODD);
        outside.addRect(imageRect, Path.Direction.CW);
        outside.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(outside, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        canvas.drawCircle(frameRect.left, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, handleRadius, handlePaint);
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.hypot(x - px, y - py) <= handleRadius * 2;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (near(x, y, frameRect.left, frameRect.top)) {
                    touchArea = LEFT_TOP;
                } else if (near(x, y, frameRect.right, frameRect.top)) {
                    touchArea = RIGHT_TOP;
                } else if (near(x, y, frameRect.left, frameRect.bottom)) {
                    touchArea = LEFT_BOTTOM;
                } else if (near(x, y, frameRect.right, frameRect.bottom)) {
                    touchArea = RIGHT_BOTTOM;
                } else if (frameRect.contains(x, y)) {
                    touchArea = MOVE;
                } else {
                    touchArea = NONE;
                    return false;
                }
                lastX = x;
                lastY = y;
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = x - lastX;
                float dy = y - lastY;
                lastX = x;
                lastY = y;
                if (touchArea == MOVE) {
                    dx = Math.max(imageRect.left - frameRect.left, Math.min(imageRect.right - frameRect.right, dx));
                    dy = Math.max(imageRect.top - frameRect.top, Math.min(imageRect.bottom - frameRect.bottom, dy));
                    frameRect.offset(dx, dy);
                } else if (touchArea != NONE) {
                    resizeFrame(x, y);
                }
                invalidate();
                return true;
            default:
                touchArea = NONE;
                return true;
        }
    }

    /**
     * Moves the touched corner to (x, y) inside the image, keeping the opposite corner and, in
     * CUSTOM mode, the ratio.
     */
    private void resizeFrame(float x, float y) {
        x = Math.max(imageRect.left, Math.min(imageRect.right, x));
        y = Math.max(imageRect.top, Math.min(imageRect.bottom, y));
        float anchorX = (touchArea == LEFT_TOP || touchArea == LEFT_BOTTOM) ? frameRect.right : frameRect.left;
        float anchorY = (touchArea == LEFT_TOP || touchArea == RIGHT_TOP) ? frameRect.bottom : frameRect.top;
        float width = Math.max(minFrameSize, Math.abs(x - anchorX));
        float height = Math.max(minFrameSize, Math.abs(y - anchorY));
        if (cropMode == CropMode.CUSTOM && customRatio.x > 0 && customRatio.y > 0) {
            float ratio = customRatio.x / customRatio.y;
            if (width / height > ratio) {
                width = height * ratio;
            } else {
                height = width / ratio;
            }
        }
        float left = touchArea == LEFT_TOP || touchArea == LEFT_BOTTOM ? anchorX - width : anchorX;
        float top = touchArea == LEFT_TOP || touchArea == RIGHT_TOP ? anchorY - height : anchorY;
        RectF next = new RectF(left, top, left + width, top + height);
        if (imageRect.contains(next)) {
            frameRect.set(next);
        }
    }
}
