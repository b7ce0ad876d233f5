// Stand-in for a Firebase SDK internal type (not served): Crashlytics' report directories.
package reports;

import java.io.File;
import java.util.List;

public class ReportStore {
    public File reportsDir;
    public File priorityReportsDir;
    public File nativeReportsDir;

    public static List<File> listFiles(File dir, IdFileFilter filter) {
        return null;
    }

    public static List<File> combine(List<File> first, List<File> second, List<File> third) {
        return null;
    }
}
