package app.splash;

import android.view.View;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityNext;

/**
 * Cancel button of the Next screen's exit panel: only hides the panel.
 */
public class NextClickListener implements View.OnClickListener {
    public final AGC_ActivityNext next;

    public NextClickListener(AGC_ActivityNext next) {
        this.next = next;
    }

    @Override
    public void onClick(View view) {
        // No ad and no new screen are involved, so the Next screen stays.
        next.slideDown();
    }
}
