// Stand-in for the LuckyWheel widget: a frame holding the WheelView; the app spins it through d, g and e_2.
package com.bluehomestudio.luckywheel;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.List;

public class LuckyWheel extends FrameLayout {
    public boolean d;
    public WheelView g;
    // Spinning by touch is not offered (the app spins with its own button), so these are only kept.
    boolean action;
    int target;

    public LuckyWheel(Context c, AttributeSet attrs) {
        super(c, attrs);
        g = new WheelView(c);
        addView(g, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setaction(boolean enabled) {
        action = enabled;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void a(List<c_2> items) {
        g.setItems(items);
    }

    public void setLuckyWheelReachTheTarget(a_2 listener) {
        g.listener = listener;
    }
}
