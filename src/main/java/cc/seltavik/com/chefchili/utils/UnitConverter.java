/*
 * Converts recipe quantities between metric and imperial units for display. formatConverted is the
 * entry point. It matches the unit text against alias arrays and calls a private converter, which
 * strips '*' markers, parses the number, multiplies by a fixed factor and rounds to two decimals.
 * It then formats the number for the locale through DeviceUtils.formatNumber and swaps the unit
 * for its display name from a UnitAlias list. Units with no conversion in the chosen direction
 * keep their value, and the class keeps no state between calls.
 */
package cc.seltavik.com.chefchili.utils;

import app.model.UnitAlias;

import java.util.ArrayList;
import java.util.Locale;

public class UnitConverter {

    /**
     * Accepted spellings for each unit, compared trimmed and ignoring case by matchesUnit; fluid
     * ounces must be written as 'fl oz' with the space.
     */
    private static final String[] kilogramNames = {"Kg", "Kgs"};
    private static final String[] millilitreNames = {"ml"};
    private static final String[] centilitreNames = {"cl"};
    private static final String[] centimetreNames = {"cm"};
    private static final String[] gramNames = {"gm", "g"};
    private static final String[] poundNames = {"lb", "lbs", "pound", "pounds"};
    private static final String[] inchNames = {"in", "in."};
    private static final String[] ounceNames = {"oz"};
    private static final String[] fluidOunceNames = {"fl oz"};
    private static final String[] gallonNames = {"gal", "gals", "gallon", "gallons"};
    private static final String[] litreNames = {"l"};
    private static final String[] pintNames = {"pint", "pints"};
    private static final String[] quartNames = {"quart", "quarts"};
    private static final String[] shotNames = {"shot", "shots"};


