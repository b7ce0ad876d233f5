/*
 * Adds one generated binding mapper to the merged mapper that data binding asks for each layout's
 * binding class.
 */
package androidx.databinding;

/**
 * The app's mapper, which the data-binding compiler generates for an app module: DataBindingUtil
 * loads this class by name and asks the mappers added here (each adds its own dependencies).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.garterix.social.downloader.DataBinderMapperImpl());
    }
}
