// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (android-image-cropper, not served): shows a
// bitmap with a square crop window that the user drags into place, and cuts that square out.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class CropImageView extends View {

    public enum Guidelines {
        OFF, ON_TOUCH, ON
    }

    private final Paint shade = new Paint();
    private final Paint line = new Paint();
    private Bitmap bitmap;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    /** The crop window, in bitmap pixels. */
    private int cropLeft;
    private int cropTop;
    private int cropSide;
    private float lastX;
    private float lastY;
    private boolean touching;

    public CropImageView(Context context) {
        super(context);
        shade.setColor(0x99000000);
        line.setColor(Color.WHITE);
        line.setStyle(Paint.Style.STROKE);
        line.setStrokeWidth(2f);
    }

    /**
     * Shows the bitmap with the largest centred square as crop window.
     */
    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        cropSide = Math.min(bitmap.getWidth(), bitmap.getHeight());
        cropLeft = (bitmap.getWidth() - cropSide) / 2;
        cropTop = (bitmap.getHeight() - cropSide) / 2;
        invalidate();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        invalidate();
    }

    /**
     * With no bitmap set this throws, while the real view returns null.
     */
    public Bitmap getCroppedImage() {
        return Bitmap.createBitmap(bitmap, cropLeft, cropTop, cropSide, cropSide);
    }

    private float scale() {
        return Math.min(getWidth() / (float) bitmap.getWidth(), getHeight() / (float) bitmap.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || getWidth() == 0) {
            return;
        }
        float scale = scale();
        float dx = (getWidth() - bitmap.getWidth() * scale) / 2;
        float dy = (getHeight() - bitmap.getHeight() * scale) / 2;
        RectF image = new RectF(dx, dy, dx + bitmap.getWidth() * scale, dy + bitmap.getHeight() * scale);
        canvas.drawBitmap(bitmap, null, image, null);
        RectF crop = new RectF(dx + cropLeft * scale, dy + cropTop * scale,
                dx + (cropLeft + cropSide) * scale, dy + (cropTop + cropSide) * scale);
        canvas.drawRect(image.left, image.top, image.right, crop.top, shade);
        canvas.drawRect(image.left, crop.bottom, image.right, image.bottom, shade);
        canvas.drawRect(image.left, crop.top, crop.left, crop.bottom, shade);
        canvas.drawRect(crop.right, crop.top, image.right, crop.bottom, shade);
        canvas.drawRect(crop, line);
        if (guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching)) {
            for (int i = 1; i < 3; i++) {
                float x = crop.left + crop.width() * i / 3;
                float y = crop.top + crop.height() * i / 3;
                canvas.drawLine(x, crop.top, x, crop.bottom, line);
                canvas.drawLine(crop.left, y, crop.right, y, line);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                break;
            case MotionEvent.ACTION_MOVE:
                float scale = scale();
                cropLeft = clamp(cropLeft + Math.round((event.getX() - lastX) / scale), bitmap.getWidth() - cropSide);
                cropTop = clamp(cropTop + Math.round((event.getY() - lastY) / scale), bitmap.getHeight() - cropSide);
                break;
            default:
                touching = false;
        }
        lastX = event.getX();
        lastY = event.getY();
        invalidate();
        return true;
    }

    private static int clamp(int value, int max) {
        return Math.max(0, Math.min(value, max));
    }
}