    /**
     * Every converter works the same way: a number that cannot be parsed is printed and taken as
     * 0, giving "0.0". Here, 10 cl gives 3.38135, which rounds to 3.38.
     */
    private String centilitresToFlOz(String centilitres) {
        float amount = 0F;

        try {
            amount = Float.parseFloat(centilitres.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        amount = (float) (amount * 0.338135);
        // Math.round on a float returns an int, so dividing by a float keeps two decimals.
        // Float.toString may use E notation for very large or small results, which formatLocalized
        // still parses.
        amount = Math.round(amount * 100f) / 100f;

        return amount + "";
    }


    private String centimetresToInches(String centimetres) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(centimetres.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        amount = (float) (amount * 0.393701);
        // 10 cm gives 3.93701, which rounds to 3.94.
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String fluidOuncesToMillilitres(String fluidOunces) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(fluidOunces.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        amount = (float) (amount * 29.574);
        // 2 fl oz gives 59.148, which rounds to 59.15.
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String gallonsToLitres(String gallons) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(gallons.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        amount = (float) (amount * 3.78541);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String gramsToOunces(String grams) {
        float amount = 0F;

        try {
            // The '*' marker is removed before parsing; formatConverted appends it again after the
            // converted value.
            grams = grams.trim().replace("*", "");
            amount = Float.parseFloat(grams);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // 100 g gives 3.5274, which rounds to 3.53.
        amount = (float) (amount * 0.035274);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String inchesToCentimetres(String inches) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(inches.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        amount = (float) (amount * 2.54);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String kilogramsToPounds(String kilograms) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(kilograms.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 1 kg gives 2.20462, shown as 2.2 because Float.toString drops trailing zeros.
        amount = (float) (amount * 2.20462);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String litresToGallons(String litres) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(litres.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 1 l gives 0.264172, which rounds to 0.26.
        amount = (float) (amount * 0.264172);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String millilitresToFluidOunces(String millilitres) {
        float amount = 0F;

        try {
            amount = Float.parseFloat(millilitres.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // 250 ml gives 8.453375, which rounds to 8.45; the factor is a tenth of the centilitre
        // one.
        amount = (float) (amount * 0.0338135);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String ouncesToGrams(String ounces) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(ounces.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        amount = (float) (amount * 28.3495);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String pintsToLitres(String pints) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(pints.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 2 pints give 0.946352, which rounds to 0.95.
        amount = (float) (amount * 0.473176);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String poundsToKilograms(String pounds) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(pounds.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // 2 lb give 0.907184, which rounds to 0.91.
        amount = (float) (amount * 0.453592);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String quartsToLitres(String quarts) {
        float amount = 0F;
        try {
            amount = Float.parseFloat(quarts.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        amount = (float) (amount * 0.946353);
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    private String shotsToMillilitres(String shots) {
        float amount = 0F;

        try {
            amount = Float.parseFloat(shots.trim().replace("*", ""));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // A shot is taken as 44 ml, so 2 shots give 88.0.
        amount *= 44F;
        amount = (float) Math.round(amount * 100) / 100;

        return "" + amount;
    }


    /**
     * Null stays null. A value that does not parse, such as one still carrying '*', is printed and
     * returned as given, so the marker survives into the output.
     */
    private String formatLocalized(Locale locale, String number) {
        if (number == null) {
            return null;
        }
        try {
            float value = Float.parseFloat(number.trim());
            return DeviceUtils.formatNumber(value, locale);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return number;
    }


    /**
     * Null never matches. 'in' and 'in.' are separate entries because matching is exact apart from
     * case and outer spaces.
     */
    private boolean matchesUnit(String value, String[] units) {
        if (value == null) {
            return false;
        }
        for (String unit : units) {
            if (unit.trim().equalsIgnoreCase(value.trim())) {
                return true;
            }
        }
        return false;
    }


    /**
     * The list is raw and each element is cast to UnitAlias, so it must hold only those. The first
     * alias whose name equals the given name, ignoring case, supplies its notes as the display
     * text. With no match, or a null list, the name itself is returned.
     */
    private String findUnitName(ArrayList unitAliases, String name) {
        if (unitAliases != null) {
            for (Object alias : unitAliases) {
                if (name.equalsIgnoreCase(((UnitAlias) alias).getName())) {
                    return ((UnitAlias) alias).getNotes();
                }
            }
        }
        return name;
    }


    /**
     * The leading space lets the label follow a number directly.
     */
    public String getGramLabel(ArrayList units) {
        return " " + findUnitName(units, "g");
    }


    /**
     * Only the last space-separated token is checked: '200 g' matches, but '200g' does not,
     * because its only token is '200g'. Exceptions are printed and give false.
     */
    public boolean hasGramUnit(String value) {
        if (value != null) {
            try {
                value = value.trim();
                String[] parts = value.split(" ");
                return matchesUnit(parts[parts.length - 1], gramNames);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }


    /**
     * Builds a fresh list on each call, so callers may change it.
     */
    public ArrayList metricUnits() {
        ArrayList list = new ArrayList();
        list.add("Kg");
        list.add("cm");
        list.add("g");
        list.add("L");
        list.add("ml");
        list.add("cl");
        return list;
    }


    /**
     * With isMetric true, imperial amounts become metric and metric ones are kept, so grams and
     * unknown units keep their value. A null, '0' or '0.0' value yields only the unit's display
     * name. For example, isMetric false with value '500' and unit 'g' gives 500 x 0.035274 =
     * 17.637, rounded to 17.64, followed by the display name for 'oz'.
     */
    public String formatConverted(boolean isMetric, String value, String unit, ArrayList unitAliases, Locale locale) {
        String result = null;

        try {
            if (value != null && !value.trim().equalsIgnoreCase("0") && !value.trim().equalsIgnoreCase("0.0")) {
                if (DeviceUtils.isNumeric(value) && !value.equalsIgnoreCase("-")) {
                    // A '*' anywhere in the value is carried over to the end of the converted
                    // number.
                    String mark = value.contains("*") ? "*" : "";
                    if (isMetric) {
                        if (matchesUnit(unit, poundNames)) {
                            result = formatLocalized(locale, poundsToKilograms(value)) + mark + " " + findUnitName(unitAliases, "Kg");
                        } else if (matchesUnit(unit, gallonNames)) {
                            result = formatLocalized(locale, gallonsToLitres(value)) + mark + " " + findUnitName(unitAliases, "L");
                        } else if (matchesUnit(unit, fluidOunceNames)) {
                            result = formatLocalized(locale, fluidOuncesToMillilitres(value)) + mark + " " + findUnitName(unitAliases, "ml");
                        } else if (matchesUnit(unit, inchNames)) {
                            result = formatLocalized(locale, inchesToCentimetres(value)) + mark + " " + findUnitName(unitAliases, "cm");
                        } else if (matchesUnit(unit, ounceNames)) {
                            result = formatLocalized(locale, ouncesToGrams(value)) + mark + " " + findUnitName(unitAliases, "g");
                        } else if (matchesUnit(unit, pintNames)) {
                            result = formatLocalized(locale, pintsToLitres(value)) + mark + " " + findUnitName(unitAliases, "L");
                        } else if (matchesUnit(unit, quartNames)) {
                            result = formatLocalized(locale, quartsToLitres(value)) + mark + " " + findUnitName(unitAliases, "L");
                        } else if (matchesUnit(unit, shotNames)) {
                            result = formatLocalized(locale, shotsToMillilitres(value)) + mark + " " + findUnitName(unitAliases, "ml");
                        } else if (matchesUnit(unit, gramNames)) {
                            result = formatLocalized(locale, value) + " " + findUnitName(unitAliases, "g");
                        } else {
                            result = formatLocalized(locale, value) + " " + findUnitName(unitAliases, unit);
                        }
                    } else {
                        if (matchesUnit(unit, kilogramNames)) {
                            result = formatLocalized(locale, kilogramsToPounds(value)) + mark + " " + findUnitName(unitAliases, "lb");
                        } else if (matchesUnit(unit, centimetreNames)) {
                            result = formatLocalized(locale, centimetresToInches(value)) + mark + " " + findUnitName(unitAliases, "in.");
                        } else if (matchesUnit(unit, gramNames)) {
                            if (value.contains("*")) {
                                result = formatLocalized(locale, gramsToOunces(value)) + "* " + findUnitName(unitAliases, "oz");
                            } else {
                                result = formatLocalized(locale, gramsToOunces(value)) + " " + findUnitName(unitAliases, "oz");
                            }
                        } else if (matchesUnit(unit, litreNames)) {
                            result = formatLocalized(locale, litresToGallons(value)) + mark + " " + findUnitName(unitAliases, "gallon");
                        } else if (matchesUnit(unit, millilitreNames)) {
                            result = formatLocalized(locale, millilitresToFluidOunces(value)) + mark + " " + findUnitName(unitAliases, "fl oz");
                        } else if (matchesUnit(unit, centilitreNames)) {
                            result = formatLocalized(locale, centilitresToFlOz(value)) + mark + " " + findUnitName(unitAliases, "fl oz");
                        } else {
                            result = formatLocalized(locale, value) + " " + findUnitName(unitAliases, unit);
                        }
                    }
                } else {
                    // A value that DeviceUtils.isNumeric rejects, or a lone '-', is shown
                    // unconverted with the unit's display name.
                    result = formatLocalized(locale, value) + " " + findUnitName(unitAliases, unit);
                }
            } else {
                result = findUnitName(unitAliases, unit);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // result is still null only if an exception was thrown before it was set, and then the raw
        // unit is returned.
        return result == null ? unit : result;
    }


    /**
     * Builds a fresh list on each call, so callers may change it.
     */
    public ArrayList imperialUnits() {
        ArrayList list = new ArrayList();
        list.add("lb");
        list.add("gallon");
        list.add("fl oz");
        list.add("in");
        list.add("oz");
        list.add("pint");
        list.add("quart");
        list.add("shot");
        return list;
    }
}
