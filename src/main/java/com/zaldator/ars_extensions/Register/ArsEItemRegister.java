/*
 * Declares the mod's nine items on a DeferredRegister for the item registry, and the private
 * register helper records each RegistryObject in CommonItem as the fields are initialised. Four
 * rings are plain TooltipItems built with m_41487_(1), and the five curio items come from their
 * own classes' constructors. The suppliers run only when the mod bus delivers the item
 * RegisterEvent, so until then every field holds an unresolved RegistryObject.
 */
package com.zaldator.ars_extensions.Register;

import com.zaldator.ars_extensions.Item.ConfluenceITEM.ArsArcaneFlowerItem;
import com.zaldator.ars_extensions.Item.ConfluenceITEM.ArsCelestialEmblemItem;
import com.zaldator.ars_extensions.Item.ConfluenceITEM.ArsMagnetFlowerItem;
import com.zaldator.ars_extensions.Item.ConfluenceITEM.ArsManaCloakItem;
import com.zaldator.ars_extensions.Item.ConfluenceITEM.ArsManaFlowerItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ArsEItemRegister {
    public static final DeferredRegister<Item> items = DeferredRegister.create(ForgeRegistries.ITEMS, "ars_extensions");

    // 登録順のアイテム一覧 (タブとモデル生成で使う)
    public static final List<RegistryObject<Item>> CommonItem = new ArrayList<>();

    /**
     * Static fields initialise top to bottom, so this field order becomes the order of CommonItem
     * and of everything built from it; StartTest checks the tab against exactly this order.
     */
    public static final RegistryObject<Item> RingOfLesserArsSpell = register("ring_of_lesser_ars_spell", () -> new TooltipItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RingOfGreaterArsSpell = register("ring_of_greater_ars_spell", () -> new TooltipItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RingOfUltimateArsSpell = register("ring_of_ultimate_ars_spell", () -> new TooltipItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> RingOfUltimateDiscount = register("ring_of_ultimate_discount", () -> new TooltipItem(new Item.Properties().m_41487_(1)));
    public static final RegistryObject<Item> ArsManaFlower = register("ars_mana_flower", ArsManaFlowerItem::new);
    public static final RegistryObject<Item> ArsArcaneFlower = register("ars_arcane_flower", ArsArcaneFlowerItem::new);
    public static final RegistryObject<Item> ArsMagnetFlower = register("ars_magnet_flower", ArsMagnetFlowerItem::new);
    public static final RegistryObject<Item> ArsManaCloak = register("ars_mana_cloak", ArsManaCloakItem::new);
    public static final RegistryObject<Item> ArsCelestialEmblem = register("ars_celestial_emblem", ArsCelestialEmblemItem::new);

    /**
     * Records and returns the same RegistryObject; a name used twice makes DeferredRegister throw
     * before the entry reaches CommonItem.
     */
    private static RegistryObject<Item> register(String name, Supplier<Item> item) {
        RegistryObject<Item> registryObject = items.register(name, item);
        CommonItem.add(registryObject);
        return registryObject;
    }

    /**
     * Must be given the mod event bus, or no item is registered.
     */
    public static void register(IEventBus eventBus) {
        items.register(eventBus);
    }
}
