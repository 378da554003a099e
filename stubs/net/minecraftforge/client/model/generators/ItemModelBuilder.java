// Stand-in for Forge's item model builder: a parent and texture layers, written as JSON.
package net.minecraftforge.client.model.generators;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder {
    private final String parent;
    private final Map<String, ResourceLocation> textures = new LinkedHashMap<>();

    ItemModelBuilder(String parent) {
        this.parent = parent;
    }

    /**
     * Does not check that the texture exists, unlike Forge, which throws for a missing one.
     */
    public ItemModelBuilder texture(String key, ResourceLocation texture) {
        textures.put(key, texture);
        return this;
    }

    String toJson() {
        String layers = textures.entrySet().stream()
                .map(entry -> "    \"" + entry.getKey() + "\": \"" + entry.getValue() + "\"")
                .collect(Collectors.joining(",\n"));
        return "{\n  \"parent\": \"" + parent + "\",\n  \"textures\": {\n" + layers + "\n  }\n}\n";
    }
}
