// Stand-in for the LuckyWheel widget: draws the items as equal coloured segments and spins to a target slot.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private List<c_2> items = new ArrayList<>();
    a_2 listener;

    public WheelView(Context c) {
        super(c);
    }

    public WheelView(Context c, AttributeSet attrs) {
        super(c, attrs);
    }

    void setItems(List<c_2> items) {
        this.items = items;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float size = Math.min(getWidth(), getHeight());
        bounds.set((getWidth() - size) / 2 + 2, (getHeight() - size) / 2 + 2, (getWidth() + size) / 2 - 2, (getHeight() + size) / 2 - 2);
        float sweep = 360f / items.size();
        for (int i = 0; i < items.size(); i++) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(items.get(i).color);
            canvas.drawArc(bounds, i * sweep, sweep, true, paint);
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(Color.LTGRAY);
            canvas.drawArc(bounds, i * sweep, sweep, true, paint);
        }
    }

    // Turns several times so the middle of slot target (1-based) ends at the top, under the pointer.
    void spinTo(int target) {
        float sweep = 360f / items.size();
        float rotation = 360f * 5 + 270f - ((target - 1) * sweep + sweep / 2);
        animate().setInterpolator(new DecelerateInterpolator()).setDuration(3000L).rotation(rotation)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) {
                            listener.a();
                        }
                        ((LuckyWheel) getParent()).d = false;
                        clearAnimation();
                    }
                });
    }
}
