// Stand-in for the app-level mapper that the data-binding compiler generates: it registers the app module's mapper
// (com.a3733.gamebox.DataBinderMapperImpl), which brings in its dependencies.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.a3733.gamebox.DataBinderMapperImpl());
    }
}
