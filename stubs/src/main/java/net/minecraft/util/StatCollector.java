// Stands in for the game's StatCollector: translates from each loaded mod's
// assets/<mod id>/lang/en_US.lang.
package net.minecraft.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class StatCollector {

    private static final Properties TRANSLATIONS = new Properties();

    /** The launcher calls this for each mod it loads. */
    public static void load(String modId) throws IOException {
        InputStream in = StatCollector.class.getResourceAsStream("/assets/" + modId + "/lang/en_US.lang");
        if (in != null) {
            try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                TRANSLATIONS.load(reader);
            }
        }
    }

    public static boolean func_94522_b(String key) {
        return TRANSLATIONS.containsKey(key);
    }

    public static String func_74838_a(String key) {
        return TRANSLATIONS.getProperty(key, key);
    }
}
