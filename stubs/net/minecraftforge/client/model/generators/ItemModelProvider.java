// Stand-in for Forge's item model provider: writes each model under assets/<modid>/models/item/.
package net.minecraftforge.client.model.generators;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraftforge.common.data.ExistingFileHelper;

public abstract class ItemModelProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, ItemModelBuilder> models = new LinkedHashMap<>();

    /**
     * The file helper is ignored, so parents and textures are never checked for existence as Forge
     * checks them.
     */
    public ItemModelProvider(PackOutput output, String modid, ExistingFileHelper existingFileHelper) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void registerModels();

    public ItemModelBuilder withExistingParent(String name, String parent) {
        ItemModelBuilder builder = new ItemModelBuilder(parent.contains(":") ? parent : "minecraft:" + parent);
        models.put(name, builder);
        return builder;
    }

    @Override
    public void run() throws IOException {
        models.clear();
        registerModels();
        Path folder = output.m_245114_().resolve("assets/" + modid + "/models/item");
        Files.createDirectories(folder);
        for (Map.Entry<String, ItemModelBuilder> model : models.entrySet()) {
            Files.writeString(folder.resolve(model.getKey() + ".json"), model.getValue().toJson());
        }
    }
}
