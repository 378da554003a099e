/*
 * Generates item model files for the ars_extensions namespace during data generation.
 * registerModels walks the shared ArsEItemRegister.CommonItem list and, for each present item,
 * writes a model with parent item/generated and a layer0 texture at item/<name>. itemName and
 * resourceItem both build on the item's registry key, so each listed item needs a texture at that
 * path.
 */
package com.zaldator.ars_extensions.ModelProvider;

import com.zaldator.ars_extensions.Register.ArsEItemRegister;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.client.model.generators.ItemModelProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ZeroingModItemModelGen extends ItemModelProvider {
    public static final String GENERATED = "item/generated";
    public static final String HANDHELD = "item/handheld";

    public ZeroingModItemModelGen(PackOutput output, ExistingFileHelper existingFileHelper) {
        super(output, "ars_extensions", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        for (RegistryObject<Item> registryObject : ArsEItemRegister.CommonItem) {
            // Entries not yet bound are skipped, since get on an empty RegistryObject throws.
            if (registryObject.isPresent()) {
                this.itemGenerateModel(registryObject.get(), resourceItem(itemName(registryObject.get())));
            }
        }
    }

    public void itemGenerateModel(Item item, ResourceLocation resourceItem) {
        withExistingParent(itemName(item), GENERATED).texture("layer0", resourceItem);
    }

    /**
     * Same as itemGenerateModel but with parent item/handheld; registerModels never calls it.
     */
    public void itemHandheldModel(Item item, ResourceLocation resourceItem) {
        withExistingParent(itemName(item), HANDHELD).texture("layer0", resourceItem);
    }

    public String itemName(Item i) {
        return ForgeRegistries.ITEMS.getKey(i).m_135815_();
    }

    public ResourceLocation resourceItem(String item) {
        // For an item named foo this gives ars_extensions:item/foo.
        return new ResourceLocation("ars_extensions", "item/" + item);
    }
}
