/*
 * Stand-in for the data-binding mapper of PagerDatePicker (pl.rspective.pagerdatepicker): it maps
 * no layout of this app.
 */
package pl.rspective.pagerdatepicker;

import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
}
