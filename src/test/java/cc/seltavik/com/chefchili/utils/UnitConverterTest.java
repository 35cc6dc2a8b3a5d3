/*
 * Checks UnitConverter.formatConverted, which turns an amount and a unit into the other measuring
 * system. true converts imperial to metric and false the reverse; the alias list replaces a unit's
 * label, and the Locale sets the decimal separator.
 */
package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import app.model.UnitAlias;

public class UnitConverterTest {
    private final UnitConverter converter = new UnitConverter();

    @Test
    public void convertsBetweenMetricAndImperialWithLocalLabels() {
        ArrayList aliases = new ArrayList(Arrays.asList(new UnitAlias("Kg", "kilo"), new UnitAlias("oz", "Unze")));

        // 2 lbs is 2 × 0.4536 = 0.907 kg, rounded to two places as 0.91, and the alias turns Kg
        // into kilo.
        assertEquals("0.91 kilo", converter.formatConverted(true, "2", "lbs", aliases, Locale.US));
        assertEquals("2.37 ml", converter.formatConverted(true, "0.08", "fl oz", null, Locale.US));
        // 100 g is 3.527 oz. Locale.GERMANY writes the decimal as a comma, and the oz alias gives
        // Unze.
        assertEquals("3,53 Unze", converter.formatConverted(false, "100", "g", aliases, Locale.GERMANY));
        assertEquals("3.53* oz", converter.formatConverted(false, "100*", "gm", null, Locale.US));
        // 4 L is 4 / 3.785 = 1.057 US gallons, rounded to 1.06.
        assertEquals("1.06 gallon", converter.formatConverted(false, "4", "L", null, Locale.US));
    }

    @Test
    public void leavesUnknownUnitsAndNonNumbersUnconverted() {
        // cup has no conversion, and 1/2 is not read as a number, so both come back as given. An
        // amount of 0 leaves only the unit.
        assertEquals("3 cup", converter.formatConverted(true, "3", "cup", null, Locale.US));
        assertEquals("1/2 lb", converter.formatConverted(true, "1/2", "lb", null, Locale.US));
        assertEquals("pinch", converter.formatConverted(false, "0", "pinch", null, Locale.US));
    }

    @Test
    public void keepsTheValueAndMarkOfAStarredAmountInEveryConversion() {
        // 8 oz is 8 × 28.35 = 226.8 g, and the star after the amount stays after the converted
        // value. Likewise 500 ml is 16.91 fl oz.
        assertEquals("226.8* g", converter.formatConverted(true, "8*", "oz", null, Locale.US));
        assertEquals("0.91* Kg", converter.formatConverted(true, "2*", "lb", null, Locale.US));
        assertEquals("4.41* lb", converter.formatConverted(false, "2*", "Kg", null, Locale.US));
        assertEquals("16.91* fl oz", converter.formatConverted(false, "500*", "ml", null, Locale.US));
    }
}
