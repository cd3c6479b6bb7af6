package com.zs.base_library;

import androidx.databinding.DataBinderMapper;

/**
 * The data-binding mapper of this module: it maps no layout of the app.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
}
