// Stand-in declaration for a bundled library's internal type (no app job reaches it): a library configuration.
package app.api;

public class Config {
    public static Config getInstance() {
        return null;
    }
}
