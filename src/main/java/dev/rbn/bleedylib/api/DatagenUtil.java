/*
 * Builds an English display name from the last dot-separated part of a translation key, adds it to
 * a language provider's translation builder, and returns it. The block and item helpers only
 * supply that key.
 */
package dev.rbn.bleedylib.api;

import net.fabricmc.fabric.api.datagen.v1.provider.FabricLanguageProvider;
import net.minecraft.class_1792;
import net.minecraft.class_2248;

@SuppressWarnings("unused")
public interface DatagenUtil {

    static String blockName(FabricLanguageProvider.TranslationBuilder builder, class_2248 block) {
        return genericName(builder, block.method_63499());
    }

    static String itemName(FabricLanguageProvider.TranslationBuilder builder, class_1792 item) {
        return genericName(builder, item.method_7876());
    }

    static String genericName(FabricLanguageProvider.TranslationBuilder builder, String translationKey) {
        String[] sections = translationKey.split("\\.");
        String nameSection = sections[sections.length - 1];
        StringBuilder name = new StringBuilder();

        // Example: for "block.mod.oak_log" the last part is "oak_log". The first letter and each
        // letter after '_' are upper-cased, the rest are lower-cased, and '_' becomes a space,
        // which yields "Oak Log". A key with no dots uses the whole key.
        boolean isCharacterUppercase = true;
        for(int i = 0; i < nameSection.length(); i++) {
            char character = nameSection.charAt(i);
            if(character == '_') {
                isCharacterUppercase = true;
                name.append(" ");
                continue;
            }
            name.append(isCharacterUppercase ? Character.toUpperCase(character) : Character.toLowerCase(character));
            isCharacterUppercase = false;
        }

        builder.add(translationKey, name.toString());
        return name.toString();
    }
}
