/*
 * Shows a drawable fitted, scaled and rotated around the center of the padded content area, with a
 * movable, resizable crop rectangle drawn over it. Each image change, and each layout change with
 * a new size, goes through resetLayout, which measures the content box and calls
 * setRotationAndCrop. That method sets the shared state (angle, scale, the draw matrix,
 * imageBounds and cropRect), and only after that is ready set. onDraw and onTouchEvent act only
 * while ready; touches move or resize cropRect inside imageBounds, and getCroppedRect maps it back
 * to bitmap pixels. rotateAnimated animates only the matrix, then rebuilds everything and resets
 * the crop to the whole image.
 */
package jp.dalvolix.usagigoya.imagesearchviewer.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageView;

import jp.dalvolix.usagigoya.imagesearchviewer.R;
import jp.dalvolix.usagigoya.imagesearchviewer.util.AdPolicy;

public class CropImageView extends ImageView {
    /**
     * Corner-handle radius, extra touch reach around a handle, and the smallest on-screen crop
     * edge; all three are set once in initPaints.
     */
    private int handleRadius;
    private int handleTouchSlop;
    private int minCropSize;

    private final Paint bitmapPaint = new Paint();
    private final Paint overlayPaint = new Paint();
    private final Paint borderPaint = new Paint();
    private final Paint handlePaint = new Paint();
    private final Paint shadowPaint = new Paint();

    /**
     * Degrees as last passed in; rotateAnimated adds to it without wrapping, so it can be negative
     * or above 360, and readers use % 180 or normalize as getAngle does.
     */
    private int angle;
    private float scale;
    /**
     * True only between a finished resetLayout and the next image or size change; drawing, touches
     * and getCroppedRect check it because center and the rects are unset before then.
     */
    public boolean ready;
    private int contentWidth;
    private int contentHeight;
    private PointF center;
    private int imageWidth;
    private int imageHeight;
    /**
     * Displayed image rectangle in view coordinates (padding included), axis-aligned after
     * rotation; cropRect is kept inside it.
     */
    private RectF imageBounds;
    private RectF cropRect;
    private boolean animating;
    /**
     * 0 none, 1 moving the whole rect, 2 to 5 the top-left, top-right, bottom-left and
     * bottom-right handles, chosen on ACTION_DOWN.
     */
    private int dragMode;
    /**
     * Last pointer position; ACTION_MOVE applies the difference and then overwrites these, so each
     * move is incremental.
     */
    private float touchDownX;
    private float touchDownY;

    private OnInitializeListener listener;
    private final Matrix matrix = new Matrix();

    private static final Interpolator interpolator = new DecelerateInterpolator();

    public interface OnInitializeListener {
        void onInitialized();
    }

    public CropImageView(Context context) {
        super(context);
        initPaints();
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    /**
     * Shared by all three constructors: paint colors come from resources, and the sizes are
     * derived through AdPolicy.dpToPx from 50, 14 and 6.
     */
    private void initPaints() {
        bitmapPaint.setFilterBitmap(true);

        overlayPaint.setAntiAlias(true);
        overlayPaint.setFilterBitmap(true);
        // Fill used to dim the image outside the crop.
        overlayPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_alpha_60));
        overlayPaint.setStyle(Paint.Style.FILL);

