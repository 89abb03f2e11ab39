/*
 * Checks generated build constants: the application id matches the resource package, debug is off
 * exactly for release, and resource ids carry the app's top byte, one type byte per resource
 * class, with no repeats.
 */
package com.lanvaria.amazonaapp775752;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class ConstantsTest {
  @Test
  public void buildConfigNamesThisPackageAndReleaseBuild() {
    assertEquals(R.class.getPackageName(), BuildConfig.APPLICATION_ID);
    assertEquals(BuildConfig.BUILD_TYPE.equals("release"), !BuildConfig.DEBUG);
  }

  @Test
  public void resourceIdsAreAppIdsTypedAndUnique() throws Exception {
    Map<Integer, Class<?>> typeOfByte = new HashMap<>();
    Set<Integer> ids = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      for (Field field : type.getDeclaredFields()) {
        int id = field.getInt(null);
        assertEquals(0x7f, id >>> 24);
        // For id 0x7f010002 the type byte is 0x01; the first class seen claims it, so a second
        // class reusing 0x01 fails here.
        assertEquals(type, typeOfByte.computeIfAbsent((id >> 16) & 0xff, b -> type));
        assertTrue(ids.add(id));
      }
    }
    // Equal counts mean each class, empty ones included, got its own type byte.
    assertEquals(R.class.getDeclaredClasses().length, typeOfByte.size());
  }
}
