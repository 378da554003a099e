// Stand-in for Curios' inventory of one entity (a class here): what it wears, equipped only when the curio allows it.
package top.theillusivec4.curios.api.type.capability;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;

public class ICuriosItemHandler {
    private final LivingEntity entity;
    private final List<ItemStack> equipped = new ArrayList<>();

    public ICuriosItemHandler(LivingEntity entity) {
        this.entity = entity;
    }

    public boolean isEquipped(Item item) {
        return equipped.stream().anyMatch(stack -> stack.m_41720_() == item);
    }

    public boolean equip(ItemStack stack) {
        if (stack.m_41720_() instanceof ICurioItem curio && !curio.canEquip(new SlotContext(entity), stack)) return false;
        return equipped.add(stack);
    }
}
