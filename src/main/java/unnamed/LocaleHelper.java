package unnamed;

import android.content.Context;

import java.util.Locale;

public final class LocaleHelper {
  public final Context context;

  public LocaleHelper(Context context) {
    this.context = context;
  }

  // Converts Locale to string in format "<language>_<country>"; the country part is left out when empty.
  public static String localeToString(Locale locale) {
    String lang = locale.getLanguage();
    // Example: language en with country US gives "en_US", and a language-only fr gives "fr".
    String country = locale.getCountry().isEmpty() ? "" : "_".concat(locale.getCountry());
    return lang.concat(country);
  }
}
