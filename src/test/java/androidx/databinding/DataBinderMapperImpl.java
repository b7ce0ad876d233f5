package androidx.databinding;

/**
 * Test copy of the app's binding mapper (src/main/java/androidx/databinding/DataBinderMapperImpl.java),
 * which is not in the build yet because the app module's mapper is not: it adds that mapper when it
 * is on the class path, and the Facebook module's mapper, so the Facebook screens inflate in tests.
 * Remove it once the app's own mapper compiles.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.garterix.social.downloader.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException | LinkageError e) {
            // not in the build yet
        }
        addMapper(new com.garterix.social.catcher.facebook.DataBinderMapperImpl());
    }
}
