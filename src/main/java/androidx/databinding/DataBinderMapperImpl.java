package androidx.databinding;

/**
 * The mapper that DataBindingUtil instantiates by name; it merges the app's mapper, whose
 * dependencies (the base adapters' mapper) are added with it.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new kz.brivaren.myfamily.DataBinderMapperImpl());
  }
}