        borderPaint.setAntiAlias(true);
        borderPaint.setFilterBitmap(true);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_accent));
        borderPaint.setStrokeWidth(AdPolicy.dpToPx(getResources(), 1.0f));

        handlePaint.setAntiAlias(true);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(ContextCompat.getColor(getContext(), R.color.theme_accent));

        shadowPaint.setAntiAlias(true);
        shadowPaint.setStyle(Paint.Style.FILL);
        shadowPaint.setColor(ContextCompat.getColor(getContext(), R.color.black_alpha_30));

        Resources resources = getResources();
        minCropSize = AdPolicy.dpToPx(resources, 50.0f);
        handleRadius = AdPolicy.dpToPx(resources, 14.0f);
        handleTouchSlop = AdPolicy.dpToPx(resources, 6.0f);
    }

    public void setOnInitializeListener(OnInitializeListener listener) {
        this.listener = listener;
    }

    /**
     * The angle in 0..270 (a turn to the left counts from 360); -1 until the layout has been
     * computed, so callers can tell "not ready" from a real
     * angle.
     */
    public int getAngle() {
        // The double modulo also maps negative angles: -90 % 360 is -90, plus 360 is 270, and 270
        // % 360 stays 270.
        return ready ? (angle % 360 + 360) % 360 : -1;
    }

    /**
     * Maps cropRect from view coordinates to pixels of a raw bitmap of the given size; returns
     * null before ready.
     */
    public final Rect getCroppedRect(int rawBitmapWidth, int rawBitmapHeight) {
        Rect rect;
        if (!ready) {
            rect = null;
        } else {
            // At 90 or 270 degrees the displayed width shows the bitmap's height, so the two sides
            // swap.
            int width = angle % 180 == 0 ? rawBitmapWidth : rawBitmapHeight;
            int height = angle % 180 != 0 ? rawBitmapWidth : rawBitmapHeight;
            // One ratio serves both axes because the image is scaled uniformly; e.g. a 4000-wide
            // bitmap shown 800 px wide gives ratio 5, so a crop edge 100 px right of
            // imageBounds.left becomes x 500.
            float ratio = width / imageBounds.width();
            float offsetX = imageBounds.left * ratio;
            float offsetY = imageBounds.top * ratio;
            int left = Math.round(cropRect.left * ratio - offsetX);
            int top = Math.round(cropRect.top * ratio - offsetY);
            int right = Math.round(cropRect.right * ratio - offsetX);
            int bottom = Math.round(ratio * cropRect.bottom - offsetY);
            // Rounding can land a pixel outside the bitmap, so the result is clamped to 0..width
            // and 0..height.
            rect = new Rect(Math.max(left, 0), Math.max(top, 0), Math.min(right, width), Math.min(bottom, height));
        }
        return rect;
    }

    /**
     * Values of 0 or below leave the angle unchanged; before ready the value is only stored, and
     * resetLayout later starts again from rotateTo(0).
     */
    public void setAngle(int angle) {
        if (angle > 0) {
            this.angle = angle;
            if (ready) {
                rotateTo(angle);
            }
        }
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Cleared before resetLayout so that, if the view is not measured yet, drawing and touches
        // stay off until onLayout runs it again.
        ready = false;
        resetLayout();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        ready = false;
        resetLayout();
    }

    @Override
    public void setImageURI(Uri uri) {
        ready = false;
        super.setImageURI(uri);
        resetLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a changed size redoes the layout, since that resets the crop to the whole image.
        if (changed) {
            ready = false;
            resetLayout();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(ContextCompat.getColor(getContext(), R.color.transparent));

        if (ready && getDrawable() != null) {
            // MATRIX makes ImageView draw with the matrix from updateMatrix, including the
            // in-between frames of an animation, instead of fitting the image itself.
            setScaleType(ScaleType.MATRIX);
            setImageMatrix(matrix);

            super.onDraw(canvas);

            // Overlay, border and handles are hidden while rotating, because cropRect still
            // matches the old angle until onAnimationEnd rebuilds it.
            if (!animating) {
                // The outer rect runs clockwise and cropRect counter-clockwise, so under the
                // default winding fill the crop area nets to zero and stays undimmed; only the
                // image outside the crop is darkened.
                Path overlay = new Path();
                // Rounded outward to whole pixels so the dimming covers the image's fractional
                // edges fully.
                overlay.addRect(new RectF(
                        (float) Math.floor(imageBounds.left),
                        (float) Math.floor(imageBounds.top),
                        (float) Math.ceil(imageBounds.right),
                        (float) Math.ceil(imageBounds.bottom)
                ), Path.Direction.CW);
                overlay.addRect(cropRect, Path.Direction.CCW);
                canvas.drawPath(overlay, overlayPaint);

                canvas.drawRect(cropRect, borderPaint);

                // Guide lines at one and two thirds of the width and height; e.g. left 0 and right
                // 300 give lines at 100 and 200.
                float left1 = cropRect.left + (cropRect.right - cropRect.left) / 3;
                float left2 = cropRect.right - (cropRect.right - cropRect.left) / 3;
                float top1 = cropRect.top + (cropRect.bottom - cropRect.top) / 3;
                float top2 = cropRect.bottom - (cropRect.bottom - cropRect.top) / 3;

                canvas.drawLine(left1, cropRect.top, left1, cropRect.bottom, borderPaint);
                canvas.drawLine(left2, cropRect.top, left2, cropRect.bottom, borderPaint);
                canvas.drawLine(cropRect.left, top1, cropRect.right, top1, borderPaint);
                canvas.drawLine(cropRect.left, top2, cropRect.right, top2, borderPaint);

                RectF shadow = new RectF(cropRect);
                // Shadows are drawn one pixel lower first, and the handles are painted over them.
                shadow.offset(0, 1);
                canvas.drawCircle(shadow.left, shadow.top, handleRadius, shadowPaint);
                canvas.drawCircle(shadow.right, shadow.top, handleRadius, shadowPaint);
                canvas.drawCircle(shadow.left, shadow.bottom, handleRadius, shadowPaint);
                canvas.drawCircle(shadow.right, shadow.bottom, handleRadius, shadowPaint);

                canvas.drawCircle(cropRect.left, cropRect.top, handleRadius, handlePaint);
                canvas.drawCircle(cropRect.right, cropRect.top, handleRadius, handlePaint);
                canvas.drawCircle(cropRect.left, cropRect.bottom, handleRadius, handlePaint);
                canvas.drawCircle(cropRect.right, cropRect.bottom, handleRadius, handlePaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean touched = false;

        if (ready && !animating) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    touchDownX = event.getX();
                    touchDownY = event.getY();

                    int inTouchMode = 0;
                    float diffX1 = touchDownX - cropRect.left;
                    float diffY1 = touchDownY - cropRect.top;
                    // A handle is hit when the squared distance to its corner is within
                    // (handleRadius + handleTouchSlop) squared, which avoids a square root; with a
                    // reach of 20 px, a touch 12 right and 16 below the corner (144 + 256 = 400)
                    // still counts. Corners are tried top-left, top-right, bottom-left,
                    // bottom-right, and the first hit wins.
                    if ((handleRadius + handleTouchSlop) * (handleRadius + handleTouchSlop) >= diffX1 * diffX1 + diffY1 * diffY1) {
                        inTouchMode = 2;
                    } else {
                        float diffX2 = touchDownX - cropRect.right;
                        float diffY2 = touchDownY - cropRect.top;
                        if ((handleRadius + handleTouchSlop) * (handleRadius + handleTouchSlop) >= diffX2 * diffX2 + diffY2 * diffY2) {
                            inTouchMode = 3;
                        } else {
                            float diffX3 = touchDownX - cropRect.left;
                            float diffY3 = touchDownY - cropRect.bottom;
                            if ((handleRadius + handleTouchSlop) * (handleRadius + handleTouchSlop) >= diffX3 * diffX3 + diffY3 * diffY3) {
                                inTouchMode = 4;
                            } else {
                                float diffX4 = touchDownX - cropRect.right;
                                float diffY4 = touchDownY - cropRect.bottom;
                                if ((handleRadius + handleTouchSlop) * (handleRadius + handleTouchSlop) >= diffX4 * diffX4 + diffY4 * diffY4) {
                                    inTouchMode = 5;
                                } else if (cropRect.left <= touchDownX && cropRect.right >= touchDownX
                                        && cropRect.top <= touchDownY && cropRect.bottom >= touchDownY) {
                                    inTouchMode = 1;
                                }
                            }
                        }
                    }
                    dragMode = inTouchMode;
                    // Any down is consumed, even outside the crop, so the following move and up
                    // events keep coming to this view.
                    touched = true;
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    dragMode = 0;
                    // Gives interception back to the parent, which ACTION_MOVE blocked during a
                    // drag.
                    getParent().requestDisallowInterceptTouchEvent(false);
                    touched = true;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    float diffX = event.getX() - touchDownX;
                    float diffY = event.getY() - touchDownY;
                    float width, height;
                    switch (dragMode) {
                        case 0:
                            break;
                        case 1:
                            cropRect.left += diffX;
                            cropRect.right += diffX;
                            cropRect.top += diffY;
                            cropRect.bottom += diffY;
                            // A whole-rect move keeps its size; clampCropRect shifts it back
                            // inside the image.
                            clampCropRect();
                            break;
                        case 2:
                            cropRect.left += diffX;
                            cropRect.top += diffY;
                            width = cropRect.right - cropRect.left;
                            height = cropRect.bottom - cropRect.top;
                            // If a corner drag makes an edge shorter than minCropSize, the dragged
                            // edge is pushed back out to the minimum; e.g. with a minimum of 150,
                            // a width of 120 moves left back by 30.
                            if (width < minCropSize) {
                                cropRect.left -= (minCropSize - width);
                            }
                            if (height < minCropSize) {
                                cropRect.top -= (minCropSize - height);
                            }
                            // Edges that overshoot imageBounds are cut back one at a time, so the
                            // opposite corner stays where it was.
                            clampCropRectEdges();
                            break;
                        case 3:
                            cropRect.right += diffX;
                            cropRect.top += diffY;
                            width = cropRect.right - cropRect.left;
                            height = cropRect.bottom - cropRect.top;
                            if (width < minCropSize) {
                                cropRect.right += (minCropSize - width);
                            }
                            if (height < minCropSize) {
                                cropRect.top -= (minCropSize - height);
                            }
                            clampCropRectEdges();
                            break;
                        case 4:
                            cropRect.left += diffX;
                            cropRect.bottom += diffY;
                            width = cropRect.right - cropRect.left;
                            height = cropRect.bottom - cropRect.top;
                            if (width < minCropSize) {
                                cropRect.left -= (minCropSize - width);
                            }
                            if (height < minCropSize) {
                                cropRect.bottom += (minCropSize - height);
                            }
                            clampCropRectEdges();
                            break;
                        case 5:
                            cropRect.right += diffX;
                            cropRect.bottom += diffY;
                            width = cropRect.right - cropRect.left;
                            height = cropRect.bottom - cropRect.top;
                            if (width < minCropSize) {
                                cropRect.right += (minCropSize - width);
                            }
                            if (height < minCropSize) {
                                cropRect.bottom += (minCropSize - height);
                            }
                            clampCropRectEdges();
                            break;
                    }
                    invalidate();
                    touchDownX = event.getX();
                    touchDownY = event.getY();

                    if (dragMode != 0) {
                        // Once a drag is under way the parent may not intercept, so a scrolling
                        // container does not take over the gesture.
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }

                    touched = true;
                    break;
                }
            }
        }

        return touched;
    }

    /**
     * Acts only when a drawable exists and the view has a measured size; otherwise it returns with
     * ready still false, and onLayout calls it again once the size changes.
     */
    private void resetLayout() {
        Drawable drawable = getDrawable();
        if (drawable != null) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            if (measuredWidth != 0 && measuredHeight != 0) {
                contentWidth = measuredWidth - getPaddingLeft() - getPaddingRight();
                contentHeight = measuredHeight - getPaddingTop() - getPaddingBottom();
                // Center of the content box in view coordinates, padding included; imageBounds and
                // touches use the same space.
                center = new PointF(getPaddingLeft() + contentWidth * 0.5f, getPaddingTop() + contentHeight * 0.5f);
                imageWidth = drawable.getIntrinsicWidth();
                imageHeight = drawable.getIntrinsicHeight();
                // rotateTo needs center and the image size set above; it also resets the angle to
                // 0 and the crop to the whole image.
                rotateTo(0);
                // Set only after the state is complete, and the listener is told after that.
                ready = true;
                if (listener != null) {
                    listener.onInitialized();
                }
            }
        }
    }

    private void rotateTo(int targetAngle) {
        setRotationAndCrop(targetAngle, null, 0, 0);
    }

    /**
     * Needs center and the image size from resetLayout. With a null bitmapCropRect the crop covers
     * the whole image; otherwise the given bitmap-pixel rect is mapped to the screen, grown to
     * minCropSize and shifted inside the image.
     */
    public final void setRotationAndCrop(int targetAngle, Rect bitmapCropRect, int rawBitmapWidth, int rawBitmapHeight) {
        angle = targetAngle;
        scale = computeScale(targetAngle);
        updateMatrix(targetAngle, scale);

        Matrix boundsMatrix = new Matrix();
        // Same steps as updateMatrix but without the padding shift, so the mapped rect is in view
        // coordinates; mapRect returns the axis-aligned bounds of the rotated image.
        boundsMatrix.setTranslate(center.x - imageWidth * 0.5f, center.y - imageHeight * 0.5f);
        boundsMatrix.postScale(scale, scale, center.x, center.y);
        boundsMatrix.postRotate(targetAngle, center.x, center.y);

        imageBounds = new RectF();
        boundsMatrix.mapRect(imageBounds, new RectF(0, 0, imageWidth, imageHeight));
        if (bitmapCropRect == null) {
            cropRect = new RectF(imageBounds);
        } else {
            // The bitmap side that lies horizontally after rotation (width at 0 or 180, height at
            // 90 or 270) sets the bitmap-to-screen scale.
            float rawBitmapLongerSize = angle % 180 == 0 ? rawBitmapWidth : rawBitmapHeight;
            // E.g. imageBounds 800 wide for a 4000-pixel side gives 0.2, so a bitmap left of 500
            // lands 100 px right of imageBounds.left.
            float scale = imageBounds.width() / rawBitmapLongerSize;

            float left = imageBounds.left + bitmapCropRect.left * scale;
            float top = imageBounds.top + bitmapCropRect.top * scale;
            float right = imageBounds.left + bitmapCropRect.right * scale;
            float bottom = imageBounds.top + bitmapCropRect.bottom * scale;

            float width = right - left;
            // A crop too small on screen is widened evenly on both sides; e.g. width 30 with a
            // minimum of 150 moves each side out by 60.
            if (width < minCropSize) {
                left -= (minCropSize - width) * 0.5f;
                right += (minCropSize - width) * 0.5f;
            }
            float height = bottom - top;
            if (height < minCropSize) {
                top -= (minCropSize - height) * 0.5f;
                bottom += (minCropSize - height) * 0.5f;
            }

            cropRect = new RectF(left, top, right, bottom);

            clampCropRect();
        }

        invalidate();
    }

    /**
     * Fit-inside scale for the rotated image: if the content box is relatively taller than the
     * image, width limits, else height. E.g. content 1000x1500 (ratio 1.5) and image 2000x1000: at
     * 0 degrees the ratio is 0.5, giving 1000/2000 = 0.5; at 90 the image is 1000 wide and 2000
     * high (ratio 2.0), giving 1500/2000 = 0.75.
     */
    private float computeScale(float targetAngle) {
        float contentSizeRate = (float) contentHeight / contentWidth;
        float rotatedImageWidth = targetAngle % 180 == 0 ? imageWidth : imageHeight;
        float rotatedImageHeight = targetAngle % 180 == 0 ? imageHeight : imageWidth;
        float imageSizeRate = rotatedImageHeight / rotatedImageWidth;
        return contentSizeRate >= imageSizeRate ? contentWidth / rotatedImageWidth : contentHeight / rotatedImageHeight;
    }

    /**
     * Shifts the whole rect back inside imageBounds without changing its size; left and top are
     * fixed before right and bottom, so a rect larger than the image ends up aligned to the right
     * and bottom.
     */
    private void clampCropRect() {
        float diffLeft = cropRect.left - imageBounds.left;
        if (diffLeft < 0) {
            cropRect.left -= diffLeft;
            cropRect.right -= diffLeft;
        }
        float diffRight = cropRect.right - imageBounds.right;
        if (diffRight > 0) {
            cropRect.left -= diffRight;
            cropRect.right -= diffRight;
        }
        float diffTop = cropRect.top - imageBounds.top;
        if (diffTop < 0) {
            cropRect.top -= diffTop;
            cropRect.bottom -= diffTop;
        }
        float diffBottom = cropRect.bottom - imageBounds.bottom;
        if (diffBottom > 0) {
            cropRect.top -= diffBottom;
            cropRect.bottom -= diffBottom;
        }
    }

    /**
     * Unlike clampCropRect, moves each overshooting edge on its own, shrinking the rect instead of
     * shifting it.
     */
    private void clampCropRectEdges() {
        float diffLeft = cropRect.left - imageBounds.left;
        float diffRight = cropRect.right - imageBounds.right;
        float diffTop = cropRect.top - imageBounds.top;
        float diffBottom = cropRect.bottom - imageBounds.bottom;
        if (diffLeft < 0) {
            cropRect.left -= diffLeft;
        }
        if (diffRight > 0) {
            cropRect.right -= diffRight;
        }
        if (diffTop < 0) {
            cropRect.top -= diffTop;
        }
        if (diffBottom > 0) {
            cropRect.bottom -= diffBottom;
        }
    }

    private void updateMatrix(float targetAngle, float scale) {
        matrix.reset();
        matrix.setTranslate(center.x - imageWidth * 0.5f, center.y - imageHeight * 0.5f);
        matrix.postScale(scale, scale, center.x, center.y);
        matrix.postRotate(targetAngle, center.x, center.y);
        // ImageView offsets by its padding before applying the image matrix, so the padding
        // already counted in center is taken off here.
        matrix.postTranslate(-getPaddingLeft(), -getPaddingTop());
    }

    /** One right-angle step in the given direction, animated. */
    public final void rotate(app.ui.crop.RotationDirection direction) {
        rotateAnimated(direction.degrees);
    }

    /** getCroppedRect under the name the cropper reads. */
    public final Rect getCropRect(int rawBitmapWidth, int rawBitmapHeight) {
        return getCroppedRect(rawBitmapWidth, rawBitmapHeight);
    }

    /** setRotationAndCrop under the name the cropper's binding calls. */
    public final void setCrop(int targetAngle, Rect bitmapCropRect, int rawBitmapWidth, int rawBitmapHeight) {
        setRotationAndCrop(targetAngle, bitmapCropRect, rawBitmapWidth, rawBitmapHeight);
    }

    /**
     * Ignored while a rotation is running. Over 100 ms the decelerating fraction blends angle and
     * scale between start and target for the matrix only; imageBounds and cropRect keep their old
     * values until the end.
     */
    public final void rotateAnimated(int add) {
        if (!animating) {
            int startAngle = angle;
            float startScale = scale;
            // The target is not wrapped; e.g. 270 plus 90 gives 360, which draws like 0 and
            // getAngle reports as 0.
            final int targetAngle = startAngle + add;
            float targetScale = computeScale(targetAngle);

            final int angleDelta = targetAngle - startAngle;
            final float scaleDelta = targetScale - startScale;

            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f).setDuration(100);
            animator.setInterpolator(interpolator);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public final void onAnimationUpdate(ValueAnimator animation) {
                    float fraction = animation.getAnimatedFraction();
                    updateMatrix(startAngle + angleDelta * fraction, startScale + scaleDelta * fraction);
                    invalidate();
                }
            });
            animator.addListener(new android.animation.AnimatorListenerAdapter() {
                @Override
                public final void onAnimationStart(Animator animation) {
                    animating = true;
                }

                @Override
                public final void onAnimationEnd(Animator animation) {
                    // rotateTo runs before animating is cleared, so the overlay and touches come
                    // back with bounds for the final angle and a crop over the whole image.
                    rotateTo(targetAngle);
                    animating = false;
                }
            });

            animator.start();
        }
    }
}
