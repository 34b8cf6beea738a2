// Stand-in declaration for a bundled library's internal type (no app job reaches it): a value callback.
package app.value;

public class ValueCallback {
}
