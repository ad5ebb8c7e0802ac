/*
 * Draws its drawable clipped to a circle or a rounded rectangle by painting a shape filled with a
 * BitmapShader instead of drawing the image directly. In circle mode onMeasure squares the view
 * and records diameter and circleRadius. In round-rect mode onSizeChanged records the drawing
 * rect. onDraw rebuilds the shader from the current drawable on every pass, scaled so the image
 * covers the shape. type and borderRadius are saved in a Bundle that wraps the superclass state.
 */
package com.jalrilio.duanju.ui.home.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RoundedImageView extends ImageView {

    // 图片的类型，圆形或者圆角
    public int type = TYPE_ROUND_RECT;
    public static final int TYPE_CIRCLE = 0;
    public static final int TYPE_ROUND_RECT = 1;

    // 默认圆角的弧度
    public static final int DEFAULT_BORDER_RADIUS = 10;
    // 圆角的弧度
    public int borderRadius = 6;

    // 图片的范围
    public RectF rect;
    // 3x3 矩阵，主要用于缩小放大
    public Matrix matrix;
    // 渲染图像，使用图像为绘制图形着色
    public BitmapShader shader;
    // 圆形的半径
    public int circleRadius;
    // 圆形的直径
    public int diameter;

    /**
     * Anti-aliased paint whose shader is replaced on every draw by setShader.
     */
    public Paint paint;

    /**
     * Bundle keys shared by onSaveInstanceState and onRestoreInstanceState; the two methods must
     * use the same keys.
     */
    public static final String KEY_STATE_INSTANCE = "state_instance";

    public static final String KEY_STATE_TYPE = "state_type";

    public static final String KEY_STATE_BORDER_RADIUS = "state_border_radius";
    public Context context;

    public RoundedImageView(Context context) {
        this(context, null);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        matrix = new Matrix();
        paint = new Paint();
        paint.setAntiAlias(true);
    }

    /**
     * 将drawable转为bitmap
     */
    public final Bitmap toBitmap(Drawable drawable) {
        // 如果是drawable的子类BitmapDrawable
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable already holds a bitmap, so that bitmap is returned without
            // rendering.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // 创建bitmap
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // 没有固有尺寸时使用view的尺寸
        if (w <= 0) {
            // A drawable with no intrinsic size reports a value of 0 or less, so the view size is
            // used instead, kept at least 1 so createBitmap never gets zero.
            w = Math.max(getWidth(), 1);
        }
        if (h <= 0) {
            h = Math.max(getHeight(), 1);
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * 设置图片的圆角弧度
     */
    public void setBorderRadius(int radius) {

        // radius is converted with BannerUtils.dp2px before comparing, and the result is stored. A
        // redraw happens only when the value really changes.
        int pxVal = BannerUtils.dp2px(context, radius);

        if (borderRadius != pxVal) {
            borderRadius = pxVal;
            invalidate();
        }
    }

    /**
     * 设置圆角类型
     */
    public void setType(int type) {
        if (this.type != type) {
            this.type = type;
            // Any value other than the two constants falls back to circle.
            if (this.type != TYPE_ROUND_RECT && this.type != TYPE_CIRCLE) {
                this.type = TYPE_CIRCLE;
            }
            // requestLayout re-runs onMeasure, which is where circle mode squares the view and
            // sets the diameter.
            requestLayout();
        }
    }

    @SuppressLint("CanvasSize")
    @Override
    public void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();

        if (drawable == null) {
            return;
        }

        setShader();
        if (this.type == TYPE_ROUND_RECT) {
            // rect comes from onSizeChanged; the same radius is used for both corner axes.
            canvas.drawRoundRect(rect, borderRadius, borderRadius, paint);
        } else {
            // The circle is centred at (r, r) in the squared view. A measured 101 px gives a
            // radius of 50 because of integer division.
            canvas.drawCircle(circleRadius, circleRadius, circleRadius, paint);
        }

    }

    /**
     * 设置渲染效果
     */
    public final void setShader() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        // This runs on each draw, so a drawable that is not a BitmapDrawable is rendered into a
        // new bitmap every time.
        Bitmap bmp = toBitmap(drawable);
        shader = new BitmapShader(bmp, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        float scale = 1.0f;
        if (type == TYPE_CIRCLE) {
            // 获取bitmap最小的边
            int bSize = Math.min(bmp.getWidth(), bmp.getHeight());
            // Scales the shorter bitmap side to the diameter. A 300x200 bitmap with diameter 100
            // gives a scale of 0.5, so the image becomes 150x100 and the circle shows its left
            // part.
            scale = diameter * 1.0f / bSize;
        } else if (type == TYPE_ROUND_RECT) {
            // 如果图片的宽或者高与view的宽高不匹配，计算出需要缩放的比例；缩放后的图片的宽高，一定要大于我们view的宽高；所以我们这里取大值；
            if (bmp.getWidth() != getWidth() || bmp.getHeight() != getHeight()) {
                // The larger ratio makes the image cover both dimensions. A 200x100 bitmap in a
                // 100x100 view gives max(0.5, 1.0) = 1.0, so the height fits and the right half
                // runs past the rect and is clipped.
                scale = Math.max(getWidth() * 1.0f / bmp.getWidth(), getHeight() * 1.0f / bmp.getHeight());
            }
        }
        // shader的变换矩阵，我们这里主要用于放大或者缩小
        matrix.setScale(scale, scale);
        // 设置变换矩阵
        shader.setLocalMatrix(matrix);
        // 设置shader
        paint.setShader(shader);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 如果是圆形，强制宽高一致
        if (this.type == TYPE_CIRCLE) {
            // The smaller measured side is used so the circle fits, and the other side shrinks to
            // match.
            int width = Math.min(getMeasuredWidth(), getMeasuredHeight());
            diameter = width;
            circleRadius = width / 2;
            setMeasuredDimension(width, width);
        }

    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            // Superclass state is nested under KEY_STATE_INSTANCE, so ImageView gets back its own
            // Parcelable.
            super.onRestoreInstanceState(bundle.getParcelable(KEY_STATE_INSTANCE));
            this.type = bundle.getInt(KEY_STATE_TYPE);
            this.borderRadius = bundle.getInt(KEY_STATE_BORDER_RADIUS);
        } else {
            super.onRestoreInstanceState(state);
        }

    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable(KEY_STATE_INSTANCE, super.onSaveInstanceState());
        bundle.putInt(KEY_STATE_TYPE, type);
        bundle.putInt(KEY_STATE_BORDER_RADIUS, borderRadius);
        return bundle;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (type == TYPE_ROUND_RECT) {
            // The rect spans the whole new size, so the rounded shape follows the view.
            rect = new RectF(0, 0, w, h);
        }
    }

}
