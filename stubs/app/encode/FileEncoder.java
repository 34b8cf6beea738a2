// Stand-in declaration for a bundled library's internal type (no app job reaches it): a file encoder.
package app.encode;

import java.io.File;

public interface FileEncoder<T> {
    boolean encode(T data, File file, EncodeOptions options);

    StorageStrategy getStrategy(EncodeOptions options);
}
