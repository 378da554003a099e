/*
 * Checks what loading the mod produces. All nine items and the mana_sickness effect resolve in the
 * registries, and the tab has its translated title, the ring_of_ultimate_discount icon and the
 * items in registration order. Data generation writes one item/generated model per item. ITEMS
 * follows the field order of ArsEItemRegister, and the tab comparison depends on that.
 */
package com.zaldator.ars_extensions;

import static com.zaldator.ars_extensions.ModHost.item;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;

import com.zaldator.ars_extensions.Register.Tab;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.data.DataGenerator;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.data.event.GatherDataEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    static final List<String> ITEMS = List.of("ring_of_lesser_ars_spell", "ring_of_greater_ars_spell", "ring_of_ultimate_ars_spell",
            "ring_of_ultimate_discount", "ars_mana_flower", "ars_arcane_flower", "ars_magnet_flower", "ars_mana_cloak", "ars_celestial_emblem");

    @BeforeEach
    void load() {
        ModHost.loadedMods("ars_nouveau", "curios");
    }

    @Test
    void startRegistersItemsEffectAndTab() {
        ITEMS.forEach(path -> assertNotNull(item(path), path));
        assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("ars_extensions", "mana_sickness")));

        CreativeModeTab tab = Tab.itemTab.get();
        assertEquals(Component.m_237115_("item_group.ars_extensions.tab"), tab.getDisplayName());
        assertEquals(item("ring_of_ultimate_discount"), tab.getIconItem().m_41720_());
        // Compares the full list, so an extra, missing or reordered tab entry fails the test.
        assertEquals(ITEMS.stream().map(ModHost::item).toList(), tab.getDisplayItems().stream().map(stack -> stack.m_41720_()).toList());
    }

    @Test
    void dataGenerationWritesAGeneratedModelForEachItem(@TempDir Path output) throws Exception {
        DataGenerator generator = new DataGenerator(output);
        // Both flags are true, so client and server providers run, but only the model files are
        // inspected.
        FMLJavaModLoadingContext.get().getModEventBus().post(new GatherDataEvent(generator, new ExistingFileHelper(), true, true));
        generator.run();

        Path models = output.resolve("assets/ars_extensions/models/item");
        // Counts every entry in the folder, so a model for anything beyond the nine items also
        // fails; try-with-resources closes the directory stream.
        try (var files = Files.list(models)) {
            assertEquals(ITEMS.size(), files.count());
        }
        for (String path : ITEMS) {
            // Each model must match character for character, with the two-space indent and the
            // trailing newline, and point layer0 at the texture named after the item path.
            assertEquals("{\n  \"parent\": \"minecraft:item/generated\",\n  \"textures\": {\n    \"layer0\": \"ars_extensions:item/" + path + "\"\n  }\n}\n",
                    Files.readString(models.resolve(path + ".json")));
        }
    }
}
