// Stand-in for Minecraft 1.21.11's Codecs (class_5699), for its IdMapper.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class class_5699 {
    public static class class_10388<I, V> {
        private final Map<I, V> values = new LinkedHashMap<>();

        public void method_65325(I id, V value) {
            values.put(id, value);
        }

        public Set<V> method_74010() {
            return new LinkedHashSet<>(values.values());
        }
    }
}
