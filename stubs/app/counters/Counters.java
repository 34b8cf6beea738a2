// Stand-in declaration for a bundled library's internal type (no app job reaches it): playback counters.
package app.counters;

public class Counters {
}
