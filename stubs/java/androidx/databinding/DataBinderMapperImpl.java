/*
 * Stand-in for the androidx.databinding.DataBinderMapperImpl that the data-binding compiler
 * generates into each app: it joins the app's own mapper (com.cyvoro.worker.DataBinderMapperImpl)
 * for DataBindingUtil.
 */
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.cyvoro.worker.DataBinderMapperImpl());
    }
}
