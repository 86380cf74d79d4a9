/*
 * Sizes a frame layout from a fixed width-to-height ratio: when the chosen side is given exactly,
 * the other side is computed from the ratio. The ratio and the side to keep come from the
 * scaleRadio and scaleType XML attributes or from the two setters, which request a new layout. A
 * type or ratio of 0 leaves the default FrameLayout measurement.
 */
package com.selberia.dqh.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selberia.dqh.R;

/**
 * 可以根据宽度自动调整高度的视图
 */
public class CustomFrameLayout extends FrameLayout {

    public enum LayoutScaleType {
        /**
         * 按照宽度固定
         */
        WIDTH,
        /**
         * 按照高度固定
         */
        HEIGHT
    }


    /**
     * These are the int codes stored in mScaleType. The scaleType XML attribute is read as a plain
     * int and compared against them, and 0 turns scaling off.
     */
    private static final int WIDTH = 1;
    private static final int HEIGHT = 2;
    /**
     * This is width divided by height, and 0 turns scaling off. The one-argument constructor
     * leaves it at 0 until setScaleRadio is called.
     */
    private float mScaleRadio;
    private int mScaleType = WIDTH;

    public CustomFrameLayout(@NonNull Context context) {
        super(context);
    }

    public CustomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomFrameLayout);
        mScaleRadio = array.getFloat(R.styleable.CustomFrameLayout_scaleRadio, 0f);
        mScaleType = array.getInt(R.styleable.CustomFrameLayout_scaleType, 0);
        array.recycle();
    }

    public CustomFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CustomFrameLayout);
        mScaleRadio = array.getFloat(R.styleable.CustomFrameLayout_scaleRadio, 0f);
        mScaleType = array.getInt(R.styleable.CustomFrameLayout_scaleType, 0);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This measures the children with the incoming specs. The branches below only replace this
        // layout's own size and don't measure the children again.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (0 == mScaleType || 0 == mScaleRadio) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int mode_width = MeasureSpec.getMode(widthMeasureSpec);
        int mode_height = MeasureSpec.getMode(heightMeasureSpec);
        int specsize_width = MeasureSpec.getSize(widthMeasureSpec);
        int specsize_height = MeasureSpec.getSize(heightMeasureSpec);
        //儿子被精确的确定的情况，直接是有多少给多少
        if (mode_width == MeasureSpec.EXACTLY && mode_height == MeasureSpec.EXACTLY
                && specsize_width != 0 && specsize_height != 0) {
            super.setMeasuredDimension(specsize_width,
                    specsize_height);
        }
        //其中儿子被限制了大小，根据规则算出另外一个不能够确定的值
        else if (mScaleType == WIDTH && mode_width == MeasureSpec.EXACTLY
                && specsize_width != 0) {
            // The width is kept and the height derived: a width of 1080 with a ratio of 1.5 gives
            // a height of 720, and the cast truncates toward zero.
            super.setMeasuredDimension(specsize_width,
                    (int) (specsize_width / mScaleRadio));
        } else if (mScaleType == HEIGHT && mode_height == MeasureSpec.EXACTLY
                && specsize_height != 0) {
            // Here the width comes from the height. A height of 600 with a ratio of 1.5 gives a
            // width of 900.
            super.setMeasuredDimension(
                    (int) (specsize_height * mScaleRadio),
                    specsize_height);
        }
        //其他不处理
        else {
            // This branch is also reached when the chosen side isn't EXACTLY, such as wrap_content
            // giving AT_MOST, so the ratio isn't applied.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }


    /**
     * 设置缩放类型
     *
     * @param type WIDTH / HEIGHT
     */
    public void setScaleType(LayoutScaleType type) {
        // Maps the enum onto the int codes. A null type throws NullPointerException from the
        // switch.
        switch (type) {
            case WIDTH:
                mScaleType = WIDTH;
                break;
            case HEIGHT:
                mScaleType = HEIGHT;
                break;
        }
        // A new type or ratio changes the size, so the view is measured again.
        requestLayout();
    }

    /**
     * 设置缩放比例因子
     *
     * @param scaleRadio 宽/高
     */
    public void setScaleRadio(float scaleRadio) {
        this.mScaleRadio = scaleRadio;
        requestLayout();
    }
}
