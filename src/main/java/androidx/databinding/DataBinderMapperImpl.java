package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil creates: it hands each layout to the app's mapper,
 * which in turn falls back to the adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only classes in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.selberia.dqh.DataBinderMapperImpl());
    }
}
