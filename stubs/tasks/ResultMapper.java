// Stand-in for a Play services tasks API type (not served).
package tasks;

import java.io.IOException;

public interface ResultMapper {
    Object parse(PendingResult p0) throws IOException;
}
