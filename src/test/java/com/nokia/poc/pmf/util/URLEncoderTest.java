/*
 * Pins both encodings of one sample. encode escapes space, ; ( ) but keeps # + @, while encodeUrl
 * keeps ; ( ) and escapes #. decode reverses either one.
 */
package com.nokia.poc.pmf.util;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class URLEncoderTest {

    private static final String PLAIN = "a b;c#(d)é+@";

    @Test
    public void encodeKeepsItsOwnTable() {
        assertEquals("a%20b%3Bc#%28d%29%C3%A9+@", URLEncoder.encode(PLAIN));
    }

    @Test
    public void encodeUrlKeepsUrlReservedCharacters() {
        assertEquals("a%20b;c%23(d)%C3%A9+@", URLEncoder.encodeUrl(PLAIN));
    }

    @Test
    public void decodeReversesBothEncodings() {
        assertEquals(PLAIN, URLEncoder.decode(URLEncoder.encode(PLAIN)));
        assertEquals(PLAIN, URLEncoder.decode(URLEncoder.encodeUrl(PLAIN)));
        assertEquals(PLAIN, URLEncoder.decodeUnicodeString("a%20b%3Bc#%28d%29%C3%A9+@"));
    }
}
