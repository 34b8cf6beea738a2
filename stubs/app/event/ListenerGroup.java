// Stand-in declaration for a bundled library's internal type (no app job reaches it): a listener group with its event interface (LOAD-ONLY, never called).
package app.event;

public class ListenerGroup {
    public interface Event {
        void invoke(Object listener);
    }
}
