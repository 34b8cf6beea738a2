// Stand-in declaration for a bundled library's internal type (no app job reaches it): encode options.
package app.encode;

public class EncodeOptions {
}
