// Stand-in for Minecraft 1.20.1's MutableComponent: text with formats and appended siblings.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    // Translations the loader reads from the language files (key -> pattern with %s / %1$s); a missing key shows as the key.
    public static final Map<String, String> TRANSLATIONS = new HashMap<>();

    private final String text;
    private final String key;
    private final Object[] args;
    private final List<ChatFormatting> formats = new ArrayList<>();
    private final List<Component> siblings = new ArrayList<>();

    private MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public static MutableComponent literal(String text) {
        return new MutableComponent(Objects.requireNonNull(text), null, new Object[0]);
    }

    public static MutableComponent translatable(String key, Object[] args) {
        return new MutableComponent(null, Objects.requireNonNull(key), args);
    }

    public String getKey() {
        return key;
    }

    public MutableComponent m_130940_(ChatFormatting format) {
        formats.add(format);
        return this;
    }

    private String ownText() {
        if (key == null) {
            return text;
        }
        // This stub formats through String.format, and only when there are arguments, so "%%"
        // stays doubled when there are none; Minecraft's own parser accepts only %s and %n$s and
        // turns "%%" into "%" in every case.
        String pattern = TRANSLATIONS.getOrDefault(key, key);
        if (args.length == 0 || !pattern.contains("%")) {
            return pattern;
        }
        Object[] shown = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            shown[i] = args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]);
        }
        try {
            return String.format(pattern, shown);
        } catch (RuntimeException e) {
            return pattern;
        }
    }

    @Override
    public String getString() {
        StringBuilder sb = new StringBuilder(ownText());
        for (Component sibling : siblings) {
            sb.append(sibling.getString());
        }
        return sb.toString();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MutableComponent m && Objects.equals(text, m.text) && Objects.equals(key, m.key)
                && Arrays.equals(args, m.args) && formats.equals(m.formats) && siblings.equals(m.siblings);
    }

    @Override
    public int hashCode() {
        return Objects.hash(text, key, Arrays.hashCode(args), formats, siblings);
    }

    @Override
    public String toString() {
        // Leaves out the siblings and formats, which Minecraft's toString includes.
        return key != null ? "translation{key='" + key + "', args=" + Arrays.toString(args) + "}" : "literal{" + text + "}";
    }
}
