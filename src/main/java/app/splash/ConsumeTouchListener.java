/*
 * Consumes every touch on its view by returning true, so the view never reacts to touches; the
 * activity argument is not stored.
 */
package app.splash;

import android.view.MotionEvent;
import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityWeb;

public class ConsumeTouchListener implements View.OnTouchListener {
    public ConsumeTouchListener(AGC_ActivityWeb web) {}

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
