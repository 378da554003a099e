/*
 * Declares the mod's creative-mode tab through a DeferredRegister in the ars_extensions namespace,
 * and register must be given an event bus for the entry to be created. The tab lists the same
 * ArsEItemRegister.CommonItem entries the item model generator uses, in list order.
 */
package com.zaldator.ars_extensions.Register;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class Tab {
    public static final DeferredRegister<CreativeModeTab> creative_mode_tab = DeferredRegister.create(Registries.f_279569_, "ars_extensions");

    /**
     * Translation key for the tab title; a lang entry with this key supplies the shown name.
     */
    public static final String TabTitleKey = "item_group.ars_extensions.tab";

    /**
     * The icon expression calls RingOfUltimateDiscount.get() when this builder supplier runs, not
     * when the icon is drawn, so that item must already be registered by then.
     */
    public static final Supplier<CreativeModeTab> itemTab = creative_mode_tab.register("item", () -> CreativeModeTab.builder()
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257941_(Component.m_237115_(TabTitleKey))
            .m_257737_(ArsEItemRegister.RingOfUltimateDiscount.get()::m_7968_)
            .m_257501_((parameters, itemDisplayTabGeneratorOutput) -> {
                for (RegistryObject<Item> curios : ArsEItemRegister.CommonItem) {
                    // Absent entries are skipped so the tab lists only bound items.
                    if (curios.isPresent())
                        itemDisplayTabGeneratorOutput.m_246326_(curios.get());
                }})
            .m_257652_());

    public static void register(IEventBus eventBus) {
        creative_mode_tab.register(eventBus);
    }

}
