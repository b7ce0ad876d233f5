/*
 * When the class loads, it tries to load an optional PerfMarkBase subclass by name and build it
 * through its Tag constructor with EMPTY_TAG. If the class is missing or construction fails, a
 * plain PerfMarkBase is used, so initialization always leaves impl set. A missing class is logged
 * at FINE and any other failure at WARNING.
 */
package tracing;

import java.lang.reflect.Constructor;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;

import storage.Storage;

public final class PerfMark {
    public static PerfMarkBase impl;

	static {

		Throwable maybeAssertionError = null;
		Level level = Level.WARNING;

		Class<? extends PerfMarkBase> clazz = null;
		try {
			clazz = Class.forName(
					"io.perfmark.impl.SecretPerfMarkImpl$PerfMarkImpl")
					.asSubclass(PerfMarkBase.class);
		} catch (ClassNotFoundException cnfe) {
			level = Level.FINE;
            maybeAssertionError = cnfe;
		} catch (Throwable t) {
            maybeAssertionError = t;
		}

		PerfMarkBase mark = null;
		if (clazz != null) {
			try {
				Constructor<? extends PerfMarkBase> constructor = clazz
						.getConstructor(Tag.class);
				mark = constructor.newInstance(PerfMarkBase.EMPTY_TAG);
			} catch (Throwable t) {
                maybeAssertionError = t;
			}
		}
		if (mark != null) {
            impl = mark;
		} else {
            impl = new PerfMarkBase(PerfMarkBase.EMPTY_TAG);
		}
		if (maybeAssertionError != null) {
			Logger.getLogger(PerfMark.class.getName()).log(level,
					"Error during PerfMark.<clinit>", maybeAssertionError);
		}
	}

	public static Storage getStorage() {
		Objects.requireNonNull(PerfMark.impl);
		// Returns the shared EMPTY_STORAGE whatever implementation was loaded.
		return PerfMarkBase.EMPTY_STORAGE;
	}
}
