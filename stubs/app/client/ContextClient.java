// Stand-in declaration for a bundled library's internal type (no app job reaches it): a context-bound client.
package app.client;

import android.content.Context;

public class ContextClient {
    public ContextClient(Context context, ClientOptions options) {
    }
}
