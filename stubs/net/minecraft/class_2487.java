// Stand-in for Minecraft's NbtCompound: named tags in a map.
package net.minecraft;

import java.util.HashMap;

public class class_2487 extends HashMap<String, Object> {
    public boolean method_10545(String key) {
        return containsKey(key);
    }

    /**
     * Knows only compound, long and boolean tags, not Minecraft's other types or 99 for any
     * number.
     */
    public boolean method_10573(String key, int type) {
        Object tag = get(key);
        return type == (tag instanceof class_2487 ? 10 : tag instanceof Long ? 4 : tag instanceof Boolean ? 1 : 0);
    }

    public void method_10556(String key, boolean value) {
        put(key, value);
    }

    public void method_10544(String key, long value) {
        put(key, value);
    }

    public void method_10566(String key, class_2487 value) {
        put(key, value);
    }

    public boolean method_10577(String key) {
        return get(key) instanceof Boolean value && value;
    }

    public long method_10537(String key) {
        return get(key) instanceof Long value ? value : 0;
    }

    public class_2487 method_10562(String key) {
        return get(key) instanceof class_2487 value ? value : new class_2487();
    }
}
