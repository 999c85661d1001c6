/*
 * Maps the damage value of the slime items to three colour variants, each with a key used in names
 * and texture paths and a separate congealed value. Lookups never return null: a null stack or an
 * unknown meta resolves to GREEN.
 */
package de.obnevio.slimebootsandsling.item;

import net.minecraft.item.ItemStack;

public enum SlimeVariant {

    /**
     * Metas must stay 0 to n-1 because both items index icon arrays by them; congealed values
     * differ from meta for green and blue, which are swapped.
     */
    GREEN(0, "green", 1),
    BLUE(1, "blue", 0),
    PURPLE(2, "purple", 2);

    private final int meta;
    private final String key;
    private final int congealedMeta;

    SlimeVariant(int meta, String key, int congealedMeta) {
        this.meta = meta;
        this.key = key;
        this.congealedMeta = congealedMeta;
    }

    public int getMeta() {
        return meta;
    }

    public String getKey() {
        return key;
    }

    public int getCongealedMeta() {
        return congealedMeta;
    }

    /**
     * Linear scan over the three constants; -1 or 5 returns GREEN.
     */
    public static SlimeVariant fromMeta(int meta) {
        for (SlimeVariant variant : values()) {
            if (variant.meta == meta) {
                return variant;
            }
        }
        return GREEN;
    }

    public static SlimeVariant fromStack(ItemStack stack) {
        if (stack == null) {
            return GREEN;
        }
        return fromMeta(stack.func_77960_j());
    }
}
