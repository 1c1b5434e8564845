package androidx.databinding;

/**
 * The root mapper DataBindingUtil loads: it hands each layout on to the app's own mapper and to
 * the data-binding adapters library's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.quatelin.drivebyrm.drivebyroutematch.DataBinderMapperImpl());
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
