// Stand-in declaration for a bundled library's internal type (no app job reaches it): client options.
package app.client;

public class ClientOptions {
}
