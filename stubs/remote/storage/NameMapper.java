// Stand-in for a Firebase Storage internal type (not served): lookup gives a crc's file name.
package remote.storage;

import java.io.File;
import java.util.function.Function;

public class NameMapper {
    public final Lookup lookup = null;

    public NameMapper(Function<String, File> fileForCrc) {
    }

    public interface Lookup {
        String getName(String crc);
    }
}
