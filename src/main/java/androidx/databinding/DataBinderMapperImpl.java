/*
 * Merged data-binding mapper whose only added mapper is com.peltaza.DataBinderMapperImpl.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.peltaza.DataBinderMapperImpl());
  }
}
