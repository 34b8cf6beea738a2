package app.mining;

import android.app.Activity;

import com.bluehomestudio.luckywheel.a_2;

/**
 * Keeps the fragment so the wheel's target-reached callback can reach it.
 */
public class WheelListener implements a_2 {


    public final SpinWheelFragment fragment;

    public WheelListener(SpinWheelFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Prize per slot (index = slot 1..8): even slots give speed xslot, odd slots these coins (0 = better luck).
     */
    public static final int[] COINS = {0, 10, 0, 100, 0, 0, 0, 20, 0};

    @Override
    public void a() {
        Activity activity = fragment.getActivity();
        int slot = fragment.targetSlot;
        if (slot % 2 == 0) {
            fragment.speedMultiplier = slot;
            fragment.applySpeedBonus(activity, "spin_win");
        } else {
            fragment.addReward(activity, COINS[slot]);
        }
    }
}
