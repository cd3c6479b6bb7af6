// Stand-in for PagerDatePicker (pl.rspective.pagerdatepicker): the date format the app parses its range with.
package pl.rspective.pagerdatepicker;

import java.text.SimpleDateFormat;
import java.util.Locale;

public final class PagerDatePickerDateFormat {
    public static final SimpleDateFormat DATE_PICKER_DD_MM_YYYY_FORMAT = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());

    private PagerDatePickerDateFormat() {
    }
}
