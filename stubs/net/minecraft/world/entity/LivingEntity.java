// Stand-in for Minecraft's living entity: attribute values and effects as the host sets them.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class LivingEntity extends Entity {
    private final Map<Attribute, Double> attributeValues = new HashMap<>();
    private final Set<MobEffect> effects = new HashSet<>();

    public double m_21133_(Attribute attribute) {
        // An unset attribute gives its default here, where Minecraft throws for one the entity
        // lacks.
        return attributeValues.getOrDefault(attribute, attribute.m_22082_());
    }

    public boolean m_21023_(MobEffect effect) {
        return effects.contains(effect);
    }

    public void setAttributeValue(Attribute attribute, double value) {
        attributeValues.put(attribute, value);
    }

    public void addEffect(MobEffect effect) {
        effects.add(effect);
    }
}
