// Stand-in for a Firebase SDK internal type (not served): selects a Crashlytics report's files by id.
package reports;

public class IdFileFilter {
    public IdFileFilter(String id) {
    }
}
