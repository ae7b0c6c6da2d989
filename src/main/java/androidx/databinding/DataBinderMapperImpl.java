package androidx.databinding;

/**
 * DataBindingUtil instantiates this class (the data-binding compiler would generate it); it hands
 * on to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zennolix.fingerprintlock.secureapp.vault.DataBinderMapperImpl());
    }
}
