package androidx.databinding;

/**
 * The root mapper that DataBindingUtil loads by this name, as the databinding compiler generates it
 * in the app module: it adds the app module's mapper, whose dependencies bring in every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new global.melritec.android.DataBinderMapperImpl());
    }
}
