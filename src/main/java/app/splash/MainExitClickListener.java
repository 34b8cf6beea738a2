package app.splash;

import com.zalbenix.cryptocurrency.cryptominer.app.AGC_Activity.AGC_ActivityMain;

/**
 * Exit button of the main screen's exit panel.
 */
public class MainExitClickListener extends ClickDispatcher {

    public MainExitClickListener(AGC_ActivityMain main) {
        // Kind 1 selects ActionRunner, so the exit screen opens directly after the exit ad.
        super(main, 1);
    }
}
