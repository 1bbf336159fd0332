// Stand-in for Minecraft 1.20.1's Tiers: the vanilla tool materials this mod names.
package net.minecraft.world.item;

public enum Tiers implements Tier {
    IRON(2, 250, 6.0F, 2.0F),
    GOLD(0, 32, 12.0F, 0.0F),
    DIAMOND(3, 1561, 8.0F, 3.0F),
    NETHERITE(4, 2031, 9.0F, 4.0F);

    /**
     * Unlike vanilla Tiers, level and speed are stored here but no method reads them.
     */
    private final int level;
    private final int uses;
    private final float speed;
    private final float damage;

    Tiers(int level, int uses, float speed, float damage) {
        this.level = level;
        this.uses = uses;
        this.speed = speed;
        this.damage = damage;
    }

    @Override
    public int m_6609_() {
        return uses;
    }

    @Override
    public float m_6631_() {
        return damage;
    }
}
