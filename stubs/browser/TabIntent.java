// Stand-in for androidx.browser's custom tab intent (CustomTabsIntent's (Intent, Bundle) constructor, which the app calls, is not public): holds the intent to start and its start-animation bundle.
package browser;

import android.content.Intent;
import android.os.Bundle;

public class TabIntent {
    public final Intent intent;
    public final Bundle startAnimationBundle;

    public TabIntent(Intent intent, Bundle startAnimationBundle) {
        this.intent = intent;
        this.startAnimationBundle = startAnimationBundle;
    }
}
