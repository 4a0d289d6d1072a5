/*
 * A fixed-height form row with a left title and right text, inflated from basicview_layout into
 * itself. The left title can come from the first attribute of the BaseView styleable or from
 * setLeftText. onMeasure forces the row to the normal_88dp dimension whatever the parent allows.
 * The constructor also measures and prints how long inflation and setup take.
 */
package com.zenlatra.caruser.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenlatra.caruser.R;

/**
 *
 * 输入行视图
 */

public class BaseView extends FrameLayout {
    private ViewHolder mHolder;
    /**
     * Row height in pixels, read once in the constructor and forced in onMeasure.
     */
    private int mHeight;


    public BaseView(Context context) {
        // Both shorter constructors delegate to the three-argument one, so inflation and attribute
        // reading happen in one place.
        this(context, null, 0);
    }

    public BaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Paired with end at the print line to time the constructor's work.
        long start = System.currentTimeMillis();
        mHeight = getResources().getDimensionPixelSize(R.dimen.normal_88dp);

        View view = LayoutInflater.from(context).inflate(R.layout.basicview_layout, this, true);
        // mHolder must be assigned before getRightText is called, because getRightText reads
        // mHolder.mRightTitleTv.
        mHolder = new ViewHolder(view);
        if (getRightText() == null) {
            mHolder.fragment_layout.setVisibility(GONE);
        }
        if (attrs != null) {
            // Index 0 is the first attribute of the BaseView styleable. getString returns null
            // when it is not set in XML, and the layout's own text is kept in that case.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseView);
            String leftTitle = typedArray.getString(0);
            if (leftTitle != null){
                mHolder.mLeftTitleTv.setText(leftTitle);
            }
            // recycle returns the TypedArray to its pool, so typedArray must not be read after
            // this line.
            typedArray.recycle();
        }
        long end = System.currentTimeMillis();
        System.out.println("R.layout.basic111111111111_layout:========"+(end-start));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        // The parent's height spec is ignored and the row is always mHeight tall, measured
        // exactly.
        super.onMeasure(widthMeasureSpec,MeasureSpec.makeMeasureSpec(mHeight,MeasureSpec.EXACTLY));
    }

    /**
     * Also makes the right text view visible. It does not change fragment_layout's visibility.
     */
    public void setRightText(String right){
        mHolder.mRightTitleTv.setText(right);
        mHolder.mRightTitleTv.setVisibility(VISIBLE);
    }
    public void setLeftText(String leftTitle){
        mHolder.mLeftTitleTv.setVisibility(VISIBLE);
        mHolder.mLeftTitleTv.setText(leftTitle);
    }
    public String getRightText(){
        return mHolder.mRightTitleTv.getText().toString();
    }

    /**
     * Resolves the three child views once after inflation so the setters do not repeat
     * findViewById.
     */
    static class ViewHolder {
        AppCompatTextView mLeftTitleTv;
        AppCompatTextView mRightTitleTv;
        FrameLayout fragment_layout;

        ViewHolder(View view) {
            fragment_layout = view.findViewById(R.id.fragment_layout);
            mLeftTitleTv = view.findViewById(R.id.left_title_tv);
            mRightTitleTv = view.findViewById(R.id.right_title_tv);
        }
    }
}
