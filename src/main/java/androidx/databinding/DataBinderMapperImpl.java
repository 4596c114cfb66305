package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by name; the data-binding compiler generates it for every
 * app. It hands on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new pritadex.bloodpressuretracker.bloodpressuremonitor.DataBinderMapperImpl());
    }
}
