// Stand-in for Minecraft 1.20.1's DiggerItem: a tiered tool that mines the blocks of one tag.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class DiggerItem extends Item {
    private final Tier tier;
    private final TagKey<Block> blocks;
    private final float attackDamage;
    private final float attackSpeed;

    public DiggerItem(float attackDamage, float attackSpeed, Tier tier, TagKey<Block> blocks, Properties properties) {
        super(properties);
        this.tier = tier;
        this.blocks = blocks;
        this.attackDamage = attackDamage + tier.m_6631_();
        this.attackSpeed = attackSpeed;
    }

    public Tier m_43314_() {
        return tier;
    }

    public float m_43299_() {
        return attackDamage;
    }

    /** Stand-in: the attack speed modifier given at construction. */
    public float getAttackSpeed() {
        return attackSpeed;
    }

    /** Stand-in: the block tag this tool mines. */
    public TagKey<Block> getMineableTag() {
        return blocks;
    }
}
