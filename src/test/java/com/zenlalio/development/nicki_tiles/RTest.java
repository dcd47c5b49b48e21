/*
 * Checks under Robolectric that each field of the generated R.drawable and R.raw classes resolves
 * to a resource with the same entry name and type. Each drawable must load, and each raw resource
 * must match, byte for byte, its file under src/main.
 */
package com.zenlalio.development.nicki_tiles;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.util.TypedValue;
import java.lang.reflect.Field;
import java.nio.file.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Fields are static, so getInt takes null; checking the entry name catches an id that points
     * at another resource.
     */
    private int idNamed(Field field, String type) throws Exception {
        int id = field.getInt(null);
        assertEquals(field.getName(), res.getResourceEntryName(id));
        assertEquals(type, res.getResourceTypeName(id));
        return id;
    }

    @Test
    public void drawablesByIdHaveTheirOwnNames() throws Exception {
        for (Field field : R.drawable.class.getFields()) {
            assertNotNull(res.getDrawable(idNamed(field, "drawable"), null));
        }
    }

    @Test
    public void rawResourcesByIdOpenTheirOwnFiles() throws Exception {
        for (Field field : R.raw.class.getFields()) {
            int id = idNamed(field, "raw");
            TypedValue value = new TypedValue();
            res.getValue(id, value, true);
            // The relative path resolves against the working directory, so the test must run from
            // the module root.
            byte[] file = Files.readAllBytes(Paths.get("src/main", value.string.toString()));
            assertArrayEquals(file, res.openRawResource(id).readAllBytes());
        }
    }
}
