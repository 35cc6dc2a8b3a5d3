/*
 * Builds a short phonetic key from a word: it keeps the first letter, drops non-letters and the
 * skipped letters from the rest, turns each consonant into its group digit while merging
 * neighbours of one group, and keeps at most three digits. For example "Robert" leaves "brt" after
 * the first letter, which becomes "163", giving "r163".
 */
package cc.seltavik.com.chefchili.utils;

public abstract class PhoneticKeyGenerator {

  private static final String[] SKIPPED_LETTERS =
      { "a", "e", "i", "o", "u", "y", "h", "w" };

  /** One digit for each letter group */
  private static final String[][] LETTER_GROUPS = {
    {"b", "f", "p", "v"}, {"c", "g", "j", "k", "q", "s", "x", "z"},
    {"d", "t"}, {"l"}, {"m", "n"}, {"r"}
  };

  public static String encode (String input) {
    input = input.toLowerCase ();
    // Removes every character outside a to z, including digits and accented letters; an input with
    // none of them returns "".
    String output = input;
    for (int i = 0; i < input.length(); ++i) {
      if (input.charAt (i) > 'z' || input.charAt (i) < 'a') {
        output = output.replace ("" + input.charAt (i), "");
      }      
    }
    if ("".equalsIgnoreCase (output)) {
      return "";
    }
    String firstLetter = output.substring (0, 1);
    output = output.substring (1);
    for (String removeLetter : SKIPPED_LETTERS) {
      output = output.replace (removeLetter, "");
    }
    for (int i = 0; i < output.toCharArray ().length; ++i) {
      for (int j = 0; j < LETTER_GROUPS.length; ++j) {
        for (int k = 0; k < LETTER_GROUPS [j].length; ++k) {
          if (("" + output.charAt (i)).equalsIgnoreCase (
              LETTER_GROUPS [j][k])) 
          {
            // When the next letter is in the same group, as in "bf", the first occurrence of that
            // letter is removed so the pair yields one digit, "1".
            for (String replacementLetter : LETTER_GROUPS [j]) {
              if (i + 1 >= output.length ()) {
                continue;
              }
              if (replacementLetter.equalsIgnoreCase (
                  "" + output.charAt (i + 1))) 
              {
                output = output.replaceFirst (replacementLetter, "");
                k = -1; // Restart scanning this group
              }
            }
            output = output.replaceFirst ("" + output.charAt (i), "" + (j + 1));
          }
        }
      }
    }
    // Codes are cut to three digits but never padded, so "Lee" gives just "l".
    if (output.length () >= 3) {
      output = output.substring (0, 3);
    }
    output = firstLetter + output;
    return output;
  }
}
