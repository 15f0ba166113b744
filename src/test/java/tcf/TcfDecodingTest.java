/*
 * Checks the Base64URL decoder against the TCF segment layout. A core segment is built bit by bit
 * from the layout's fixed field widths, turned into text by a local encoder, decoded, and every
 * field read back at its running offset. Two smaller tests check that characters outside the
 * URL-safe alphabet make the decoder throw DecodeException, and that the publisher-custom prefix
 * test picks out exactly two publisher TC fields.
 */
package tcf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

import encoding.SegmentLayout;
import errors.DecodeException;
import model.Segment;

public class TcfDecodingTest {

    /** Encodes a bit string (length a multiple of 6) as Base64URL, the inverse of the decoder. */
    private static String encode(String bits) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < bits.length(); i += 6) {
            // Each 6-bit group, read as a binary number, indexes the URL-safe alphabet: 000011 is
            // 3 and gives D. A length that is not a multiple of 6 makes substring throw.
            out.append(alphabet.charAt(Integer.parseInt(bits.substring(i, i + 6), 2)));
        }
        return out.toString();
    }

    private static String bits(long value, int width) {
        String s = Long.toBinaryString(value);
        // Left-pads to width bits, so bits(5, 6) gives 000101. A value needing more than width
        // bits makes repeat get a negative count and throw IllegalArgumentException.
        return "0".repeat(width - s.length()) + s;
    }

    private static List coreFields() {
        SegmentLayout layout = (SegmentLayout) TcfSegmentConfig.config.value;
        return (List) layout.fields.get(Segment.CORE);
    }

    @Test
    public void coreSegmentDecodesFieldByFieldInLayoutOrder() throws Exception {
        // A core segment as a CMP writes it: each fixed-width field of the layout in order.
        long[] values = {2, 16000000000L, 16000000010L, 5, 3, 1, 4 * 26 + 13 /* "EN" */, 150, 4, 1, 0,
                0b101, 0b110000000000000000000001L, 0b1L, 0, 3 * 26 + 4 /* "DE" */};
        StringBuilder bitString = new StringBuilder();
        int v = 0;
        for (Object name : coreFields()) {
            TcfField field;
            try {
                field = TcfField.valueOf((String) name);
            } catch (IllegalArgumentException variableLength) {
                break; // vendor sections follow the fixed part
            }
            bitString.append(bits(values[v++], field.bitLength));
        }
        // Pins the layout: all 16 values must find fixed fields before the first name with no
        // TcfField constant, and their widths must add up to 213 bits.
        assertEquals(values.length, v);
        assertEquals(213, bitString.length());
        // Zero-pads 213 bits to 216, the next multiple of 6, so encode gets whole groups and
        // yields 36 characters.
        while (bitString.length() % 6 != 0) {
            bitString.append('0');
        }

        String decoded = Base64UrlDecoder.toBitString(encode(bitString.toString()));

        int offset = 0;
        v = 0;
        for (Object name : coreFields().subList(0, values.length)) {
            int width = TcfField.valueOf((String) name).bitLength;
            // offset grows by each width, so a wrong width in the layout or the decoder shifts
            // every later field and fails with that field's name as the message.
            assertEquals((String) name, values[v++], Long.parseLong(decoded.substring(offset, offset + width), 2));
            offset += width;
        }
    }

    @Test
    public void charactersOutsideTheUrlAlphabetAreRejected() {
        // A padding sign, the standard-alphabet plus and slash, a non-ASCII letter and a space
        // must all fail with the same message.
        for (String bad : new String[]{"AB=", "A+B", "A/", "AÄ", "A B"}) {
            try {
                Base64UrlDecoder.toBitString(bad);
                fail("accepted " + bad);
            } catch (DecodeException expected) {
                assertEquals("Invalid encoded Base64URL string", expected.getMessage());
            }
        }
    }

    @Test
    public void publisherCustomFieldsAreRecognisedByTheirPrefix() {
        List publisherFields = (List) ((SegmentLayout) TcfSegmentConfig.config.value).fields.get(Segment.PUBLISHER_TC);
        int custom = 0;
        for (Object name : publisherFields) {
            if (PublisherCustomUtil.startsWithPublisherCustom((String) name)) {
                custom++;
            }
        }
        assertEquals(2, custom);
        assertTrue(PublisherCustomUtil.startsWithPublisherCustom("publisherCustomConsents"));
        assertFalse(PublisherCustomUtil.startsWithPublisherCustom("publisherConsents"));
        assertFalse(PublisherCustomUtil.startsWithPublisherCustom("numCustomPurposes"));
        // The match is on the prefix, not a substring: the name must start with publisherCustom.
        assertFalse(PublisherCustomUtil.startsWithPublisherCustom("xpublisherCustomConsents"));
    }
}
