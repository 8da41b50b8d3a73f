/*
 * Tells whether a trial is still running: true through its last day, false afterwards or for text
 * that is not a real date.
 */
package stdlib;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.time.format.ResolverStyle;

public class DateCheck{
  // date: the last day of the trial, yy/MM/dd
  public boolean isValid(String date){
    try{
      // STRICT resolving makes impossible days such as 19/02/30 throw.
      LocalDate last = LocalDate.parse(date,
        DateTimeFormatter.ofPattern("uu/MM/dd").withResolverStyle(ResolverStyle.STRICT));
      return !LocalDate.now().isAfter(last);
    }catch(DateTimeParseException e){
      return false;
    }
  }
}
