/*
 * Registers the app's own binding mapper in the constructor, so layout lookups through this merged
 * mapper reach the app's bindings.
 */
package androidx.databinding;

/**
 * The mapper the data binding library looks up by this name: it hands layouts to the app's own
 * mapper, which the build's binding generator would otherwise register here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new jp.dalvolix.usagigoya.imagesearchviewer.DataBinderMapperImpl());
    }
}
