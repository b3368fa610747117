/*
 * Uses reflection to check that each id in each nested class of R carries package byte 0x7f, a
 * type byte no other class uses, and a distinct entry below that class's field count.
 */
package com.zaldenex.tankgirls.uc;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.*;
import org.junit.Test;

public class RTest {

    /** aapt's rule: 0x7f package, one type per nested class, entries 0..n-1 each once. */
    @Test
    public void idsFollowAaptLayout() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> c : R.class.getDeclaredClasses()) {
            Field[] fields = c.getDeclaredFields();
            // Fieldless classes are skipped, so they claim no type byte.
            if (fields.length == 0) continue;
            // Bits 16-23 of the first field fix the type that every other field must match.
            int type = (fields[0].getInt(null) >>> 16) & 0xff;
            assertTrue(c.getSimpleName() + " shares type " + type, types.add(type));
            Set<Integer> entries = new HashSet<>();
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, type, (id >>> 16) & 0xff);
                int entry = id & 0xffff;
                assertTrue(name + " entry " + entry, entry < fields.length && entries.add(entry));
            }
        }
    }
}
