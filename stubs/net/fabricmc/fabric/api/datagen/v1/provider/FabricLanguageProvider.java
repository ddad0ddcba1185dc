// Stand-in for Fabric API's FabricLanguageProvider, for the TranslationBuilder it hands in.
package net.fabricmc.fabric.api.datagen.v1.provider;

public abstract class FabricLanguageProvider {
    public interface TranslationBuilder {
        void add(String translationKey, String value);
    }
}
