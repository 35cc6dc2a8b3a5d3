/*
 * Checks PhoneticKeyGenerator.encode: Robert encodes to r163, names that sound alike (Robert and
 * Rupert, two spellings of tikka masala) share a key, unlike names differ, and input with no
 * letters gives an empty key.
 */
package cc.seltavik.com.chefchili.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PhoneticKeyGeneratorTest {

    @Test
    public void namesThatSoundAlikeShareAKey() {
        assertEquals("r163", PhoneticKeyGenerator.encode("Robert"));
        assertEquals(PhoneticKeyGenerator.encode("Robert"), PhoneticKeyGenerator.encode("Rupert"));
        assertEquals(PhoneticKeyGenerator.encode("Tikka Masala"), PhoneticKeyGenerator.encode("tika masalla"));
    }

    @Test
    public void differentNamesDifferAndNoLettersGiveAnEmptyKey() {
        assertNotEquals(PhoneticKeyGenerator.encode("Biryani"), PhoneticKeyGenerator.encode("Korma"));
        assertNotEquals(PhoneticKeyGenerator.encode("Naan"), PhoneticKeyGenerator.encode("Rice"));
        assertEquals("", PhoneticKeyGenerator.encode("42 !"));
    }
}
