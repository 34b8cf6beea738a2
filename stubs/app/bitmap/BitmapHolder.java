// Stand-in declaration for a bundled library's internal type (no app job reaches it): a pooled bitmap holder.
package app.bitmap;

import android.graphics.Bitmap;

public class BitmapHolder {
    public BitmapHolder(Bitmap bitmap, app.pool.BitmapStore store) {
    }
}
