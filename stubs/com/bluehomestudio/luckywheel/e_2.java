// Stand-in for the LuckyWheel widget: when the reset to 0 degrees ends, starts the spin to the target slot.
package com.bluehomestudio.luckywheel;

import android.animation.Animator;

public final class e_2 implements Animator.AnimatorListener {
    private final WheelView wheelView;
    private final int target;

    public e_2(WheelView wheelView, int target) {
        this.wheelView = wheelView;
        this.target = target;
    }

    public void onAnimationStart(Animator a) {
    }

    public void onAnimationEnd(Animator a) {
        wheelView.spinTo(target);
    }

    public void onAnimationCancel(Animator a) {
    }

    public void onAnimationRepeat(Animator a) {
    }
}
