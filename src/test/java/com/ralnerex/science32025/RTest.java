/*
 * Checks by reflection that every static int in R's nested classes shares its class's upper 16
 * bits, that no two classes share those bits, and that no value repeats anywhere.
 */
package com.ralnerex.science32025;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndTypedByClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        Class<?>[] classes = R.class.getDeclaredClasses();
        assertTrue("R has no nested classes", classes.length > 0);
        for (Class<?> c : classes) {
            Field[] fields = c.getDeclaredFields();
            assertTrue(c.getSimpleName() + " has no ids", fields.length > 0);
            // The unsigned shift keeps the top 16 bits, so 0x7f040001 gives 0x7f04; taking the
            // first field is enough because every field must match it.
            int type = fields[0].getInt(null) >>> 16;
            assertTrue(c.getSimpleName() + " shares its type", types.add(type));
            for (Field f : fields) {
                int id = f.getInt(null);
                String name = c.getSimpleName() + "." + f.getName();
                assertEquals(name + " type", type, id >>> 16);
                // ids spans all classes, so the same value in two classes also fails.
                assertTrue(name + " is not distinct", ids.add(id));
            }
        }
    }
}
