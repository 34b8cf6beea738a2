// Stand-in declaration for a bundled library's internal type (no app job reaches it): a tracker repository.
package app.tracking;

public class TrackerRepository {
    public TrackerRepository(app.storage.DataStore store) {
    }
}
