// Stand-in declaration for a bundled library's internal type (no app job reaches it): a persisted event base.
package app.eventstore;

public abstract class h_2 {
    public abstract long b();

    public abstract i4.f a();

    public abstract i4.i_2 c();
}
