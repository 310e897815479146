/*
 * Merges the app package's generated mapper into the data binding lookup.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new valtaria.weightloss.fastingtracker.yazio.DataBinderMapperImpl());
  }
}
