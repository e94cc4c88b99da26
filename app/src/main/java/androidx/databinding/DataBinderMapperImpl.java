package androidx.databinding;

/**
 * The app's mapper that DataBindingUtil creates: it merges this module's mapper, and through its
 * collectDependencies the library mappers, so bind and inflate find every layout's binding.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solmeza.transportation.DataBinderMapperImpl());
  }
}
