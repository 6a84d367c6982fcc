/*
 * Supplies a date-and-time formatter with the short style for both date and time, in the device's
 * default locale.
 */
package app.iteminfo;

import java.text.DateFormat;
import java.util.Locale;
import kotlin.jvm.functions.Function0;

public final class DateFormatProvider implements Function0 {

      @Override
      public final Object invoke() {
            return DateFormat.getDateTimeInstance(3, 3, Locale.getDefault());
      }
}
