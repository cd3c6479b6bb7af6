/*
 * Stand-in for the data-binding mapper of the data-binding base adapters library, which the
 * registry does not serve: it maps no layout of this app.
 */
package androidx.databinding.library.baseAdapters;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
