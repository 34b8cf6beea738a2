package app.mining;

import com.bluehomestudio.luckywheel.a_2;

/**
 * Keeps the fragment so the wheel's target-reached callback can reach it.
 */
public class WheelListener implements a_2 {


    public final SpinWheelFragment fragment;

    public WheelListener(SpinWheelFragment fragment) {
        this.fragment = fragment;
    }

    
}
