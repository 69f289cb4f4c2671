// Stand-in for com.shuhart.stepview:stepview's StepView (no registry serves it), written from its
// callers: the step indicator of the asset and promotion dialogs. It draws the steps as numbered
// circles joined by a line and keeps the current step; only the members the app calls.
package com.shuhart.stepview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.valleno.tradex.R;

public class StepView extends View {

    private static final int NEXT_COLOR = Color.rgb(0xBD, 0xBD, 0xBD);

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;

    private int selectedColor;
    private int stepsNumber;
    private int currentStep;

    public StepView(Context context) {
        this(context, null);
    }

    public StepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        radius = dp(12);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StepView, defStyleAttr, 0);
        try {
            stepsNumber = Math.max(0, a.getInt(R.styleable.StepView_sv_stepsNumber, 0));
            selectedColor = a.getColor(R.styleable.StepView_sv_selectedCircleColor, Color.rgb(0x15, 0x65, 0xC0));
        } finally {
            a.recycle();
        }
        linePaint.setStrokeWidth(dp(2));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    public int getStepsNumber() {
        return stepsNumber;
    }

    /** Sets how many steps are drawn; the current step stays inside the new range. */
    public void setStepsNumber(int stepsNumber) {
        this.stepsNumber = Math.max(0, stepsNumber);
        if (currentStep >= this.stepsNumber) {
            currentStep = Math.max(0, this.stepsNumber - 1);
        }
        invalidate();
    }

    /** The current step, counted from 0. */
    public int getCurrentStep() {
        return currentStep;
    }

    /**
     * Makes step the current one. A step outside 0..stepsNumber-1 is ignored, so the current step
     * does not change. animate is accepted for the callers; the change is drawn at once.
     */
    public void go(int step, boolean animate) {
        if (step < 0 || step >= stepsNumber) {
            return;
        }
        currentStep = step;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (stepsNumber == 0) {
            return;
        }
        float left = getPaddingLeft() + radius;
        float right = getWidth() - getPaddingRight() - radius;
        float cy = getPaddingTop() + radius;
        float gap = stepsNumber > 1 ? (right - left) / (stepsNumber - 1) : 0;
        for (int i = 0; i < stepsNumber - 1; i++) {
            linePaint.setColor(i < currentStep ? selectedColor : NEXT_COLOR);
            canvas.drawLine(left + i * gap, cy, left + (i + 1) * gap, cy, linePaint);
        }
        float textOffset = (textPaint.descent() + textPaint.ascent()) / 2;
        for (int i = 0; i < stepsNumber; i++) {
            float cx = stepsNumber > 1 ? left + i * gap : (left + right) / 2;
            circlePaint.setColor(i <= currentStep ? selectedColor : NEXT_COLOR);
            canvas.drawCircle(cx, cy, i == currentStep ? radius : radius * 0.8f, circlePaint);
            canvas.drawText(String.valueOf(i + 1), cx, cy - textOffset, textPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
