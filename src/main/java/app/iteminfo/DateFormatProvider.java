package app.iteminfo;

import java.text.DateFormat;
import java.util.Locale;

public final class DateFormatProvider implements G4.a_2 {

      @Override
      public final Object c() {
            // 3 is DateFormat.SHORT for both date and time, in the default locale.
            return DateFormat.getDateTimeInstance(3, 3, Locale.getDefault());
      }
}
