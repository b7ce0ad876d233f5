// Stand-in for a Firebase Storage internal type (not served): a download's success listener.
package remote.storage;

import java.io.File;

public class FileUploadRequest {
    public FileUploadRequest(File file) {
    }
}
