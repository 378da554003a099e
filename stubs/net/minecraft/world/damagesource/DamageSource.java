// Stand-in for Minecraft's damage source: answers from the type key, causing entity and tags it is given.
package net.minecraft.world.damagesource;

import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    private final ResourceKey<DamageType> type;
    private final Entity causingEntity;
    private final Set<TagKey<DamageType>> tags;

    @SafeVarargs
    public DamageSource(ResourceKey<DamageType> type, @Nullable Entity causingEntity, TagKey<DamageType>... tags) {
        this.type = type;
        this.causingEntity = causingEntity;
        this.tags = Set.of(tags);
    }

    @Nullable
    public Entity m_7639_() {
        return causingEntity;
    }

    public boolean m_276093_(ResourceKey<DamageType> key) {
        return type.equals(key);
    }

    public boolean m_269533_(TagKey<DamageType> tag) {
        return tags.contains(tag);
    }

    /**
     * The message id here is the key's path, while Minecraft returns the registered type with its
     * own message id.
     */
    public DamageType m_269415_() {
        return new DamageType(type.location().m_135815_());
    }
}
