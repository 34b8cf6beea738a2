// Stand-in declaration for a bundled library's internal type (no app job reaches it): an intent handler.
package app.messaging;

import android.content.Intent;

public interface IntentHandler {
    void handle(Intent intent);
}
